package z1;

import dagger.internal.DaggerCollections;

import java.util.LinkedHashMap;

/** dagger.internal.DaggerCollections under the name the code uses. */
public final class d_2 {
    private d_2() {}

    /** newLinkedHashMapWithExpectedSize. */
    public static <K, V> LinkedHashMap<K, V> p(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
