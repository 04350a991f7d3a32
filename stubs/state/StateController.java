// Stand-in for Firebase's heartbeat controller (state.StateController in this code): the context,
// the app's persistence key, the consumers and the user-agent publisher.
package state;

import android.content.Context;

import java.util.Set;

public final class StateController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final o8.b_2 agentPublisher;

    public StateController(Context context, String persistenceKey, Set consumers, o8.b_2 agentPublisher) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.agentPublisher = agentPublisher;
    }
}
