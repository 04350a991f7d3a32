// Stand-in for Play services' GoogleSignInOptions: what sign-in asks for (fields and statics as this
// code reads them): scopes p, account q, id token r, server auth code s, forced refresh token t,
// server client id u, hosted domain v, extensions w, log session id x; y is the default sign-in,
// z/A/B/C the email, openid, games-lite and games scopes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions {
    public static final Scope z = new Scope("email");
    public static final Scope A = new Scope("openid");
    public static final Scope B = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope C = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions y = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(new Scope("profile"))), null, false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> p;
    public final Account q;
    public final boolean r;
    public final boolean s;
    public final boolean t;
    public final String u;
    public final String v;
    public final ArrayList<Object> w;
    public final String x;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.version = version;
        p = scopes;
        q = account;
        r = idTokenRequested;
        s = serverAuthCodeRequested;
        t = forceCodeForRefreshToken;
        u = serverClientId;
        v = hostedDomain;
        w = new ArrayList<>(extensions.values());
        x = logSessionId;
    }

    /** The extensions keyed by their position. */
    public static HashMap<Integer, Object> u(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) for (Object extension : extensions) map.put(map.size(), extension);
        return map;
    }
}
