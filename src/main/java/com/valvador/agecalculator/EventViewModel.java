/*
 * Lifecycle-aware holder that builds an EventRepository from the Application and passes deletes
 * and saves through to it. It exposes the repository's LiveData list unchanged, querying it once
 * in the constructor and reusing it for as long as the view model lives.
 */
package com.valvador.agecalculator;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.valvador.agecalculator.model.Event;

import java.util.List;

public class EventViewModel extends AndroidViewModel {

    private EventRepository repository;
    private LiveData<List<Event>> allEvents;

    public EventViewModel(Application application) {
        super(application);
        repository = new EventRepository(application);
        allEvents = repository.getAllEvents();
    }

    public void delete(Event event) {
        repository.delete(event);
    }

    public LiveData<List<Event>> getAllEvents() {
        return allEvents;
    }

    public void update(Event event) {
        repository.update(event);
    }
}
