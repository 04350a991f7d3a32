// Stand-in for Play services' GoogleSignInAccount: the id, e-mail and display name of a signed-in
// Google account (fields p, r, s as this code reads them). A run or test supplies one as the
// "googleSignInAccount" extra of the sign-in activity result.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public final String p;
    public final String r;
    public final String s;

    public GoogleSignInAccount(String id, String email, String displayName) {
        p = id;
        r = email;
        s = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(p);
        out.writeString(r);
        out.writeString(s);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString());
        }

        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
