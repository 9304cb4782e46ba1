package z4;

import tasks.TaskCompletionHandler;

/**
 * Stand-in: Play services' TaskCompletionSource under its obfuscated name (the same as
 * tasks.TaskCompletionHandler): b sets the result, a the failure, of its task.
 */
public class j_2<T> extends TaskCompletionHandler<T> {

    public j_2() {
        super(new i<>());
    }

    public void b(T result) {
        setResult(result);
    }

    public void a(Exception exception) {
        setException(exception);
    }
}
