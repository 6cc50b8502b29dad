// Stand-in for AppCompat's AppCompatActivity: a framework Activity whose Toolbar serves as its action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    // Up on the toolbar arrives here through the framework.
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
