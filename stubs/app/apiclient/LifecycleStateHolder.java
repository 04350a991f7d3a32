// Stand-in for Play services' lifecycle helper fragment state (app.apiclient.LifecycleStateHolder
// in this code): the lifecycle state reached (1 created ... 5 destroyed) and the saved state.
package app.apiclient;

import android.os.Bundle;

public final class LifecycleStateHolder {
    public int state;
    public Bundle savedState;
}
