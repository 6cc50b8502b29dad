// Stand-in kept under its decompiled name: not plain Joda-Time. The constructor is Joda's DateTime(year,
// month, day, hour, minute, second, millis), but b() (the date in the Chinese calendar) and i() (its year)
// have no Joda-Time counterpart (its chronologies have no Chinese one), so they use android.icu's ChineseCalendar.
package org.a.a;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;

import org.joda.time.DateTime;

public final class b_2 {
    private final long a;

    public b_2(int year, int month, int day, int hour, int minute, int second, int millis) {
        a = new DateTime(year, month, day, hour, minute, second, millis).getMillis();
    }

    /** The date in the Chinese calendar. */
    public a b() {
        ChineseCalendar c = new ChineseCalendar();
        c.setTimeInMillis(a);
        return new a(c);
    }

    /** A Chinese calendar date. */
    public static final class a {
        private final ChineseCalendar c;

        a(ChineseCalendar c) {
            this.c = c;
        }

        /** The Gregorian year in which this Chinese year began. */
        public int i() {
            return c.get(Calendar.EXTENDED_YEAR) - 2637;
        }
    }
}
