// Stand-in for AppCompat's ActionBar: wraps the framework action bar; a(up) shows the Up button.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void a(boolean up) {
        bar.setDisplayHomeAsUpEnabled(up);
    }
}
