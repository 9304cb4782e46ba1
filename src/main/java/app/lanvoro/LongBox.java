/*
 * Mutable serializable holder for one long, shown as its decimal text.
 */
package app.lanvoro;

import java.io.Serializable;

public final class LongBox implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
