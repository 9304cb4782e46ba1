/*
 * Holds two values as an immutable pair whose equality, hash and text come from both parts in
 * order.
 */
package tuples;

import java.io.Serializable;
import java.util.Objects;

/** kotlin.Pair as the code reads it here: public fields first and second. */
public final class Pair<A, B> implements Serializable {
    /**
     * The fields are final, but the objects they refer to may still change.
     */
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pair)) return false;
        Pair<?, ?> pair = (Pair<?, ?>) other;
        // Objects.equals lets null parts match, so Pair(null, "a") equals Pair(null, "a").
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null part hashes to 0. For example, Pair(null, null) hashes to 0, which stays
        // consistent with equals.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        // Gives, for example, "(1, x)" for Pair(1, "x").
        return "(" + first + ", " + second + ")";
    }
}
