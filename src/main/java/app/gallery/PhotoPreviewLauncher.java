/*
 * Opens the gallery preview activity for a list of images, starting at a given index, and keeps
 * that list in a shared singleton so PhotoFragment can look items up.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;

import com.galbeto.meetby.profile.FragmentUserProfile;
import com.previewlibrary.GPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import com.previewlibrary.GPreviewBuilder.IndicatorType;

public final class PhotoPreviewLauncher<T extends PreviewImage> {
    public static final PhotoPreviewLauncher instance = new PhotoPreviewLauncher();

    public List<T> images;

    public static void launch(List images, FragmentUserProfile fragment, int pos) {
        instance.images = images;
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, GPreviewActivity.class);
        // Copied into an ArrayList because this extra requires that type; the items travel as
        // parcelables.
        intent.putParcelableArrayListExtra("imagePaths", new ArrayList<>(images));
        intent.putExtra("position", pos);
        intent.putExtra("isDrag", false);
        intent.putExtra("isShow", false);
        intent.putExtra("isSingleFling", true);
        intent.putExtra("className", PhotoFragment.class);
        intent.putExtra("type", IndicatorType.Dot);
        intent.setClass(activity, GPreviewActivity.class);
        activity.startActivity(intent);
        // Passing zero for both resources turns off the enter and exit transition animations.
        activity.overridePendingTransition(0, 0);
    }
}
