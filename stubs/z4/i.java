package z4;

import tasks.ResultTask;

/**
 * Stand-in: Play services' Task under its obfuscated name (the same task as tasks.ResultTask):
 * m() tells success, i() gives the result, h() the failure, and j(type) gives the result or throws
 * the failure when it is of that type.
 */
public class i<T> extends ResultTask<T> {

    void set(T result, Exception exception) {
        complete(result, exception);
    }

    /** isSuccessful */
    public boolean m() {
        return isSuccessful();
    }

    /** getResult; throws when the task has not succeeded */
    public T i() {
        return getResult();
    }

    /** getException */
    public Exception h() {
        return getException();
    }

    /** getResult(Class): throws the failure when it is an X */
    public <X extends Throwable> T j(Class<X> type) throws X {
        Exception exception = getException();
        if (exception != null && type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }
}
