/*
 * Provides one shared task executor for the process and forwards main-thread checks, main-thread
 * posts and disk IO work to a DefaultTaskExecutor. The static mainThreadExecutor gives plain
 * Executor callers the same main-thread route, and it fetches the singleton on each call.
 */
package app.executor;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskExecutor {
    /**
     * The field is volatile so that the double-checked lock in getInstance hands other threads a
     * fully constructed instance.
     */
    public static volatile AppTaskExecutor mInstance;

    // Runs submitted tasks through the delegate's main thread queue
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            getInstance().mDelegate.postToMainThread(runnable);
        }
    };

    /**
     * This field is public and non-final, so replacing it redirects every forwarding method,
     * mainThreadExecutor included.
     */
    public TaskExecutor mDelegate = new DefaultTaskExecutor();

    // Lazily created singleton with double-checked locking
    public static AppTaskExecutor getInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        synchronized (AppTaskExecutor.class) {
            if (mInstance == null) {
                mInstance = new AppTaskExecutor();
            }
        }
        return mInstance;
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mDelegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDelegate.executeOnDiskIO(runnable);
    }
}
