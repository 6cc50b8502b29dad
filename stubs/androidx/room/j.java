// Stand-in for Room's RoomDatabase (androidx.room.j): opens through the helper, runs transactions off the main thread.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.List;

public abstract class j {
    protected volatile androidx.i.a.b_2 a;
    protected List<b_2> c;
    androidx.i.a.c_2 o;
    g t;

    protected abstract androidx.i.a.c_2 b(a_2 configuration);

    protected abstract g c();

    protected void a(androidx.i.a.b_2 db) {
        t.a(db);
    }

    // The open database (opened on first use).
    public SQLiteDatabase e() {
        return o.getWritableDatabase();
    }

    public void f() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void g() {
        e().beginTransaction();
    }

    public void k() {
        t.b(e());
        e().setTransactionSuccessful();
    }

    public void h() {
        t.c(e());
    }

    public g l() {
        return t;
    }

    // Callback: a created, b opened, c destructive migration.
    public abstract static class b_2 {
        public void a(androidx.i.a.b_2 db) {
        }

        public void b(androidx.i.a.b_2 db) {
        }

        public void c(androidx.i.a.b_2 db) {
        }
    }
}
