package app.lanvoro;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under this obfuscated name too: the same as m9.j_2. */
public final class j_2 {
    private j_2() {}

    public static <T> KClass<T> a(Class<T> jClass) {
        return m9.j_2.a(jClass);
    }
}
