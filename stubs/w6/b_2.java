package w6;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in: Crashlytics' native component holder under its obfuscated name: b holds the component
 * once available.
 */
public class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
