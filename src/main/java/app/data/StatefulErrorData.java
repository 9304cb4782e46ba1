/*
 * Value holder pairing a UI state and data with an optional ErrorResponse; equals, hashCode and
 * toString cover all three fields, and the two-argument constructor leaves error null.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.ErrorResponse;

/**
 * Contains UI state, data and error data (can be null).
 */

public final class StatefulErrorData<T> {

    public final int state;
    public final T data;
    public final ErrorResponse error;

    /**
     * Use this form when no error applies; callers then see error as null.
     */
    public StatefulErrorData(int state, T data) {
        this.state = state;
        this.data = data;
        this.error = null;
    }

    public StatefulErrorData(int state, T data, ErrorResponse error) {
        this.state = state;
        this.data = data;
        this.error = error;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StatefulErrorData)) {
            return false;
        } else {
            StatefulErrorData other = (StatefulErrorData)o;
            if (this.state != other.state) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                // The error is compared with the same null-safe check as data, so its own equals
                // decides whether two errors match.
                return Intrinsics.areEqual(this.error, other.error);
            }
        }
    }

    public int hashCode() {
        int result = this.state * 31;
        Object dataValue = this.data;
        int withData = (result + (dataValue == null ? 0 : dataValue.hashCode())) * 31;
        Object errorValue = error;
        // With state 1 and both data and error null, the result is (31 + 0)*31 + 0 = 961.
        return withData + (errorValue == null ? 0 : errorValue.hashCode());
    }

    public String toString() {
        return "StatefulData2(state=" + this.state + ", data=" + this.data + ", error=" + error + ')';
    }

}
