package app.ui.base;

import functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context made of [Element] instances, each of which is found by its [Key].
 */
public interface CoroutineContext {
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation);

    public CoroutineContext plus(CoroutineContext context);

    public CoroutineContext minusKey(CoroutineContext.Key<?> key);

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    interface Key<E extends Element> {
    }

    /**
     * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
     */
    interface Element extends CoroutineContext {
        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

        /**
         * A key of this coroutine context element.
         */
        public CoroutineContext.Key<?> getKey();

        /**
         * Default behaviour of a single element seen as a whole context.
         */
        public static final class ElementDefaults {

            /**
             * With one element, the fold result is operation(initial, thiz).
             */
            public static <R> R foldDefault(final CoroutineContext.Element thiz,
                                            R initial,
                                            final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(initial, thiz);
            }

            public static <E extends CoroutineContext.Element> E getDefault(final CoroutineContext.Element thiz, final CoroutineContext.Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Returns this element only when its key equals the requested key, and null
                // otherwise.
                return Intrinsics.areEqual(thiz.getKey(), key) ? (E)thiz : null;
            }

            public static CoroutineContext minusKeyDefault(final CoroutineContext.Element thiz, final CoroutineContext.Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing its own key leaves the empty context. Any other key leaves the element
                // unchanged.
                return Intrinsics.areEqual(thiz.getKey(), key) ? (CoroutineContext)EmptyContext.INSTANCE : (CoroutineContext)thiz;
            }

            public static CoroutineContext plusDefault(final CoroutineContext.Element thiz, final CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Adding the empty context changes nothing. Otherwise each element of context is
                // merged onto thiz by ContextCombiner, so on a key clash the element from context
                // wins.
                return context == EmptyContext.INSTANCE
                    ? (CoroutineContext)thiz
                    : (CoroutineContext)context.fold((CoroutineContext)thiz, ContextCombiner.INSTANCE);
            }
        }
    }
}
