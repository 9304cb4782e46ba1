/*
 * Orders pass uses by natural string order; compareValues sorts a null use before any non-null
 * one.
 */
package net.jalvovel.pt.ui.client_info;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UsesComparator<T> implements Comparator<String> {
    @Override
    public final int compare(String u1, String u2) {
        return ComparisonsKt.compareValues(u1, u2);
    }
}
