package d9;

import java.util.Comparator;
import java.util.List;

/**
 * kotlin.collections.CollectionsKt under the name the code uses (G = firstOrNull, J = last,
 * K = sortedWith).
 */
public final class i {
    private i() {}

    public static <T> T G(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T J(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> List<T> K(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
