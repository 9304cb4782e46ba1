/*
 * Base for lambda classes whose text form is their first generic interface, with the
 * kotlin.jvm.functions prefix removed.
 */
package app.lanvoro;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base class for lambdas; {@link #toString()} renders the implemented function interface.
 */
public abstract class LambdaBase<R> implements Serializable {

    public LambdaBase(int arity) {
    }

    @Override
    public String toString() {
        // The generic interface list must be non-empty; otherwise indexing it throws.
        Objects.requireNonNull(Reflection.factory);
        String repr = getClass().getGenericInterfaces()[0].toString();
        // For example, "kotlin.jvm.functions.Function1<A, B>" becomes "Function1<A, B>".
        if (repr.startsWith("kotlin.jvm.functions.")) repr = repr.substring("kotlin.jvm.functions.".length());
        checkNotNullExpressionValue(repr, "Reflection.renderLambdaToString(this)");
        return repr;
    }
}
