package com.valvador.agecalculator;

import android.content.Context;

import androidx.room.i;
import androidx.room.j;

import com.valvador.agecalculator.model.Event;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends j {

    private static AppDatabase instance;

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized AppDatabase getInstance(final Context context) {
        if (instance == null) {
            instance = (AppDatabase) i.a(context.getApplicationContext(), AppDatabase.class, "event_db")
                    .a(new j.b_2() {
                        @Override
                        public void a(androidx.i.a.b_2 db) {
                            super.a(db);
                            // Population runs on its own thread. Its getInstance call waits for
                            // any caller holding this method's lock.
                            ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                            executor.execute(() -> populateSampleEvents(context));
                            executor.shutdown();
                        }
                    })
                    .a()
                    .b();

        }
        return instance;
    }

    private static void populateSampleEvents(Context context) {
        AppDatabase.getInstance(context).eventDao().insertAll(Event.getSampleEvents());
    }

    public abstract EventDao eventDao();
}
