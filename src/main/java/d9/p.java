package d9;

import java.util.LinkedHashMap;
import java.util.Map;

/** kotlin.collections.MapsKt under the name the code uses (O = mapOf over the code's pairs). */
public final class p {
    private p() {}

    public static <K, V> Map<K, V> O(c9.f_2<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (c9.f_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.s, pair.t);
        }
        return map;
    }
}
