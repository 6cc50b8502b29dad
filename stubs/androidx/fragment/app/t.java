// Stand-in for the fragment pager adapter (androidx.fragment.app.t): a(i) page fragment, b() count.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public abstract class t {
    private final FragmentManager fragmentManager;

    public t(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment a(int position);

    public abstract int b();

    // Puts every page into the container (added once) and shows only the given one.
    public void show(int containerId, int position) {
        FragmentTransaction transaction = fragmentManager.manager.beginTransaction();
        for (int i = 0; i < b(); i++) {
            Fragment page = a(i);
            if (!page.isAdded())
                transaction.add(containerId, page);
            if (i == position)
                transaction.show(page);
            else
                transaction.hide(page);
        }
        transaction.commitNow();
    }
}
