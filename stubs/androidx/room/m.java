// Stand-in for Room's RoomSQLiteQuery (androidx.room.m): a query's SQL (no arguments are bound here).
package androidx.room;

public class m {
    public final String b;

    private m(String sql) {
        b = sql;
    }

    public static m a(String sql, int argumentCount) {
        return new m(sql);
    }

    // Release: nothing is pooled.
    public void a() {
    }
}
