// Stand-in for androidx FragmentPagerAdapter: getItem(i) page fragment, getCount() count.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    // Puts every page into the container (added once) and shows only the given one.
    public void show(int containerId, int position) {
        FragmentTransaction transaction = fragmentManager.manager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            Fragment page = getItem(i);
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
