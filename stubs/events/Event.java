package events;

/**
 * Stand-in: Firebase components' Event under a renamed name: a typed payload sent to handlers.
 */
public class Event {
    public final Class<?> type;
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
