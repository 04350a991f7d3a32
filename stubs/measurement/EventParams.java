// Stand-in for Firebase Analytics' EventParams (measurement.EventParams in this code).
package measurement;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }
}
