package net.jalvovel.pt.ui.client_info;

import java.util.Comparator;

import y5.e;

/**
 * Orders a pass's use strings; rebuildList sorts each pass's uses with it.
 */
public final class UsesComparator<T> implements Comparator<String> {
    @Override
    public final int compare(String u1, String u2) {
        return e.d(u1, u2);
    }
}
