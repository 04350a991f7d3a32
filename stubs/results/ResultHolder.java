// Stand-in for Play services' Result (results.ResultHolder in this code): a result with its status.
package results;

import com.google.android.gms.common.api.Status;

public interface ResultHolder {
    Status getStatus();
}
