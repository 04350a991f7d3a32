// Stand-in for Play services' Api (com.google.android.gms.common.api.a_2 in this code) with its
// options (a_2.c_2) and client (a_2.e_2) types.
package com.google.android.gms.common.api;

import java.util.Set;

import support.AccountAccessor;

public class a_2<O extends a_2.c_2> {
    public interface c_2 {
    }

    public interface e_2 {
        /** Whether the client needs a signed-in account. */
        boolean m();

        /** Connects to the remote service for the account and scopes. */
        void g(AccountAccessor account, Set<Scope> scopes);

        /** The scopes used without sign-in. */
        Set<Scope> b();

        /** Disconnects, giving the reason. */
        void d(String reason);
    }
}
