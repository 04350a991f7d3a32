/*
 * Click listener on the photo verification screen that leaves it through the fragment's goBack,
 * whichever view was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeto.meetby.setting.FragmentPhotoVerify;

public final class PhotoVerifyBackClickListener implements View.OnClickListener {

    public final FragmentPhotoVerify fragment;

    public PhotoVerifyBackClickListener(FragmentPhotoVerify fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.goBack();
    }
}
