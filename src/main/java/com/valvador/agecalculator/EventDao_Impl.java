package com.valvador.agecalculator;

import android.database.Cursor;

import androidx.i.a.f;
import androidx.lifecycle.LiveData;
import androidx.room.j;
import androidx.room.m;
import androidx.room.q;

import com.valvador.agecalculator.model.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    private final j database;

    private final androidx.room.c_2<Event> insertOrIgnoreAdapter;

    private final androidx.room.c_2<Event> insertAdapter;

    private final androidx.room.b_2<Event> deleteAdapter;

    private final androidx.room.b_2<Event> updateAdapter;

    private final q deleteAllStatement;

    public EventDao_Impl(androidx.room.j database) {
        this.database = database;
        this.insertOrIgnoreAdapter = new androidx.room.c_2<Event>(database) {
            @Override
            public String a() {
                // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh id. OR
                // IGNORE skips a row whose id already exists instead of failing.
                return "INSERT OR IGNORE INTO `Event` (`id`,`name`,`isBirthday`,`day`,`month`,`year`,`imageBase64`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, Event value) {
                // Binding positions follow the column list: 1 is id, 2 is name, and so on up to 7,
                // imageBase64, which holds the field imageName.
                stmt.a(1, value.id);
                // A null name is bound as SQL NULL, which the column allows.
                if (value.name == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.name);
                }
                final int _tmp;
                // True is stored as 1 and false as 0. Reading maps any nonzero value back to true.
                _tmp = value.isBirthday ? 1 : 0;
                stmt.a(3, _tmp);
                stmt.a(4, value.day);
                stmt.a(5, value.month);
                stmt.a(6, value.year);
                if (value.imageName == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.imageName);
                }
            }
        };
        this.insertAdapter = new androidx.room.c_2<Event>(database) {
            @Override
            public String a() {
                // Binds the same values as the ignoring insert, but OR ABORT makes an existing id
                // fail the statement.
                return "INSERT OR ABORT INTO `Event` (`id`,`name`,`isBirthday`,`day`,`month`,`year`,`imageBase64`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, Event value) {
                stmt.a(1, value.id);
                if (value.name == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.name);
                }
                final int _tmp;
                _tmp = value.isBirthday ? 1 : 0;
                stmt.a(3, _tmp);
                stmt.a(4, value.day);
                stmt.a(5, value.month);
                stmt.a(6, value.year);
                if (value.imageName == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.imageName);
                }
            }
        };
        this.deleteAdapter = new androidx.room.b_2<Event>(database) {
            @Override
            public String a() {
                // Rows are matched by id only; the other fields of the passed event play no part.
                return "DELETE FROM `Event` WHERE `id` = ?";
            }

            @Override
            public void a(f stmt, Event value) {
                stmt.a(1, value.id);
            }
        };
        this.updateAdapter = new androidx.room.b_2<Event>(database) {
            @Override
            public String a() {
                // OR IGNORE leaves the row unchanged, with no error, when the new values break a
                // constraint.
                return "UPDATE OR IGNORE `Event` SET `id` = ?,`name` = ?,`isBirthday` = ?,`day` = ?,`month` = ?,`year` = ?,`imageBase64` = ? WHERE `id` = ?";
            }

            @Override
            public void a(f stmt, Event value) {
                stmt.a(1, value.id);
                if (value.name == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.name);
                }
                final int _tmp;
                _tmp = value.isBirthday ? 1 : 0;
                stmt.a(3, _tmp);
                stmt.a(4, value.day);
                stmt.a(5, value.month);
                stmt.a(6, value.year);
                if (value.imageName == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.imageName);
                }
                // Position 8 is the id in the WHERE clause. An event whose id has no row changes
                // nothing.
                stmt.a(8, value.id);
            }
        };
        this.deleteAllStatement = new q(database) {
            @Override
            public String a() {
                final String query = "DELETE FROM event";
                return query;
            }
        };
    }

    @Override
    public long insert(Event event) {
        this.database.f();
        this.database.g();
        // h() sits in finally, so it runs even when the adapter throws. k() is reached only after
        // the adapter call returns.
        try {
            // A result of -1 is what EventRepository reads as an ignored insert.
            final long _result = this.insertOrIgnoreAdapter.a(event);
            this.database.k();
            return _result;
        } finally {
            this.database.h();
        }
    }

    @Override
    public LiveData<List<Event>> getAllEvents() {
        // SQLite table names ignore case, so event refers to the `Event` table.
        final String _sql = "SELECT * FROM event";
        final m _statement = m.a(_sql, 0);
        return this.database.l().a(new String[]{"event"}, false, 
            new Callable<List<Event>>() {
                @Override
                protected void finalize() {
                    _statement.a();
                }

                @Override
                public List<Event> call() {
                    final Cursor _cursor = androidx.room.b.c_2.a(database, _statement, false, null);
                    try {
                        // Columns are found by name, so the order in which SELECT * returns them
                        // does not matter.
                        final int _cursorIndexOfId = androidx.room.b.b_2.a(_cursor, "id");
                        final int _cursorIndexOfName = androidx.room.b.b_2.a(_cursor, "name");
                        final int _cursorIndexOfIsBirthday = androidx.room.b.b_2.a(_cursor, "isBirthday");
                        final int _cursorIndexOfDay = androidx.room.b.b_2.a(_cursor, "day");
                        final int _cursorIndexOfMonth = androidx.room.b.b_2.a(_cursor, "month");
                        final int _cursorIndexOfYear = androidx.room.b.b_2.a(_cursor, "year");
                        final int _cursorIndexOfImageName = androidx.room.b.b_2.a(_cursor, "imageBase64");
                        // Sized to the row count, so the list never grows while it is filled.
                        final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Event _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final boolean _tmpIsBirthday;
                            final int _tmp;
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
                        // Closed in finally, so an exception while reading rows does not leave the
                        // cursor open.
                        _cursor.close();
                    }
                }
            });
    }

    @Override
    public void insertAll(Event... event) {
        this.database.f();
        this.database.g();
        try {
            // The whole array is handled inside one try, so h() runs once for all the events.
            this.insertAdapter.a(event);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void update(Event event) {
        this.database.f();
        this.database.g();
        try {
            this.updateAdapter.a(event);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void delete(Event event) {
        this.database.f();
        this.database.g();
        try {
            this.deleteAdapter.a(event);
            this.database.k();
        } finally {
            this.database.h();
        }
    }
}
