// Stand-in for SupportSQLiteDatabase (androidx.i.a.b_2): wraps a framework SQLiteDatabase.
package androidx.i.a;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final SQLiteDatabase a;

    public b_2(SQLiteDatabase db) {
        a = db;
    }

    public void c(String sql) {
        a.execSQL(sql);
    }
}
