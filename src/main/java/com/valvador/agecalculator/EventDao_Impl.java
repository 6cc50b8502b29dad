/*
 * Turns Event objects into SQL on the Event table and rows back into Event objects. Each write
 * method wraps its adapter call in its own transaction, so a failure rolls back that call only.
 * Insert statements pass id 0 through nullif so SQLite assigns a new key, which insert() returns,
 * while update and delete match rows by id. getAllEvents() returns LiveData built on the
 * database's invalidation tracker, which reruns the SELECT and maps each cursor row into a new
 * Event whenever the Event table changes.
 */
package com.valvador.agecalculator;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvador.agecalculator.model.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    // Owns the transactions and the invalidation tracker that the adapters and the live query use.
    private final RoomDatabase database;

    // Used by insert(). A clash on id is ignored rather than raised, so the caller gets -1 instead
    // of an exception.
    private final EntityInsertionAdapter<Event> insertOrIgnoreAdapter;

    // Used by insertAll(). With OR ABORT, a duplicate id throws.
    private final EntityInsertionAdapter<Event> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<Event> deleteAdapter;

    // Used by update(). OR IGNORE skips a row whose change would break a constraint instead of
    // throwing.
    private final EntityDeletionOrUpdateAdapter<Event> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public EventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<Event>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL, so SQLite picks the next AUTOINCREMENT key.
                // An Event with id 0 might become row 5, while one with id 5 keeps 5, or is
                // ignored if row 5 already exists.
                return "INSERT OR IGNORE INTO `Event` (`id`,`name`,`isBirthday`,`day`,`month`,`year`,`imageBase64`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Bind positions follow the column list in the query. name and imageName may be null,
            // and the boolean is stored as 1 or 0.
            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                final int _tmp;
                _tmp = value.isBirthday ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.day);
                stmt.bindLong(5, value.month);
                stmt.bindLong(6, value.year);
                // The imageName field fills the imageBase64 column.
                if (value.imageName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.imageName);
                }
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<Event>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Event` (`id`,`name`,`isBirthday`,`day`,`month`,`year`,`imageBase64`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Binds the same values as the OR IGNORE adapter above, so both insert paths store an
            // Event identically.
            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                final int _tmp;
                _tmp = value.isBirthday ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.day);
                stmt.bindLong(5, value.month);
                stmt.bindLong(6, value.year);
                if (value.imageName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.imageName);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Event>(database) {
            @Override
            public String createQuery() {
                // Only the id is used, so an Event whose id matches no row deletes nothing.
                return "DELETE FROM `Event` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Event>(database) {
            @Override
            public String createQuery() {
                // The eighth parameter is the WHERE id. It is bound to the same id as the first,
                // so the key itself never changes.
                return "UPDATE OR IGNORE `Event` SET `id` = ?,`name` = ?,`isBirthday` = ?,`day` = ?,`month` = ?,`year` = ?,`imageBase64` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                final int _tmp;
                _tmp = value.isBirthday ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.day);
                stmt.bindLong(5, value.month);
                stmt.bindLong(6, value.year);
                if (value.imageName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.imageName);
                }
                stmt.bindLong(8, value.id);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM event";
                return query;
            }
        };
    }

    @Override
    public long insert(Event event) {
        // Refuses to run inside a suspending Room transaction, where a blocking write is not
        // allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // endTransaction() sits in finally, so it runs even when the adapter throws.
        // setTransactionSuccessful() is reached only after the adapter call returns.
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because its id already
            // exists. EventRepository relies on that -1.
            final long _result = this.insertOrIgnoreAdapter.insertAndReturnId(event);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Event>> getAllEvents() {
        final String _sql = "SELECT * FROM event";
        // There are no bind arguments, hence 0. The pooled statement is released when the Callable
        // is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the tracker which writes should rerun the query, and false means
        // the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"event"}, false, 
            new Callable<List<Event>>() {
                @Override
                protected void finalize() {
                    _statement.release();
                }

                @Override
                public List<Event> call() {
                    // The query runs on each refresh of the LiveData, so every emission is a
                    // freshly read list.
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Column indices are looked up by name once per query, so a change in
                        // SELECT * column order still maps correctly. A missing column throws.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfIsBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthday");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
                        final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64");
                        // Sized from the row count. An empty table gives an empty list, not null.
                        final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Event _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final boolean _tmpIsBirthday;
                            final int _tmp;
                            // isBirthday comes back as an integer, and any non-zero value reads as
                            // true.
                            _tmp = _cursor.getInt(_cursorIndexOfIsBirthday);
                            _tmpIsBirthday = _tmp != 0;
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final int _tmpMonth;
                            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                            final int _tmpYear;
                            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                            final String _tmpImageName;
                            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                            _item = new Event(_tmpId, _tmpName, _tmpIsBirthday, _tmpDay, _tmpMonth, _tmpYear, _tmpImageName);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Closing in finally frees the cursor even when a row fails to map.
                        _cursor.close();
                    }
                }
            });
    }

    @Override
    public void insertAll(Event... event) {
        this.database.assertNotSuspendingTransaction();
        // All events go in one transaction. With OR ABORT, one duplicate id throws and none of the
        // batch is kept.
        this.database.beginTransaction();
        try {
            // The whole array is handled inside one try, so endTransaction() runs once for all the events.
            this.insertAdapter.insert(event);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Event event) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rows are matched by the event's id. If none matches, nothing changes and no error is
            // raised.
            this.updateAdapter.handle(event);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(Event event) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(event);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
