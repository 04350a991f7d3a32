/*
 * Permission callback whose onResult does nothing, whether or not the permission was granted.
 */
package conversation;

import app.profile.PermissionHelper;

public final class EmptyBooleanListener implements PermissionHelper.PermissionCallback {
    @Override
    public void onResult(boolean isGranted) {
        // The result is ignored.
    }
}
