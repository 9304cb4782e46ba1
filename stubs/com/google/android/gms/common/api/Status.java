package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' Status: the outcome code of a call. x is success, z a failure;
 * C() tells success.
 */
public final class Status implements Parcelable {
    public static final Status x = new Status(0);
    public static final Status z = new Status(8);

    public final int code;

    public Status(int code) {
        this.code = code;
    }

    /** isSuccess */
    public boolean C() {
        return code <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
