package z4;

/**
 * Stand-in: Play services' task continuation/listener under its obfuscated name; i is called with
 * the finished task.
 */
public interface a_2<T, R> {
    R i(i<T> task) throws Exception;
}
