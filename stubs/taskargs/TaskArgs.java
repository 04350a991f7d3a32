// Stand-in for Firebase Messaging's request arguments (taskargs.TaskArgs in this code).
package taskargs;

import android.os.Bundle;

public final class TaskArgs {
    public final Bundle data;

    public TaskArgs(Bundle data) {
        this.data = data;
    }
}
