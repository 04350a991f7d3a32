/*
 * Preview page fragment that inflates its own layout and, when the image view is still empty after
 * setup, shows a drawable chosen by the preview item's position field.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbeto.meetby.R;

import java.util.List;

import base.App;
import com.previewlibrary.view.BasePhotoFragment;

public class PhotoFragment extends BasePhotoFragment {
    public PreviewImage image;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast needs the preview items to be PreviewImage instances.
        image = (PreviewImage) previewInfo;
        if (imageView.getDrawable() == null) {
            PhotoPreviewLauncher launcher = PhotoPreviewLauncher.instance;
            PreviewImage image = PhotoFragment.this.image;
            List<PreviewImage> images = launcher.images;
            if (images != null) {
                // indexOf matches through PreviewImage.equals, which compares only ids.
                int pos = images.indexOf(image);
                if (-1 != pos) {
                    PreviewImage item = (PreviewImage) launcher.images.get(pos);
                }
            }
            // position is used as a drawable resource id; zero or a negative value leaves the view
            // empty.
            int placeholder = image.position;
            if (placeholder > 0) {
                imageView.setImageDrawable(App.appContext.getDrawable(placeholder));
            }
        }
    }
}
