/*
 * Dialog button listener whose only action is to dismiss the dialog, with no callback.
 */
package app.profile;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 构造（工具）：简单关闭按钮点击监听
　ファイルの要点：点击后仅执行dismiss
ロジックの流れ：提供dismiss按钮回调
*/
public final class DismissClickListener implements QMUIDialogAction.ActionListener
{
    @Override
    public final void onClick(QMUIDialog dialog, int index)
    {
        // The button index is ignored; any button using this listener simply closes.
        dialog.dismiss();
    }
}
