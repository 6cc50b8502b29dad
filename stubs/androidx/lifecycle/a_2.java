// Stand-in for androidx.lifecycle.AndroidViewModel (androidx.lifecycle.a_2): a view model made from the Application.
package androidx.lifecycle;

import android.app.Application;

public class a_2 {
    public a_2(Application application) {
    }
}
