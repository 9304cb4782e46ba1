package d4;

/**
 * kotlin.jvm.internal.Intrinsics as the decompiled code calls it: the real names, and the
 * obfuscated ones (q, p, j, K, I, o, t) that d4.a_2 also stands for. Hands on to Kotlin's class.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static String stringPlus(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static String concat(String first, Object second) {
        return stringPlus(first, second);
    }

    public static void q(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void p(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean j(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void K(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static String I(String first, Object second) {
        return stringPlus(first, second);
    }

    public static void o(Object value) {
        checkNotNull(value);
    }

    public static int t(int first, int second) {
        return compare(first, second);
    }
}
