package events;

import android.os.Bundle;

/**
 * Stand-in: Firebase Analytics' event listener under a renamed name: told each logged event.
 */
public interface EventLogger {
    void logEvent(String name, Bundle params);
}
