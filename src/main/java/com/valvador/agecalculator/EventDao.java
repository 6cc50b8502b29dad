/*
 * Operations on stored Event rows: a single insert that returns the row id, a batch insert,
 * update, delete, and a live list of every event.
 */
package com.valvador.agecalculator;

import androidx.lifecycle.LiveData;

import com.valvador.agecalculator.model.Event;

import java.util.List;

public interface EventDao {

    long insert(Event event);

    LiveData<List<Event>> getAllEvents();

    void insertAll(Event... event);

    void update(Event event);

    void delete(Event event);
}
