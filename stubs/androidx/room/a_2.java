// Stand-in for Room's DatabaseConfiguration (androidx.room.a_2): open helper factory, context and name.
package androidx.room;

import android.content.Context;

public class a_2 {
    public final androidx.i.a.c_2.c a;
    public final Context b;
    public final String c;

    a_2(androidx.i.a.c_2.c factory, Context context, String name) {
        a = factory;
        b = context;
        c = name;
    }
}
