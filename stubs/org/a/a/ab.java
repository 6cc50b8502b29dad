// Stand-in for Joda-Time's Weeks (org.a.a.ab): whole weeks between two dates, c() the count.
package org.a.a;

import org.joda.time.Weeks;

public final class ab {
    private final int a;

    private ab(int a) {
        this.a = a;
    }

    public static ab a(n start, n end) {
        return new ab(Weeks.weeksBetween(start.b, end.b).getWeeks());
    }

    public int c() {
        return a;
    }
}
