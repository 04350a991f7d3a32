// Stand-in for Play services' Status: the status code of a Google API call (field p as this code
// reads it), carried in a sign-in result Intent.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status t = new Status(0);
    public static final Status v = new Status(8);

    public final int p;

    public Status(int statusCode) {
        p = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(p);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel in) { return new Status(in.readInt()); }
        public Status[] newArray(int size) { return new Status[size]; }
    };
}
