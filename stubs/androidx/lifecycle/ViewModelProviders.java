// Stand-in for lifecycle-extensions' ViewModelProviders, whose of() needs a real FragmentActivity: of(Activity) uses the activity's ViewModelStore.
package androidx.lifecycle;

import android.app.Activity;

public class ViewModelProviders {
    // A factory per call, not AndroidViewModelFactory.getInstance: that one keeps the first Application it is given.
    public static ViewModelProvider of(Activity activity) {
        return new ViewModelProvider((ViewModelStoreOwner) activity,
                new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()));
    }
}
