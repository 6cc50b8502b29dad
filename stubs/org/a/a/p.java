// Stand-in for Joda-Time's Months (org.a.a.p): whole months between two dates, c() the count.
package org.a.a;

import org.joda.time.Months;

public final class p {
    private final int a;

    private p(int a) {
        this.a = a;
    }

    public static p a(n start, n end) {
        return new p(Months.monthsBetween(start.b, end.b).getMonths());
    }

    public int c() {
        return a;
    }
}
