/*
 * String constants that name enrolment states; the nested Companion has no members.
 */
package net.jalvovel.pt.data;

public final class EnrolType {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }

    public static final String PAID = "paid";
    public static final String WAITLIST = "waitlist";
    public static final String CANCELLED = "cancelled";
}
