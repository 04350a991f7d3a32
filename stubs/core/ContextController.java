// Stand-in for the location library behind app.location.LocationController (a LocationManager
// helper library, not served), over Android's LocationManager.
// ContextController: asks for the location permissions (after a rationale dialog when Android
// advises one) and, once they are granted, starts locating.
package core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.config.Configuration;
import app.context.AppContext;
import app.lifecycle.Cancellable;
import app.location.LocationController;

import java.lang.ref.WeakReference;

public class ContextController {
    public static final int REQUEST_CODE = 23;
    public final String[] permissions;
    public Configuration configuration;
    public WeakReference<AppContext> contextRef = new WeakReference<>(null);
    public WeakReference<LocationController> ownerRef = new WeakReference<>(null);

    public ContextController(String[] permissions) {
        this.permissions = permissions;
    }

    public boolean hasPermissions() {
        AppContext host = contextRef.get();
        if (host == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(host.context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Asks for the permissions; false when there is no activity or fragment to ask from. */
    public boolean request() {
        AppContext host = contextRef.get();
        if (host == null) return false;
        Fragment fragment = host.fragmentRef.get();
        Activity activity = fragment != null ? fragment.getActivity() : host.activityRef.get();
        if (activity == null) return false;
        String message = configuration == null || configuration.message == null ? null : configuration.message.message;
        boolean rationale = false;
        for (String p : permissions) rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        if (rationale && message != null && !message.isEmpty()) {
            new AlertDialog.Builder(activity)
                    .setTitle(configuration.title == null ? null : configuration.title.text)
                    .setMessage(message)
                    .setPositiveButton(configuration.button == null || configuration.button.text == null
                            ? activity.getString(android.R.string.ok) : configuration.button.text, (d, w) -> ask(fragment, activity))
                    .show();
        } else {
            ask(fragment, activity);
        }
        return true;
    }

    private void ask(Fragment fragment, Activity activity) {
        if (fragment != null) {
            fragment.requestPermissions(permissions, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        LocationController owner = ownerRef.get();
        if (owner == null) return;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            if (owner.cancellable != null) owner.cancellable.onPermissionGranted();
            owner.provider.startLocation();
        } else if (owner.cancellable != null) {
            owner.cancellable.onLocateFailed(Cancellable.FAILED_PERMISSION);
        }
    }
}
