package analytics;

import events.EventLogger;

/**
 * Stand-in: Firebase Analytics' connector holder under a renamed name: connector is where logged
 * events go.
 */
public final class AnalyticsConnectorHolder {
    public final EventLogger connector;

    public AnalyticsConnectorHolder(EventLogger connector) {
        this.connector = connector;
    }
}
