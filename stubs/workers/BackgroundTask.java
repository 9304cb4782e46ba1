package workers;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskCompletionHandler;

/**
 * Stand-in: Firebase Messaging's token-fetch job under a renamed name: run on the messaging
 * executor, it completes the handler's task with the messaging token (kind is unused).
 */
public final class BackgroundTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionHandler<String> completion;

    public BackgroundTask(FirebaseMessaging messaging, TaskCompletionHandler<String> completion, int kind) {
        this.messaging = messaging;
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.setResult(messaging.getToken().getResult());
    }
}
