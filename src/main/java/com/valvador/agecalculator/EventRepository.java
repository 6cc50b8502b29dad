/*
 * Gives the UI one LiveData of all events and runs deletes and saves on AsyncTask background
 * threads, because the DAO writes block. A save first tries an insert and falls back to an update
 * when the id is already taken. That way one call serves both new and edited events.
 */
package com.valvador.agecalculator;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.valvador.agecalculator.model.Event;

import java.util.List;

public class EventRepository {

    private EventDao eventDao;
    /**
     * Fetched once in the constructor, and the same LiveData is returned on every call.
     */
    private LiveData<List<Event>> allEvents;

    public EventRepository(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        eventDao = db.eventDao();
        allEvents = eventDao.getAllEvents();
    }

    public LiveData<List<Event>> getAllEvents() {
        return allEvents;
    }

    public void delete(Event event) {
        new DeleteEventTask(eventDao).execute(event);
    }

    public void update(Event event) { new UpdateEventTask(eventDao).execute(event); }

    /**
     * Only events[0] is used, and both callers in this class pass a single event to execute().
     */
    private static class UpdateEventTask extends AsyncTask<Event, Void, Void> {
        private EventDao eventDao;

        private UpdateEventTask(EventDao eventDao) {
            this.eventDao = eventDao;
        }

        @Override
        protected Void doInBackground(Event... events) {
            // The insert is ignored when the row already exists; update it instead.
            if (eventDao.insert(events[0]) == -1) {
                eventDao.update(events[0]);
            }
            return null;
        }
    }

    private static class DeleteEventTask extends AsyncTask<Event, Void, Void> {
        private EventDao eventDao;

        private DeleteEventTask(EventDao eventDao) {
            this.eventDao = eventDao;
        }

        @Override
        protected Void doInBackground(Event... events) {
            eventDao.delete(events[0]);
            return null;
        }
    }
}
