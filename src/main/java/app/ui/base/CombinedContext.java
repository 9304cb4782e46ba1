/*
 * Holds a coroutine context of several elements as an immutable chain of nodes, each pairing an
 * older context with one newer element. get and minusKey check the newest element first and then
 * walk left. fold visits the oldest element first. plus and minusKey return new nodes, or reuse
 * unchanged ones, and never modify an existing node.
 */
package app.ui.base;

import java.io.Serializable;

import functions.Function2;

/**
 * A context of two or more elements, kept as a left-leaning list: left holds the older elements,
 * element the newest one. ContextCombiner builds these.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Walks the chain in a loop rather than by recursion; the first element that answers the
        // key wins, so a newer element shadows an older one with the same key.
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(cur.left instanceof CombinedContext)) {
                return cur.left.get(key);
            }
            cur = (CombinedContext) cur.left;
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The left side is folded first, so operation sees elements from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Each element of context is folded onto this one by ContextCombiner, so adding the empty
        // context returns this node unchanged.
        return context == EmptyContext.INSTANCE ? this : context.fold((CoroutineContext) this, ContextCombiner.INSTANCE);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // The newest element matches, so dropping it leaves exactly left.
        if (element.get((CoroutineContext.Key) key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Same instance means left held no such key, so this node is reused instead of being
        // rebuilt.
        if (newLeft == left) {
            return this;
        }
        // If only the newest element remains, it is returned by itself rather than paired with an
        // empty context.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }
}
