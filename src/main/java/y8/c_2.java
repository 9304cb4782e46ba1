package y8;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * dagger.internal.MapProviderFactory under the name the code uses: gives the map of providers,
 * unmodifiable. The second constructor argument is unused, as in the generated code.
 */
public final class c_2<K, V> implements Provider<Map<K, Provider<V>>> {
    private final Map<K, Provider<V>> contributingMap;

    public c_2(Map<K, Provider<V>> map, Object unused) {
        this.contributingMap = Collections.unmodifiableMap(map);
    }

    @Override
    public Map<K, Provider<V>> get() {
        return contributingMap;
    }
}
