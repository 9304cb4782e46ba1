package app.ui.base;

/**
 * Interface representing a continuation after a suspension point.
 */
public interface Continuation<T> {
    /**
     * Returns [CoroutineContext] of this continuation.
     */
    public CoroutineContext getContext();

    /**
     * Resumes the execution with the given result.
     */
    public void resumeWith(Object result);
}
