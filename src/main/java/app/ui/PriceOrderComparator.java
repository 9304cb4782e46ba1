/*
 * Sorts prices for the info screen. Any price with a nonzero capacity comes first, in ascending
 * capacity; prices with zero capacity follow, ordered by ascending nonzero lifetime; prices with
 * neither come last.
 */
package app.ui;

import java.util.Comparator;

import net.jalvovel.pt.entity.Price;
import kotlin.jvm.internal.Intrinsics;

public final class PriceOrderComparator implements Comparator {
    public final int compare(final Object o, final Object o2) {
        final Price price = (Price)o;
        final Price price2 = (Price)o2;
        Intrinsics.checkNotNullParameter(price, "t1");
        Intrinsics.checkNotNullParameter(price2, "t2");
        final int capacity = price.getCapacity();
        final int capacity2 = price2.getCapacity();
        // prices without a capacity go after those with one
        if (capacity == 0 && capacity2 != 0) {
            return 1;
        }
        if (capacity != 0 && capacity2 == 0) {
            return -1;
        }
        if (capacity != 0 && capacity2 != 0) {
            // When both capacities are set they decide the order alone: capacities 10 and 5 give a
            // positive result, so the price with 5 sorts first, whatever the lifetimes.
            return Intrinsics.compare(capacity, capacity2);
        }
        final int lifetime = price.getLifetime();
        final int lifetime2 = price2.getLifetime();
        // likewise, prices without a lifetime go after those with one
        if (lifetime == 0 && lifetime2 != 0) {
            return 1;
        }
        if (lifetime != 0 && lifetime2 == 0) {
            return -1;
        }
        // Both lifetimes zero returns 0, and Collections.sort is stable, so such prices keep their
        // incoming order.
        return Intrinsics.compare(lifetime, lifetime2);
    }
}
