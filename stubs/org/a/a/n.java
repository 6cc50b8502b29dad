// Stand-in for Joda-Time's LocalDate (org.a.a.n), handing on to org.joda.time.LocalDate.
package org.a.a;

import org.joda.time.LocalDate;

import java.util.Date;

public final class n {
    final LocalDate b;

    public n() {
        this(new LocalDate());
    }

    public n(n other) {
        this(other.b);
    }

    private n(LocalDate b) {
        this.b = b;
    }

    /** With this year. */
    public n c(int year) {
        return new n(b.withYear(year));
    }

    /** With this month. */
    public n d(int month) {
        return new n(b.withMonthOfYear(month));
    }

    /** With this day of month. */
    public n e(int day) {
        return new n(b.withDayOfMonth(day));
    }

    public int e() {
        return b.getYear();
    }

    /** Day-of-month property. */
    public a i() {
        return new a(b.dayOfMonth());
    }

    /** Month property. */
    public a h() {
        return new a(b.monthOfYear());
    }

    /** Is before. */
    public boolean b(n other) {
        return b.isBefore(other.b);
    }

    /** Plus years. */
    public n b(int years) {
        return new n(b.plusYears(years));
    }

    public Date d() {
        return b.toDate();
    }

    @Override
    public String toString() {
        return b.toString();
    }

    /** A field of the date (LocalDate.Property); f() is its value. */
    public static final class a {
        private final LocalDate.Property p;

        a(LocalDate.Property p) {
            this.p = p;
        }

        public int f() {
            return p.get();
        }
    }
}
