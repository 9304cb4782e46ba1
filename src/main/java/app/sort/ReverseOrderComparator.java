/*
 * Mirror of NaturalOrderComparator: one shared instance that orders Comparable values descending,
 * with reversed returning the natural-order instance.
 */
package app.sort;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator instance;
    
    public final int compare(final Object o, final Object o2) {
        final Comparable comparable = (Comparable)o;
        final Comparable comparable2 = (Comparable)o2;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // The operands are swapped: compare(1, 2) evaluates 2.compareTo(1), a positive result, so
        // 2 sorts before 1.
        return comparable2.compareTo(comparable);
    }
    
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>)NaturalOrderComparator.instance;
    }
    
    static {
        instance = new ReverseOrderComparator();
    }
}
