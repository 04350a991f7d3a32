// Stand-in for Play services' GoogleSignInApi (signinapi.GoogleSignInApi in this code): the sign-in
// API handle; this code only holds it.
package signinapi;

public final class GoogleSignInApi {
}
