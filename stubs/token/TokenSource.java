package token;

import tasks.ResultTask;

/**
 * Stand-in: Firebase's instance-id token source under a renamed name: getTokenTask gives the
 * registration token as a task.
 */
public interface TokenSource {
    ResultTask<String> getTokenTask();
}
