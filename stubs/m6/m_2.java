package m6;

import tasks.ResultTask;

/**
 * Stand-in: Play Core's Task under its obfuscated name (in-app review): the same task as
 * tasks.ResultTask, completed once with a result (set by its completion source m6.i) or an
 * exception (d). a adds a listener, told when the task completes, or at once when it already has.
 */
public class m_2<T> extends ResultTask<T> {
    public void d(Exception e) {
        complete(null, e);
    }

    void setResult(T value) {
        complete(value, null);
    }

    public m_2<T> a(a_2 listener) {
        addListener(task -> listener.a(this));
        return this;
    }
}
