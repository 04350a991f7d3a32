package support;

import com.galbeto.meetby.common.frame.BaseFragment;
import com.zhihu.matisse.Matisse;

import app.profile.PermissionHelper;

/**
 * With photo access granted, opens the photo picker for one image; the pick comes back to the
 * fragment's onActivityResult under request 10001.
 */
public final class StoragePermissionCallback implements PermissionHelper.PermissionCallback {
    public final BaseFragment fragment;

    public StoragePermissionCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            Matisse.from(fragment).maxSelectable(1).forResult(10001);
        }
    }
}
