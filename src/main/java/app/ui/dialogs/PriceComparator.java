package app.ui.dialogs;

import java.util.Comparator;

import net.jalvovel.pt.entity.Price;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders prices by lifetime via Intrinsics.compare; arguments that are not Price throw
 * ClassCastException.
 */
public final class PriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Intrinsics.compare(((Price) a).getLifetime(), ((Price) b).getLifetime());
    }
}
