package m6;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Play Core's Task under its obfuscated name (in-app review): completes once, with a
 * result (set by its completion source m6.i) or an exception (d). a adds a listener, told when
 * the task completes, or at once when it already has.
 */
public class m_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<a_2> listeners = new ArrayList<>();

    public void d(Exception e) {
        finish(null, e);
    }

    void setResult(T value) {
        finish(value, null);
    }

    private void finish(T value, Exception e) {
        List<a_2> toNotify;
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
        for (a_2 listener : toNotify) {
            listener.a(this);
        }
    }

    public m_2<T> a(a_2 listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.a(this);
        }
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
