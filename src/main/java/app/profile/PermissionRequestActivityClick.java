/*
 * Dialog button listener that forwards a permission request for an Activity to PermissionHelper,
 * using the activity, callback and permission names given at construction.
 */
package app.profile;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
しくみ（Activity）：ダイアログのボタン押下で権限リクエストを転送するリスナ
要点（ファイルの要点）：起動元がFragmentActivityの場合に使用
流れ（ロジックの流れ）：ボタン押下→PermissionHelper.requestPermissionsFromActivity
*/
public final class PermissionRequestActivityClick implements QMUIDialogAction.ActionListener
{
    public final FragmentActivity activity;
    public final PermissionHelper.PermissionCallback callback;
    public final String[] permissions;

    public PermissionRequestActivityClick(FragmentActivity activity, PermissionHelper.PermissionCallback callback, String[] permissions)
    {
        this.activity = activity;
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(QMUIDialog dialog, int index)
    {
        // The dialog is not dismissed here; the request is forwarded with the stored values on
        // every tap.
        PermissionHelper.requestPermissionsFromActivity(this.activity, this.callback, this.permissions);
    }
}
