// Stand-in for Room's TableInfo (androidx.room.b.e): a table's columns, read from the database and compared.
package androidx.room.b;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class e {
    private final String a;
    private final Map<String, a_2> b;

    public e(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d> indices) {
        a = name;
        b = columns;
    }

    public static e a(androidx.i.a.b_2 db, String table) {
        Map<String, a_2> m = new HashMap<>();
        try (Cursor c = db.a.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (c.moveToNext()) {
                m.put(c.getString(1), new a_2(c.getString(1), c.getString(2), c.getInt(3) != 0, c.getInt(5), null, 1));
            }
        }
        return new e(table, m, null, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e x && a.equals(x.a) && b.equals(x.b);
    }

    @Override
    public String toString() {
        return a + b.values();
    }

    // A column: name, type, not null, primary-key position.
    public static class a_2 {
        private final String a;
        private final String b;
        private final boolean c;
        private final int d;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            a = name;
            b = type;
            c = notNull;
            d = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 x && a.equals(x.a) && b.equalsIgnoreCase(x.b) && c == x.c && d == x.d;
        }

        @Override
        public String toString() {
            return a + " " + b + (c ? " NOT NULL" : "") + (d > 0 ? " PK" + d : "");
        }
    }

    // A foreign key (none here).
    public static class b_2 {
    }

    // An index (none here).
    public static class d {
    }
}
