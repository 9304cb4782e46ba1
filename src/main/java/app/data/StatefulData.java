/*
 * Value holder with final fields whose equals, hashCode and toString cover state, data and
 * errorResId, so two instances with the same contents compare equal.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains UI state, data and an error string resource id (-1 if none).
 */
public final class StatefulData<T> {

    public final int state;
    public final T data;
    public final int errorResId;

    public StatefulData(int state, T data) {
        this.state = state;
        this.data = data;
        this.errorResId = -1;
    }

    public StatefulData(int state, T data, int errorResId) {
        this.state = state;
        this.data = data;
        this.errorResId = errorResId;
    }

    /**
     * Equality also requires the same errorResId, so the same data with a different error is a
     * distinct value.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StatefulData)) {
            return false;
        } else {
            StatefulData other = (StatefulData)o;
            if (this.state != other.state) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                return this.errorResId == other.errorResId;
            }
        }
    }

    public int hashCode() {
        int result = this.state * 31;
        Object dataValue = this.data;
        // For state 2, null data and errorResId -1 this gives (2*31 + 0)*31 - 1 = 1921.
        return (result + (dataValue == null ? 0 : dataValue.hashCode())) * 31 + this.errorResId;
    }

    public String toString() {
        return "StatefulData(state=" + this.state + ", data=" + this.data + ", errorResId=" + this.errorResId + ')';
    }
}
