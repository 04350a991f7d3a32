/*
 * Queued call that also reports, for a given ClientConnection, whether it is supported and which
 * features it requires.
 */
package app.apiclient;

import connection.FeatureDescriptor;

public abstract class ConnectionOptionsProvider extends QueuedCall {
  public ConnectionOptionsProvider(int id) {
    super(id);
  }

  public abstract boolean isSupported(ClientConnection<?> checkApi);

  public abstract FeatureDescriptor[] getRequiredFeatures(ClientConnection<?> checkApi);
}
