/*
 * A context key derived from a base key, storing a cast function and the root key of its chain.
 */
package app.ui.base;

import functions.Function1;
import kotlin.jvm.internal.Intrinsics;

abstract public class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final Function1<CoroutineContext.Element, E> castOperation;
    public final CoroutineContext.Key<?> topKey;

    public AbstractKey(final CoroutineContext.Key<B> baseKey, final Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.castOperation = (Function1) safeCast;
        // If the base is itself an AbstractKey, its root is inherited, so a key built on K and a
        // key built on that key both record K as topKey.
        this.topKey = baseKey instanceof AbstractKey
            ? ((AbstractKey) baseKey).topKey
                : baseKey;
    }

}
