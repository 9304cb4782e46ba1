package events;

/**
 * Stand-in: Firebase components' EventHandler under a renamed name: handles one event.
 */
public interface Callback {
    void handle(Event event);
}
