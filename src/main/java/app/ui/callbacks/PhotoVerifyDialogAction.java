package app.ui.callbacks;

import com.galbeto.meetby.setting.FragmentPhotoVerify;

/**
 * Dialog action that leaves the photo verify screen. The dialog and the button index are ignored.
 */
public final class PhotoVerifyDialogAction implements com.qmuiteam.qmui.widget.dialog.h_2.a_2 {

    public final FragmentPhotoVerify fragment;

    public PhotoVerifyDialogAction(FragmentPhotoVerify fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(com.qmuiteam.qmui.widget.dialog.c_2 dialog, int index) {
        this.fragment.goBack();
    }
}
