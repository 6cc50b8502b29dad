// Stand-in for SupportSQLiteStatement (androidx.i.a.f): binds arguments to a framework SQLiteStatement.
package androidx.i.a;

import android.database.sqlite.SQLiteStatement;

public class f {
    public final SQLiteStatement a;

    public f(SQLiteStatement s) {
        a = s;
    }

    public void a(int i) {
        a.bindNull(i);
    }

    public void a(int i, long v) {
        a.bindLong(i, v);
    }

    public void a(int i, String v) {
        a.bindString(i, v);
    }
}
