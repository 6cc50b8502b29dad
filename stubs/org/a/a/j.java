// Stand-in for Joda-Time's Hours (org.a.a.j): whole hours between two dates, c() the count.
package org.a.a;

import org.joda.time.Hours;

public final class j {
    private final int a;

    private j(int a) {
        this.a = a;
    }

    public static j a(n start, n end) {
        return new j(Hours.hoursBetween(start.b, end.b).getHours());
    }

    public int c() {
        return a;
    }
}
