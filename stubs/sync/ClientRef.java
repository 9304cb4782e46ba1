package sync;

import java.util.Objects;

/**
 * Stand-in: Google transport's event metadata entry under a renamed name: a name/value pair (the
 * third argument is unused); two entries with the same pair are equal.
 */
public final class ClientRef {
    public final String name;
    public final String value;

    public ClientRef(String name, String value, Object unused) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClientRef)) {
            return false;
        }
        ClientRef other = (ClientRef) o;
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
