// Stand-in for Room's SharedSQLiteStatement (androidx.room.q): a statement compiled once, on first use.
package androidx.room;

import androidx.i.a.f;

public abstract class q {
    private final j d;
    private f s;

    public q(j database) {
        d = database;
    }

    protected abstract String a();

    f b() {
        if (s == null) {
            s = new f(d.e().compileStatement(a()));
        }
        return s;
    }
}
