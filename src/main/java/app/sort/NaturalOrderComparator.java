/*
 * Orders Comparable values ascending by a.compareTo(b) through one shared instance. reversed hands
 * back the ReverseOrderComparator instance, whose reversed returns this one, so no new comparators
 * are created.
 */
package app.sort;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator instance;
    
    public final int compare(final Object o, final Object o2) {
        final Comparable comparable = (Comparable)o;
        final Comparable comparable2 = (Comparable)o2;
        // A null argument throws here before compareTo runs.
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
    
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>)ReverseOrderComparator.instance;
    }
    
    static {
        instance = new NaturalOrderComparator();
    }
}
