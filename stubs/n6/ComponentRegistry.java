package n6;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: FirebaseApp under a renamed name, with no Firebase project behind it: c() (or
 * getDefault()) gives the default app; a() checks it is usable (always here); c holds its options
 * (c.a, the API key: empty); d its components by class (d.a(type), null when none was registered).
 */
public final class ComponentRegistry {

    public static final class Options {
        public final String a;

        Options(String apiKey) {
            this.a = apiKey;
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public Object a(Class<?> type) {
            return components.get(type);
        }

        public void put(Class<?> type, Object component) {
            components.put(type, component);
        }
    }

    private static final ComponentRegistry DEFAULT = new ComponentRegistry();

    public final Options c = new Options("");
    public final Components d = new Components();

    public static ComponentRegistry c() {
        return DEFAULT;
    }

    /** c() under the name other callers use */
    public static ComponentRegistry getDefault() {
        return DEFAULT;
    }

    public void a() {
    }
}
