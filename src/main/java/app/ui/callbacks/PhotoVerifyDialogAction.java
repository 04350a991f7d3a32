/*
 * Dialog action on the photo verification screen that leaves the screen through the fragment's
 * goBack. The dialog and the action index are not read.
 */
package app.ui.callbacks;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.galbeto.meetby.setting.FragmentPhotoVerify;

public final class PhotoVerifyDialogAction implements QMUIDialogAction.ActionListener {

    public final FragmentPhotoVerify fragment;

    public PhotoVerifyDialogAction(FragmentPhotoVerify fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        this.fragment.goBack();
    }
}
