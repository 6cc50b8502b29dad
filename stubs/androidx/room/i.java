// Stand-in for Room's Room.databaseBuilder and its builder (androidx.room.i): builds the configuration and the _Impl.
package androidx.room;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class i<T extends j> {
    private final Context x;
    private final Class<T> k;
    private final String n;
    private final List<j.b_2> cb = new ArrayList<>();

    private i(Context context, Class<T> klass, String name) {
        x = context;
        k = klass;
        n = name;
    }

    public static <T extends j> i<T> a(Context context, Class<T> klass, String name) {
        return new i<>(context, klass, name);
    }

    public i<T> a(j.b_2 callback) {
        cb.add(callback);
        return this;
    }

    // Fall back to destructive migration: the only kind of upgrade here.
    public i<T> a() {
        return this;
    }

    public T b() {
        try {
            T d = k.cast(Class.forName(k.getName() + "_Impl").getDeclaredConstructor().newInstance());
            d.c = cb;
            d.o = d.b(new a_2(androidx.i.a.c_2::new, x, n));
            d.t = d.c();
            return d;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
