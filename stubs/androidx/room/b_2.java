// Stand-in for Room's EntityDeletionOrUpdateAdapter (androidx.room.b_2): updates or deletes through a shared statement.
package androidx.room;

import androidx.i.a.f;

public abstract class b_2<T> extends q {
    public b_2(j database) {
        super(database);
    }

    protected abstract void a(f stmt, T value);

    // The number of rows changed.
    public final int a(T entity) {
        f s = b();
        a(s, entity);
        return s.a.executeUpdateDelete();
    }
}
