/*
 * Dialog button listener that only dismisses the dialog.
 */
package app.profile;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

// QMUIアクションボタン用：dismissのみ実行
public final class SimpleDismissListener implements QMUIDialogAction.ActionListener
{
    @Override
    public final void onClick(QMUIDialog dialog, int index)
    {
        // Ignores which button was tapped; every button using this listener closes the dialog.
        dialog.dismiss();
    }
}
