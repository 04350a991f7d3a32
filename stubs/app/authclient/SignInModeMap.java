// Stand-in for Play services' switch map over the sign-in implementation types
// (app.authclient.SignInModeMap in this code): fallback (1), Play services (2), none (3).
package app.authclient;

public final class SignInModeMap {
    public static final int[] values = {1, 2, 3};
}
