package z4;

/**
 * Stand-in: Play services' Tasks under its obfuscated name: e = a task that succeeded with a
 * result, d = a task that failed with an exception.
 */
public final class l_2 {
    public static <T> i<T> e(T result) {
        return new i<>(result, null);
    }

    public static <T> i<T> d(Exception exception) {
        return new i<>(null, exception);
    }
}
