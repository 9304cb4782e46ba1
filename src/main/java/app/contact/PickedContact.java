/*
 * Immutable pair of a number string and a name string, compared, hashed and printed by both
 * fields, either of which may be null.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;

public final class PickedContact {
    public final String number;
    public final String name;

    public PickedContact(String number, String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public String toString() {
        return "PickedContact(number=" + this.number + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        String number = this.number;
        // Result is 31 * hash(number) + hash(name), with a null field counting as 0; for example,
        // both fields null hash to 0.
        int result = (number != null ? number.hashCode() : 0) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickedContact) {
                PickedContact other = (PickedContact) obj;
                // Intrinsics.areEqual treats two nulls as equal, so contacts whose null fields
                // match are equal.
                if (Intrinsics.areEqual(this.number, other.number) && Intrinsics.areEqual(this.name, other.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
