/*
 * Maps the seven weekdays to short string ids and gives each three label string resources: a full
 * name, a short name and a "for" form. getById turns a stored id back into a day. valuesForDevice
 * orders the days so that the week starts on the device's first day of the week.
 */
package net.jalvovel.pt.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Calendar;

import net.jalvovel.pt.R;

public enum WeekDays {
    Mon("Mon", R.string.monday, R.string.monday_short, R.string.for_monday),
    Tue("Tue",R.string.tuesday, R.string.tuesday_short,R.string.for_tuesday),
    Wed("Wed", R.string.wednesday, R.string.wednesday_short, R.string.for_wednesday),
    Thu("Thu", R.string.thursday, R.string.thursday_short, R.string.for_thursday),
    Fri("Fri", R.string.friday, R.string.friday_short, R.string.for_friday),
    Sat("Sat", R.string.saturday, R.string.saturday_short, R.string.for_saturday),
    Sun("Sun", R.string.sunday, R.string.sunday_short,R.string.for_sunday);

    private final String id;
    private final int labelResId;
    private final int shortLabelResId;
    private final int forLabelResId;
    WeekDays(String id, @StringRes int labelResId, @StringRes int shortLabelResId, int forLabelResId) {
        this.id = id;
        this.labelResId = labelResId;
        this.shortLabelResId = shortLabelResId;
        this.forLabelResId = forLabelResId;
    }

    public int getForLabelResId() {
        return forLabelResId;
    }

    public String getId() {
        return id;
    }
    public int getLabelResId() {
        return labelResId;
    }
    public int getShortLabelResId() {
        return shortLabelResId;
    }

    public static final Companion Companion = new Companion();

    /** The Companion's lookups as Kotlin callers name them (WeekDays.getById, WeekDays.valuesForDevice). */
    @Nullable
    public static WeekDays getById(@NonNull String id) {
        return Companion.getById(id);
    }

    @NonNull
    public static WeekDays[] valuesForDevice() {
        return Companion.valuesForDevice();
    }

    public static final class Companion {
        private Companion() {}

        @Nullable
        public WeekDays getById (@NonNull String id) {
            // A switch on a null String throws NullPointerException, so the @NonNull contract
            // matters here. Ids are case-sensitive, so "mon" returns null.
            switch (id) {
                case "Mon": return Mon;
                case "Tue": return Tue;
                case "Wed": return Wed;
                case "Thu": return Thu;
                case "Fri": return Fri;
                case "Sat": return Sat;
                case "Sun": return Sun;
            }
            return null;
        }

        @NonNull
        public WeekDays[] valuesForDevice () {
            // Calendar.getInstance uses the default locale, so for example a US locale reports
            // Sunday as the first day.
            Calendar cal = Calendar.getInstance();
            int firstDayOfWeek = cal.getFirstDayOfWeek();
            // Only a Sunday start gets its own order; any other first day, Saturday included,
            // gives the Monday-first order. A new array is built on each call, so callers can
            // change it freely.
            if (firstDayOfWeek == Calendar.SUNDAY)
                return new WeekDays[] { Sun, Mon, Tue, Wed, Thu, Fri, Sat };
            return new WeekDays[] { Mon, Tue, Wed, Thu, Fri, Sat, Sun };
        }
    }
}
