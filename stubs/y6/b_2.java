package y6;

/**
 * Stand-in: Crashlytics' breadcrumb source under its obfuscated name: h registers a handler.
 */
public interface b_2 {
    void h(a_2 handler);
}
