/*
 * Robolectric test that drives EventViewModel from a bare AppCompatActivity and checks that
 * insert, update and delete all reach an observer of its all-events LiveData. Each delivered list
 * is appended to seen, and until() polls that record while idling the main looper, because changes
 * may arrive some time after the call that caused them. The test expects three sample events
 * already present, and a new event takes the next id after them.
 */
package com.valvador.agecalculator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import com.valvador.agecalculator.model.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Events stored through AppDatabase, EventRepository and EventViewModel, seen by an observer. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * Every list the observer received, in order; the last one is the current state.
     */
    private final List<List<Event>> seen = new ArrayList<>();

    @Before
    @After
    public void reset() throws Exception {
        NavigationTest.resetSingletons();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), running pending main-looper tasks each round
     * so LiveData can deliver, and returns the newest list once p accepts it. Older lists are
     * never tested, and on timeout the error shows every list seen as "id name" strings.
     */
    private List<Event> until(Predicate<List<Event>> p) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idle();
            if (!seen.isEmpty() && p.test(seen.get(seen.size() - 1))) return seen.get(seen.size() - 1);
            Thread.sleep(20);
        }
        throw new AssertionError("observer saw " + seen.stream().map(StorageTest::names).collect(Collectors.toList()));
    }

    private static List<String> names(List<Event> l) {
        return l.stream().map(e -> e.id + " " + e.name).collect(Collectors.toList());
    }

    private static Event named(List<Event> l, String name) {
        return l.stream().filter(e -> name.equals(e.name)).findFirst().orElse(null);
    }

    @Test
    public void samplesInsertUpdateDeleteReachObserver() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventViewModel vm = ViewModelProviders.of(activity).get(EventViewModel.class);
        vm.getAllEvents().observe(activity, seen::add);

        List<Event> l = until(x -> x.size() == 3);
        assertEquals(List.of("1 Roger Federer", "2 Angelina Jolie", "3 Woman day"), names(l));

        // An id of 0 makes update insert a new row; after the three samples it must get id 4.
        vm.update(new Event(0, "New", false, 1, 2, 2000, null));
        Event added = named(until(x -> x.size() == 4), "New");
        assertEquals(4, added.id);
        assertEquals(2000, added.year);

        // With an existing id, update changes that row in place: the list keeps four entries and 4
        // now reads "Renamed".
        vm.update(new Event(added.id, "Renamed", false, 1, 2, 2001, null));
        l = until(x -> named(x, "Renamed") != null);
        assertEquals(List.of("1 Roger Federer", "2 Angelina Jolie", "3 Woman day", "4 Renamed"), names(l));
        assertEquals(2001, named(l, "Renamed").year);

        // Only the id is set, the other fields keep the no-argument constructor's values, and the
        // delete still removes event 2.
        Event byId = new Event();
        byId.id = 2;
        vm.delete(byId);
        l = until(x -> x.size() == 3);
        assertEquals(List.of("1 Roger Federer", "3 Woman day", "4 Renamed"), names(l));
    }
}
