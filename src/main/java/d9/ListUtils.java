package d9;

import java.util.List;

/** kotlin.collections.CollectionsKt under the name the code uses (G = firstOrNull). */
public final class ListUtils {
    private ListUtils() {}

    public static <T> T G(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
