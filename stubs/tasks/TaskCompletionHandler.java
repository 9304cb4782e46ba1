package tasks;

/**
 * Stand-in: Play services' TaskCompletionSource under a renamed name: task is the task it
 * completes with setResult or setException.
 */
public class TaskCompletionHandler<T> {
    public final ResultTask<T> task;

    public TaskCompletionHandler() {
        this(new ResultTask<>());
    }

    protected TaskCompletionHandler(ResultTask<T> task) {
        this.task = task;
    }

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
