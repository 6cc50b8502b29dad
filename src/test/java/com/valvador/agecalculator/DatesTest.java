/*
 * Tests Event.getTimeUntilNext against a brute-force search, and the DateUtils helpers for the
 * lunar year, zodiac signs, date differences and list height. Both getTimeUntilNext and
 * getDifference return {days, months, years}, so every expected array is read in that order.
 * Robolectric supplies the Context that the ListView checks need.
 */
package com.valvador.agecalculator;

import static com.valvador.agecalculator.utils.DateUtils.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.valvador.agecalculator.model.Event;
import java.util.GregorianCalendar;
import java.util.List;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Next dates from Event, and the DateUtils helpers. */
@RunWith(RobolectricTestRunner.class)
public class DatesTest {

    private static long[] until(LocalDate today, LocalDate birth) {
        // Only the birth date's day, month and year affect the result; the id and name are
        // arbitrary.
        return new Event(0, "e", true, birth.getDayOfMonth(), birth.getMonthOfYear(), birth.getYear(), null)
                .getTimeUntilNext(today);
    }

    /** The first day on or after today with the birth date's month and day. */
    private static long[] expected(LocalDate today, LocalDate birth) {
        // Searches year by year from today's year; for a 29 February birth the exception skips
        // years without that day, so the loop ends at the first year that has it on or after
        // today.
        for (int y = today.getYear(); ; y++) {
            try {
                LocalDate next = new LocalDate(y, birth.getMonthOfYear(), birth.getDayOfMonth());
                // !isBefore counts today itself, so a birthday today gives {0, 0, 0}.
                if (!next.isBefore(today)) return getDifference(today.toDate(), next.toDate());
            } catch (IllegalFieldValueException e) {
                // no 29 February this year
            }
        }
    }

    @Test
    public void timeUntilNext() {
        LocalDate today = new LocalDate();
        // 28 years back keeps a 29 February.
        assertArrayEquals(new long[]{0, 0, 0}, until(today, today.minusYears(28)));
        // A birthday ten days from now is expected as 10 days, 0 months and 0 years.
        assertArrayEquals(new long[]{10, 0, 0}, until(today, today.plusDays(10).minusYears(28)));
        LocalDate past = today.minusDays(10).minusYears(28);
        // Ten days ago the birthday has passed, so the next one is next year and its value depends
        // on today; it is compared with the search result instead of a literal.
        assertArrayEquals(expected(today, past), until(today, past));
        LocalDate leap = new LocalDate(1992, 2, 29);
        assertArrayEquals(expected(today, leap), until(today, leap));
    }

    @Test
    public void signsAndLunarYear() {
        // With month 1 the previous year is returned, with month 2 the same year.
        assertEquals(2019, getLunarYear(2020, 1));
        assertEquals(2020, getLunarYear(2020, 2));
        // 5 February 1924 and 23 January 1925 are both Rat while 24 January 1925 is Ox, so the
        // sign changes on a date that differs by year; 4 February 1924 gives "-".
        assertEquals("Rat", getChineseZodiac(5, 2, 1924));
        assertEquals("Rat", getChineseZodiac(23, 1, 1925));
        assertEquals("Ox", getChineseZodiac(24, 1, 1925));
        assertEquals("-", getChineseZodiac(4, 2, 1924));
        // The Aries to Taurus change falls between 19 and 20 April.
        assertEquals("Aries", getWesternZodiac(19, 4));
        assertEquals("Taurus", getWesternZodiac(20, 4));
    }

    @Test
    public void differenceAndListHeight() {
        // GregorianCalendar months are 0-based, so this is 31 January 2019 to 1 March 2020: one
        // year, one month and one day.
        assertArrayEquals(new long[]{1, 1, 1},
                getDifference(new GregorianCalendar(2019, 0, 31).getTime(), new GregorianCalendar(2020, 2, 1).getTime()));
        // 15 January to 15 February 2021 is exactly one month with no days.
        assertArrayEquals(new long[]{0, 1, 0},
                getDifference(new GregorianCalendar(2021, 0, 15).getTime(), new GregorianCalendar(2021, 1, 15).getTime()));

        Context c = RuntimeEnvironment.getApplication();
        // A list with no adapter must not throw.
        fixListViewHeight(new ListView(c));
        ListView list = new ListView(c);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the helper replaces the height.
        list.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        list.setDividerHeight(2);
        list.setAdapter(new ArrayAdapter<String>(c, 0, List.of("a", "b", "c")) {
            @Override
            public View getView(int i, View v, ViewGroup p) {
                View row = new View(c);
                // Heights of 50, 51 and 52 differ, so each row must be counted exactly once for
                // the sum to match.
                row.setMinimumHeight(50 + i);
                return row;
            }
        });
        fixListViewHeight(list);
        // The three row heights plus two dividers of height 2 between them: 50 + 51 + 52 + 4 =
        // 157.
        assertEquals(50 + 51 + 52 + 2 * 2, list.getLayoutParams().height);
    }
}
