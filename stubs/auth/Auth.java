// Stand-in for Play services' Auth (auth.Auth in this code): the Google sign-in API handle.
package auth;

import signinapi.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GOOGLE_SIGN_IN_API = new GoogleSignInApi();
}
