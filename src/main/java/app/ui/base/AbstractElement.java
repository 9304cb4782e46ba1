/*
 * Base for a context element that acts as its own one-entry context. It keeps only its key and
 * hands each CoroutineContext operation to the ElementDefaults helpers: fold applies the operation
 * once to this element, get and minusKey compare the requested key with its own, and plus folds
 * the other context onto this element with ContextCombiner.
 */
package app.ui.base;

import functions.Function2;
import kotlin.jvm.internal.Intrinsics;

abstract public class AbstractElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractElement(final CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return CoroutineContext.Element.ElementDefaults.foldDefault(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns this element when the keys are equal, else null.
        return CoroutineContext.Element.ElementDefaults.getDefault(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Yields EmptyContext when the key matches, so removing an element's own key leaves
        // nothing; otherwise it returns this element.
        return CoroutineContext.Element.ElementDefaults.minusKeyDefault(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.ElementDefaults.plusDefault(this, context);
    }
}
