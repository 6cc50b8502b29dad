// Stand-in for Room's DBUtil (androidx.room.b.c_2): runs a query; drops FTS content sync triggers.
package androidx.room.b;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.j;
import androidx.room.m;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public static void a(androidx.i.a.b_2 db) {
        List<String> l = new ArrayList<>();
        try (Cursor c = db.a.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name GLOB 'room_fts_content_sync_*'", null)) {
            while (c.moveToNext()) {
                l.add(c.getString(0));
            }
        }
        for (String n : l) {
            db.c("DROP TRIGGER IF EXISTS `" + n + "`");
        }
    }

    public static Cursor a(j db, m query, boolean maybeCopy, CancellationSignal signal) {
        return db.e().rawQuery(query.b, null, signal);
    }
}
