/*
 * String constants that name training kinds (course, onetime, repeatable); the nested Companion
 * holds nothing.
 */
package net.jalvovel.pt.data;

public final class TrainingType {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }

    public static final String COURSE = "course";
    public static final String ONETIME = "onetime";
    public static final String REPEATABLE = "repeatable";
}
