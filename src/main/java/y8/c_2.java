package y8;

import java.util.Collections;
import java.util.Map;

/**
 * dagger.internal.MapProviderFactory under the name the code uses: gives the map of providers,
 * unmodifiable. The second constructor argument is unused, as in the generated code.
 */
public final class c_2<K, V> implements b9.a_2<Map<K, b9.a_2<V>>> {
    private final Map<K, b9.a_2<V>> contributingMap;

    public c_2(Map<K, b9.a_2<V>> map, Object unused) {
        this.contributingMap = Collections.unmodifiableMap(map);
    }

    @Override
    public Map<K, b9.a_2<V>> get() {
        return contributingMap;
    }
}
