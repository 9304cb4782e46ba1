package y6;

/**
 * Stand-in: Crashlytics' disabled breadcrumb source under its obfuscated name: registering does
 * nothing.
 */
public class c_2 implements b_2 {
    @Override
    public void h(a_2 handler) {
    }
}
