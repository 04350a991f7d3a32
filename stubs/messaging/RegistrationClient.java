// Stand-in for Firebase messaging's registration RPC client (messaging.RegistrationClient in this
// code).
package messaging;

public class RegistrationClient {
}
