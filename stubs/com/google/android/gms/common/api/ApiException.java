// Stand-in for Play services' ApiException: a failed Google API call and its Status (field b).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status b;

    public ApiException(Status status) {
        super(status.p + ": ");
        b = status;
    }
}
