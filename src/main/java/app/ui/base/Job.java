/*
 * A context element type whose single Key instance lets contexts look up the Job element.
 */
package app.ui.base;

public interface Job extends CoroutineContext.Element {

    public static final int FLAG = initFlag();

    static int initFlag() {
        return 0;
    }

    static final class Key implements CoroutineContext.Key<Job> {
        public static final Key KEY = new Key();
    }
}
