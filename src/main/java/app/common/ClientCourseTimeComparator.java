package app.common;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import net.jalvovel.pt.entity.ClientCourseTime;

/**
 * Orders entries by date, then by time within the same date, as decided by
 * ComparisonsKt.compareValues.
 */
public final class ClientCourseTimeComparator<T> implements Comparator {
    @Override public final int compare(Object o1, Object o2) {
        ClientCourseTime ct1 = (ClientCourseTime) o1;
        String dt1 = ct1.getDate() + " " + ct1.getTime();
        ClientCourseTime ct2 = (ClientCourseTime) o2;
        String dt2 = ct2.getDate() + " " + ct2.getTime();
       return ComparisonsKt.compareValues(dt1, dt2);
    }
}
