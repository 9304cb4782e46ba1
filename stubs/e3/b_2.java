package e3;

/**
 * Stand-in: Google transport's synchronization guard under its obfuscated name; a_2 is the
 * critical section it runs (g).
 */
public final class b_2 {
    public interface a_2<T> {
        T g();
    }
}
