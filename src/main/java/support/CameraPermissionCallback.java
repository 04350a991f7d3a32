package support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.galbeto.meetby.common.frame.BaseFragment;

import app.profile.PermissionHelper;

import java.io.File;

/**
 * With camera access granted, starts the camera to write a new photo into the app's cache; the
 * photo's Uri is kept as the fragment's cameraUri and read back under request 10003.
 */
public final class CameraPermissionCallback implements PermissionHelper.PermissionCallback {
    public final BaseFragment fragment;

    public CameraPermissionCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            return;
        }
        File dir = new File(fragment.requireContext().getCacheDir(), "camera");
        dir.mkdirs();
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(),
                fragment.requireContext().getPackageName() + ".fileprovider", photo);
        fragment.setImageUri(uri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivityForResult(intent, 10003);
        } catch (ActivityNotFoundException e) {
            fragment.showToast(null);
        }
    }
}
