package v7;

/**
 * Stand-in: Firebase components' Deferred under its obfuscated name; a_3 is told (e) when the
 * provider becomes available.
 */
public interface a_2<T> {
    interface a_3<T> {
        void e(b_2<T> provider);
    }
}
