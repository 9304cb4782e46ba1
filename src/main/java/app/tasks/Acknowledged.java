package app.tasks;

/** Told once the in-app review flow has been shown and closed. */
public interface Acknowledged {
    void onAcknowledged(Acknowledgement acknowledgement);
}
