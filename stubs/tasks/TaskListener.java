package tasks;

/**
 * Stand-in: Play services' OnCompleteListener under a renamed name: told the completed task.
 */
public interface TaskListener {
    void onTaskComplete(ResultTask task);
}
