/*
 * Opens a full-screen photo preview of the profile user's avatar when it is tapped. The click
 * handler reads the user info held by the profile's ProfileViewModel, builds a single PreviewImage
 * and hands it to PhotoPreviewLauncher with the fragment as host.
 */
package profile.actions;

import android.graphics.Rect;
import android.view.View;

import app.gallery.PhotoPreviewLauncher;
import app.gallery.PreviewImage;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolCommon;

import java.util.ArrayList;

public final class AvatarClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;

    public AvatarClickListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        Rect bounds = new Rect();
        // The tapped view's visible rectangle in screen coordinates is stored on the preview item
        // as its bounds.
        v.getGlobalVisibleRect(bounds);
        DCUserInfo userInfo = ((ProfileViewModel) profile.viewModel).userInfo;
        // The URL is null when user info has not loaded yet; otherwise the original-size head
        // picture is requested.
        PreviewImage previewImage = new PreviewImage(0, 0L, userInfo == null ? null : userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeOriginal));
        previewImage.bounds = bounds;
        ArrayList<PreviewImage> images = new ArrayList<>();
        images.add(previewImage);
        // Index 0 selects the only image in the one-element list.
        PhotoPreviewLauncher.launch(images, profile, 0);
    }
}
