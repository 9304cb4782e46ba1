package e6;

import j6.ReviewClient;
import j6.ReviewInfo;

/**
 * Stand-in: Play Core's request-review-flow call under its obfuscated name: run by the store
 * service, it completes the task with a ReviewInfo.
 */
public class i implements Runnable {
    private final ReviewClient client;
    private final m6.i<Object> completion;

    public i(ReviewClient client, m6.i<Object> completion, m6.i<Object> unused, int kind) {
        this.client = client;
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.b(new ReviewInfo(client.b));
    }
}
