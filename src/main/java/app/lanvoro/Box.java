/*
 * Mutable serializable holder for one reference; its text form is the value's, or "null" when
 * unset.
 */
package app.lanvoro;

import java.io.Serializable;

public final class Box<T> implements Serializable {

    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
