package com.valvador.agecalculator;

import androidx.room.b.e;
import androidx.room.g;
import androidx.room.j;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile, so a DAO assigned under the lock is visible to threads that read it without the
    // lock.
    private volatile EventDao eventDao;

    @Override
    protected androidx.i.a.c_2 b(androidx.room.a_2 configuration) {
        final l openCallback = new l(configuration, new l.a_2(1) {
            @Override
            public void a(androidx.i.a.b_2 db) {
                // IF EXISTS keeps this from failing when the table is absent.
                db.c("DROP TABLE IF EXISTS `Event`");
                if (AppDatabase_Impl.this.c != null) {
                    // Entries of c are visited in list order, and a null c skips the loop.
                    final int size = AppDatabase_Impl.this.c.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.c.get(i).c(db);
                    }
                }
            }

            @Override
            public void b(androidx.i.a.b_2 db) {
                // Column names, types and NOT NULL flags must agree with the expected columns
                // built in f() below. isBirthday is stored as 0 or 1.
                db.c("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `isBirthday` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `imageBase64` TEXT)");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string must stay identical to the first hash passed to the constructor
                // below.
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '741c20e2cd3ec35300afbce279bbb622')");
            }

            @Override
            public void c(androidx.i.a.b_2 db) {
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.a(db);
                if (AppDatabase_Impl.this.c != null) {
                    final int size = AppDatabase_Impl.this.c.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.c.get(i).b(db);
                    }
                }
            }

            @Override
            protected void d(androidx.i.a.b_2 db) {
                if (AppDatabase_Impl.this.c != null) {
                    final int size = AppDatabase_Impl.this.c.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.c.get(i).a(db);
                    }
                }
            }

            @Override
            public void g(androidx.i.a.b_2 db) {
                androidx.room.b.c_2.a(db);
            }

            @Override
            public void h(androidx.i.a.b_2 db) {
            }

            @Override
            protected l.b_2 f(androidx.i.a.b_2 db) {
                // The capacity of 7 matches the seven columns put below.
                final HashMap<String, e.a_2> columnsEvent = new HashMap<>(7);
                columnsEvent.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
                columnsEvent.put("name", new e.a_2("name", "TEXT", false, 0, null, 1));
                columnsEvent.put("isBirthday", new e.a_2("isBirthday", "INTEGER", true, 0, null, 1));
                columnsEvent.put("day", new e.a_2("day", "INTEGER", true, 0, null, 1));
                columnsEvent.put("month", new e.a_2("month", "INTEGER", true, 0, null, 1));
                columnsEvent.put("year", new e.a_2("year", "INTEGER", true, 0, null, 1));
                columnsEvent.put("imageBase64", new e.a_2("imageBase64", "TEXT", false, 0, null, 1));
                final HashSet<e.b_2> foreignKeysEvent = new HashSet<>(0);
                final HashSet<e.d> indicesEvent = new HashSet<>(0);
                final e infoEvent = new e("Event", columnsEvent, foreignKeysEvent, indicesEvent);
                // Any difference between this expected layout and the table read from db fails the
                // check. The result is then false, with both layouts in the message.
                final e existingEvent = e.a(db, "Event");
                if (!infoEvent.equals(existingEvent)) {
                    return new l.b_2(false, "Event(com.valvador.agecalculator.models.Event).\n"
                            + " Expected:\n" + infoEvent + "\n"
                            + " Found:\n" + existingEvent);
                }
                return new l.b_2(true, null);
            }
        }, "741c20e2cd3ec35300afbce279bbb622", "49e5e6d50c26c9e9b0bcca97c83aaf19");
        final androidx.i.a.c_2.b_2 configBuilder = androidx.i.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(openCallback)
                .a();
        final androidx.i.a.c_2 sqliteOpenHelper = configuration.a.a(configBuilder);
        return sqliteOpenHelper;
    }

    @Override
    protected g c() {
        // There are no shadow tables or views; only Event is listed.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new g(this, shadowTablesMap, viewTables, "Event");
    }

    @Override
    public EventDao eventDao() {
        // Double-checked: the second null test under the lock stops two threads from each creating
        // a DAO.
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized(this) {
                if(eventDao == null) {
                    eventDao = new EventDao_Impl(this);
                }
                return eventDao;
            }
        }
    }
}
