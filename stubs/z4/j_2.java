package z4;

/**
 * Stand-in: Play services' TaskCompletionSource under its obfuscated name: b sets the result,
 * a the failure; task is the completed task (null until then).
 */
public class j_2<T> {
    public i<T> task;

    public void b(T result) {
        task = l_2.e(result);
    }

    public void a(Exception exception) {
        task = l_2.d(exception);
    }
}
