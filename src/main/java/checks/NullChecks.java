package checks;

/** kotlin.jvm.internal.Intrinsics' null checks under the names this code uses:
 *  throwUninitialized = throwUninitializedPropertyAccessException,
 *  checkNotNullValue = checkNotNullExpressionValue. */
public final class NullChecks {
    private NullChecks() {}

    public static void throwUninitialized(String propertyName) {
        d4.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        d4.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
