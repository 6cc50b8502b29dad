// Stand-in for Room's InvalidationTracker (androidx.room.g): temp triggers log writes; observed LiveData re-query after them.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class g {
    private static final Executor X = Executors.newSingleThreadExecutor();
    private final String[] t;
    // Observed queries and their tables.
    private final Map<Runnable, String[]> live = new ConcurrentHashMap<>();
    // Tables the current transaction wrote, read when it is marked successful.
    private Set<String> w;

    public g(j database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        t = tables;
    }

    // Start tracking: a write to a table logs its name.
    void a(androidx.i.a.b_2 db) {
        db.c("CREATE TEMP TABLE IF NOT EXISTS room_log (t TEXT)");
        for (String n : t) {
            for (String op : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.c("CREATE TEMP TRIGGER IF NOT EXISTS `room_log_" + n + "_" + op + "` AFTER " + op + " ON `" + n
                        + "` BEGIN INSERT INTO room_log VALUES ('" + n + "'); END");
            }
        }
    }

    void b(SQLiteDatabase db) {
        w = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        try (Cursor c = db.rawQuery("SELECT t FROM room_log", null)) {
            while (c.moveToNext()) {
                w.add(c.getString(0));
            }
        }
        db.execSQL("DELETE FROM room_log");
    }

    // Ends the transaction, then re-runs the observed queries on the tables it wrote.
    void c(SQLiteDatabase db) {
        Set<String> s = w;
        w = null;
        db.endTransaction();
        if (s != null) {
            live.forEach((r, n) -> {
                for (String x : n) {
                    if (s.contains(x)) {
                        X.execute(r);
                        return;
                    }
                }
            });
        }
    }

    public <T> LiveData<T> a(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        class Q extends LiveData<T> implements Runnable {
            @Override
            public void run() {
                try {
                    postValue(computeFunction.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            protected void onActive() {
                live.put(this, tableNames);
                X.execute(this);
            }

            @Override
            protected void onInactive() {
                live.remove(this);
            }
        }
        return new Q();
    }
}
