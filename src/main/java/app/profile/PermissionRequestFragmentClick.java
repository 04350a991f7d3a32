/*
 * Dialog button listener that forwards a permission request for a Fragment to PermissionHelper,
 * using the fragment, callback and permission names given at construction.
 */
package app.profile;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import androidx.fragment.app.Fragment;

import com.galbeto.meetby.common.frame.BaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
しくみ（Fragment）：ダイアログのボタン押下で権限リクエストを転送するリスナ
要点（ファイルの要点）：起動元がFragmentの場合に使用
流れ（ロジックの流れ）：ボタン押下→PermissionHelper.requestPermissionsFromFragment
*/
public final class PermissionRequestFragmentClick implements QMUIDialogAction.ActionListener
{
    public final Fragment fragment;
    public final PermissionHelper.PermissionCallback callback;
    public final String[] permissions;


    /**
     * The constructor only accepts a BaseFragment, though the field stores it as a plain Fragment.
     */
    public PermissionRequestFragmentClick(BaseFragment fragment, PermissionHelper.PermissionCallback callback, String[] permissions)
    {
        this.fragment = fragment;
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(QMUIDialog dialog, int index)
    {
        // The dialog is not dismissed here; each tap sends a new request.
        PermissionHelper.requestPermissionsFromFragment(this.fragment, this.callback, this.permissions);
    }
}
