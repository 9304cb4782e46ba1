package z4;

/**
 * Stand-in: Play services' Tasks under its obfuscated name: e = a task that succeeded with a
 * result, d = a task that failed with an exception.
 */
public final class l_2 {
    public static <T> i<T> e(T result) {
        i<T> task = new i<>();
        task.set(result, null);
        return task;
    }

    public static <T> i<T> d(Exception exception) {
        i<T> task = new i<>();
        task.set(null, exception);
        return task;
    }
}
