package app.ui.dialogs;

import java.util.Comparator;

import net.jalvovel.pt.entity.Price;

import app.utils.DateUtils;

/**
 * Orders prices by lifetime via DateUtils.compare; arguments that are not Price throw
 * ClassCastException.
 */
public final class PriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return DateUtils.compare(((Price) a).getLifetime(), ((Price) b).getLifetime());
    }
}
