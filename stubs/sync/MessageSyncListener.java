package sync;

/**
 * Stand-in: Google transport's cursor-reading function under a renamed name: readRows reads a
 * cursor and gives a result.
 */
public interface MessageSyncListener {
    Object readRows(Object cursor);
}
