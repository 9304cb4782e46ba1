package z6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in: Crashlytics' utilities under their obfuscated name: a is a shared background executor.
 */
public final class j0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
