// Stand-in for Joda-Time's Years (org.a.a.ac): whole years between two dates, c() the count.
package org.a.a;

import org.joda.time.Years;

public final class ac {
    private final int a;

    private ac(int a) {
        this.a = a;
    }

    public static ac a(n start, n end) {
        return new ac(Years.yearsBetween(start.b, end.b).getYears());
    }

    public int c() {
        return a;
    }
}
