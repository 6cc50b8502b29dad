// Stand-in for SupportSQLiteOpenHelper (androidx.i.a.c_2): a framework SQLiteOpenHelper driving its callback.
package androidx.i.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {
    private final a k;

    public c_2(b_2 config) {
        super(config.x, config.n, null, config.k.v);
        k = config.k;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        k.b(new androidx.i.a.b_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        k.a(new androidx.i.a.b_2(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        k.c(new androidx.i.a.b_2(db));
    }

    // The callback: b created, a upgraded, c opened.
    public abstract static class a {
        final int v;

        public a(int version) {
            v = version;
        }

        public abstract void b(androidx.i.a.b_2 db);

        public abstract void a(androidx.i.a.b_2 db, int oldVersion, int newVersion);

        public abstract void c(androidx.i.a.b_2 db);
    }

    // The factory that makes an open helper from its configuration.
    public interface c {
        c_2 a(b_2 configuration);
    }

    // The configuration, which is its own builder.
    public static class b_2 {
        Context x;
        String n;
        a k;

        public static b_2 a(Context context) {
            b_2 b = new b_2();
            b.x = context;
            return b;
        }

        public b_2 a(String name) {
            n = name;
            return this;
        }

        public b_2 a(a callback) {
            k = callback;
            return this;
        }

        public b_2 a() {
            return this;
        }
    }
}
