/*
 * Keeps one process-wide Room database named event_db and hands out its event DAO. The first
 * getInstance() call builds it. When Room creates the file for the first time, the onCreate
 * callback queues the sample events on a one-off background thread, and that thread reaches the
 * database again through getInstance(). A schema version change drops and rebuilds the tables
 * rather than migrating them.
 */
package com.valvador.agecalculator;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valvador.agecalculator.model.Event;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Built lazily under the class lock in getInstance(); it is null until the first call.
     */
    private static AppDatabase instance;

    public static synchronized AppDatabase getInstance(final Context context) {
        if (instance == null) {
            // The application context is used so the database does not keep an Activity passed in
            // as context alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "event_db")
                    .addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            // The sample insert runs on its own thread, not inside this callback.
                            // shutdown() lets the queued task finish and then ends the thread.
                            ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                            executor.execute(() -> populateSampleEvents(context));
                            executor.shutdown();
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build();

        }
        return instance;
    }

    private static void populateSampleEvents(Context context) {
        AppDatabase.getInstance(context).eventDao().insertAll(Event.getSampleEvents());
    }

    public abstract EventDao eventDao();
}
