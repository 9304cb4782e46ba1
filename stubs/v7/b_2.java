package v7;

/**
 * Stand-in: Firebase components' Provider under its obfuscated name (get).
 */
public interface b_2<T> {
    T get();
}
