// Stand-in for Firebase Messaging's registration client (messaging.RegistrationClient in this code);
// there is no FCM registration service to call here.
package messaging;

public final class RegistrationClient {
}
