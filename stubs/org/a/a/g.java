// Stand-in for Joda-Time's Days (org.a.a.g): whole days between two dates, c() the count.
package org.a.a;

import org.joda.time.Days;

public final class g {
    private final int a;

    private g(int a) {
        this.a = a;
    }

    public static g a(n start, n end) {
        return new g(Days.daysBetween(start.b, end.b).getDays());
    }

    public int c() {
        return a;
    }
}
