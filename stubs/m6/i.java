package m6;

/**
 * Stand-in: Play Core's TaskCompletionSource under its obfuscated name: a is its task; b sets the
 * task's result.
 */
public class i<T> {
    public final m_2<T> a = new m_2<>();

    public void b(T result) {
        a.setResult(result);
    }
}
