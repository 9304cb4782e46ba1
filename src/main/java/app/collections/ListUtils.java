package app.collections;

import java.util.List;

/** kotlin.collections.CollectionsKt under the name the code uses: first / last throw
 *  NoSuchElementException on an empty list. */
public class ListUtils {
    protected ListUtils() {}

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
