// Stand-in for Firebase's heartbeat consumer (state.StateConsumer in this code).
package state;

public interface StateConsumer {
}
