/*
 * ListView adapter that shows each UpcomingItem's preformatted date and day name in an
 * item_birthday row. The same list is handed to ArrayAdapter and kept in items, and getView reads
 * from it by position.
 */
package com.valvador.agecalculator.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvador.agecalculator.R;

import java.util.ArrayList;
import java.util.List;

public class UpcomingAdapter extends ArrayAdapter<UpcomingAdapter.UpcomingItem> {
    public List<UpcomingItem> items;
    private Context context;

    public UpcomingAdapter(@NonNull Context context, ArrayList<UpcomingItem> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates a row only when none is offered for reuse; a recycled row just gets its two
        // texts replaced.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_birthday, parent, false);
        UpcomingItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.upcoming_date)).setText(item.date);
        ((TextView) convertView.findViewById(R.id.upcoming_day)).setText(item.dayName);
        return convertView;
    }

    /**
     * Holds display strings only, so no date parsing or formatting happens here.
     */
    public static class UpcomingItem {
        public String date;
        public String dayName;

        public UpcomingItem(String date, String dayName) {
            this.date = date;
            this.dayName = dayName;
        }
    }
}
