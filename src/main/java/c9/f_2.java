package c9;

import java.io.Serializable;
import java.util.Objects;

/** kotlin.Pair under the name the code uses (s = first, t = second). */
public final class f_2<A, B> implements Serializable {
    public final A s;
    public final B t;

    public f_2(A first, B second) {
        this.s = first;
        this.t = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof f_2)) return false;
        f_2<?, ?> pair = (f_2<?, ?>) other;
        return Objects.equals(s, pair.s) && Objects.equals(t, pair.t);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(s) * 31 + Objects.hashCode(t);
    }

    @Override
    public String toString() {
        return "(" + s + ", " + t + ")";
    }
}
