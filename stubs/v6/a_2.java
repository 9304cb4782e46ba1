package v6;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Crashlytics' analytics deferred proxy under its obfuscated name: c is the current
 * breadcrumb source, d the handlers kept while that source is the disabled one.
 */
public class a_2 {
    public y6.b_2 c = new y6.c_2();
    public final List<y6.a_2> d = new ArrayList<>();
}
