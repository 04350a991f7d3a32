// Stand-in for Play services' GoogleApi (com.google.android.gms.common.api.b_2 in this code): hands
// an API call to its API manager.
package com.google.android.gms.common.api;

public abstract class b_2<O extends a_2.c_2> {
    public abstract void b(int method, com.google.android.gms.common.api.internal.a_2 call);
}
