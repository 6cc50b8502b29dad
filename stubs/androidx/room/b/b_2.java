// Stand-in for Room's CursorUtil (androidx.room.b.b_2): a column's index by name.
package androidx.room.b;

import android.database.Cursor;

public class b_2 {
    public static int a(Cursor c, String name) {
        return c.getColumnIndexOrThrow(name);
    }
}
