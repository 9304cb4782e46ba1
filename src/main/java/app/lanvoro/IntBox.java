/*
 * Mutable serializable holder for one int, shown as its decimal text.
 */
package app.lanvoro;

import java.io.Serializable;

public final class IntBox implements Serializable {

    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
