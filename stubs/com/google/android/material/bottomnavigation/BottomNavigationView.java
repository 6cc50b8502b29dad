// Stand-in for material's BottomNavigationView: a bar with one tappable item per entry of its app:menu.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null)
            setBackgroundColor(Color.WHITE);
        PopupMenu popup = new PopupMenu(context, this);
        for (int i = 0; i < attrs.getAttributeCount(); i++)
            if (attrs.getAttributeName(i).equals("menu"))
                popup.inflate(attrs.getAttributeResourceValue(i, 0));
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setTextColor(Color.DKGRAY);
            view.setGravity(Gravity.CENTER);
            // The listener's return value is ignored and no item is ever marked checked, whereas
            // material's view checks the tapped item only when the listener returns true.
            view.setOnClickListener(v -> {
                if (listener != null)
                    listener.onNavigationItemSelected(item);
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
