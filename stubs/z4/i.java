package z4;

/**
 * Stand-in: Play services' Task under its obfuscated name, the outcome of an asynchronous call.
 * Here it is only ever handed out already complete: m() tells success, i() gives the result,
 * h() the failure, and j(type) gives the result or throws the failure when it is of that type.
 */
public class i<T> {
    private final T result;
    private final Exception exception;

    i(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** isSuccessful */
    public boolean m() {
        return exception == null;
    }

    /** getResult; throws when the task failed */
    public T i() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** getException */
    public Exception h() {
        return exception;
    }

    /** getResult(Class): throws the failure when it is an X */
    public <X extends Throwable> T j(Class<X> type) throws X {
        if (exception != null && type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return i();
    }
}
