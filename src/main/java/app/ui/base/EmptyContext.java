/*
 * The context with no elements, held as one shared instance: get finds nothing, fold returns the
 * initial value unchanged, plus returns the other context, and minusKey returns this.
 */
package app.ui.base;

import java.io.Serializable;

import functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Deserialization returns the shared instance, keeping the identity checks against INSTANCE
     * elsewhere valid.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (CoroutineContext) this;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with there being one instance.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

}
