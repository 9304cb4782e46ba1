/*
 * Fold step used when a context is added to an element: each incoming element is merged into the
 * accumulator, replacing any element with the same key and keeping a Job element, when present, at
 * the end.
 */
package app.ui.base;

import functions.Function2;
import app.lanvoro.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class ContextCombiner extends LambdaBase implements Function2 {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    @Override
    public Object invoke(Object acc, Object o1) {
        final CoroutineContext acc2 = (CoroutineContext) acc;
        CoroutineContext.Element added = (CoroutineContext.Element) o1;
        CoroutineContext element = added;
        Intrinsics.checkNotNullParameter(acc2, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing the added key first lets a new element replace an older one with the same key;
        // if nothing remains, the added element is returned alone.
        final CoroutineContext left = acc2.minusKey(added.getKey());
        // Identity comparison works because EmptyContext is a single shared instance, kept so even
        // across deserialization by its readResolve.
        if (left != (CoroutineContext) EmptyContext.INSTANCE) {
            // a Job element, if present, is placed last
            final Job.Key key = Job.Key.KEY;
            final Job job = left.get(key);
            if (job == null) {
                element = new CombinedContext(left, added);
            } else {
                final CoroutineContext combined = left.minusKey(key);
                if (combined == (CoroutineContext) EmptyContext.INSTANCE) {
                    element = new CombinedContext((CoroutineContext) added, job);
                } else {
                    // Example: accumulator [A, Job] plus B gives left [A, Job], combined A, and
                    // the result ((A, B), Job).
                    element = new CombinedContext(
                        (CoroutineContext) new CombinedContext(combined, added),
                        job);
                }
            }
        }
        return element;
    }

    public ContextCombiner() {
        super(2);
    }
}
