// Stand-in for Room's EntityInsertionAdapter (androidx.room.c_2): inserts entities through a shared statement.
package androidx.room;

import androidx.i.a.f;

public abstract class c_2<T> extends q {
    public c_2(j database) {
        super(database);
    }

    protected abstract void a(f stmt, T value);

    // The new row id, or -1 when the row was ignored.
    public final long a(T entity) {
        f s = b();
        a(s, entity);
        return s.a.executeInsert();
    }

    public final void a(T[] entities) {
        for (T e : entities) {
            a(e);
        }
    }
}
