package app.lanvoro;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under this obfuscated name (a = getOrCreateKotlinClass). */
public final class j_2 {
    private j_2() {}

    public static <T> KClass<T> a(Class<T> jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
