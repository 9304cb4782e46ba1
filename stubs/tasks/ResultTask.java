package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Play services' Task under a renamed name: the outcome of an asynchronous call, complete
 * once with a result or an exception. Listeners added with addListener are told when it completes,
 * or at once when it already has. TaskCompletionHandler completes it; z4.i is the same task under
 * its obfuscated name.
 */
public class ResultTask<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<TaskListener> listeners = new ArrayList<>();

    protected final void complete(T value, Exception e) {
        List<TaskListener> toNotify;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskListener listener : toNotify) {
            listener.onTaskComplete(this);
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** the result; throws when the task has not succeeded */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public ResultTask<T> addListener(TaskListener listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.onTaskComplete(this);
        }
        return this;
    }
}
