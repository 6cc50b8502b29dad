// Stand-in for Room's RoomOpenHelper (androidx.room.l): drives the delegate from the open callbacks, checks the identity hash.
package androidx.room;

import android.database.Cursor;

public class l extends androidx.i.a.c_2.a {
    private final a_2 d;
    private final String h;
    private final String g;

    public l(androidx.room.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        d = delegate;
        h = identityHash;
        g = legacyHash;
    }

    @Override
    public void b(androidx.i.a.b_2 db) {
        d.b(db);
        b_2 r = d.f(db);
        if (!r.a) {
            throw new IllegalStateException(r.b);
        }
        d.d(db);
    }

    // No migrations exist: drop and recreate.
    @Override
    public void a(androidx.i.a.b_2 db, int oldVersion, int newVersion) {
        d.a(db);
        d.b(db);
    }

    @Override
    public void c(androidx.i.a.b_2 db) {
        try (Cursor r = db.a.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
            String s = r.moveToFirst() ? r.getString(0) : null;
            if (!h.equals(s) && !g.equals(s)) {
                throw new IllegalStateException("Room cannot verify the data integrity: identity hash " + s + ", expected " + h);
            }
        }
        d.c(db);
    }

    // The delegate: a drop, b create, c opened, d created, f validate, g and h around migrations.
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void a(androidx.i.a.b_2 db);

        public abstract void b(androidx.i.a.b_2 db);

        public abstract void c(androidx.i.a.b_2 db);

        protected abstract void d(androidx.i.a.b_2 db);

        protected abstract b_2 f(androidx.i.a.b_2 db);

        public abstract void g(androidx.i.a.b_2 db);

        public abstract void h(androidx.i.a.b_2 db);
    }

    // The validation result.
    public static class b_2 {
        final boolean a;
        final String b;

        public b_2(boolean valid, String message) {
            a = valid;
            b = message;
        }
    }
}
