// Stand-in for ViewModelProvider (androidx.lifecycle.z): one view model per activity and class.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class z {
    private static final Map<Activity, z> ALL = new WeakHashMap<>();
    private final Application app;
    private final Map<Class<?>, a_2> m = new HashMap<>();

    private z(Activity activity) {
        app = activity.getApplication();
    }

    public static z a(Activity activity) {
        return ALL.computeIfAbsent(activity, z::new);
    }

    public <T extends a_2> T a(Class<T> cls) {
        a_2 v = m.get(cls);
        if (v == null) {
            try {
                v = cls.getConstructor(Application.class).newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            m.put(cls, v);
        }
        return cls.cast(v);
    }
}
