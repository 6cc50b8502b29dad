/*
 * Concrete Room database for the single Event table. createOpenHelper() wires a RoomOpenHelper
 * delegate into the SQLite open helper taken from the configuration. The delegate creates the
 * table and Room's master row, drops the table on destructive migration, and checks that the live
 * table matches the expected columns. It also forwards create, open and destructive-migration
 * events to the registered callbacks, among them the sample-data callback from AppDatabase. The
 * invalidation tracker watches Event so LiveData queries rerun after writes, and eventDao() hands
 * out one shared DAO.
 */
package com.valvador.agecalculator;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so the unlocked check in eventDao() sees a fully built DAO published by another
    // thread.
    private volatile EventDao eventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. RoomOpenHelper compares the two hash strings passed after
        // the delegate with the one stored in room_master_table to tell whether the file on disk
        // matches this schema.
        final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Reached when no migration exists. With fallbackToDestructiveMigration() the
                // table is dropped here and RoomOpenHelper then calls createAllTables() to rebuild
                // it empty.
                db.execSQL("DROP TABLE IF EXISTS `Event`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    // Entries of mCallbacks are visited in list order, and a null mCallbacks skips
                    // the loop.
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, types and NOT NULL flags must agree with the expected columns
                // built in onValidateSchema() below. isBirthday is stored as 0 or 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `isBirthday` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `imageBase64` TEXT)");
                // room_master_table holds the identity hash that RoomOpenHelper checks on later
                // opens. INSERT OR REPLACE keeps a single row under the fixed id.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '741c20e2cd3ec35300afbce279bbb622')");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first so the tracker set-up and the callbacks below see the
                // open database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs right after createAllTables() on a brand-new file, and this is where
                // AppDatabase's sample-event callback fires.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears Room's FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, NOT NULL, position in the primary key (1
                // for id, 0 otherwise), default value and how the type was declared.
                final HashMap<String, TableInfo.Column> columnsEvent = new HashMap<>(7);
                columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsEvent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsEvent.put("isBirthday", new TableInfo.Column("isBirthday", "INTEGER", true, 0, null, 1));
                columnsEvent.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                columnsEvent.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
                columnsEvent.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                columnsEvent.put("imageBase64", new TableInfo.Column("imageBase64", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> foreignKeysEvent = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesEvent = new HashSet<>(0);
                final TableInfo infoEvent = new TableInfo("Event", columnsEvent, foreignKeysEvent, indicesEvent);
                // Reads the actual columns, foreign keys and indices of Event from SQLite. Any
                // difference, such as a column that is nullable on disk but NOT NULL here, fails
                // validation.
                final TableInfo existingEvent = TableInfo.read(db, "Event");
                // A false result makes Room throw an IllegalStateException that carries this
                // Expected/Found text.
                if (!infoEvent.equals(existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "Event(com.valvador.agecalculator.models.Event).\n"
                            + " Expected:\n" + infoEvent + "\n"
                            + " Found:\n" + existingEvent);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "741c20e2cd3ec35300afbce279bbb622", "49e5e6d50c26c9e9b0bcca97c83aaf19");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        // The factory from the configuration builds the helper that actually opens the file. It is
        // the framework SQLite one unless the builder set another.
        final SupportSQLiteOpenHelper sqliteOpenHelper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        return sqliteOpenHelper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only Event is tracked, with no shadow tables or views. LiveData from getAllEvents()
        // reruns when a write touches that table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Event");
    }

    // Required by RoomDatabase (the app never calls it): empties Event, as Room generates it.
    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Event`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint flushes the write-ahead log before VACUUM. VACUUM is skipped while an
            // outer transaction is still open, because SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EventDao eventDao() {
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each building one.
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
