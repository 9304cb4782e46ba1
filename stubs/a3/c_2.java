package a3;

/**
 * Stand-in: Google transport's dropped-event record under its obfuscated name; a_2 is why an event
 * was dropped.
 */
public final class c_2 {
    public enum a_2 {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
