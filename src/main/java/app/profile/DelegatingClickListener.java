/*
 * Dialog button listener that runs an optional delegate and then always dismisses the dialog.
 */
package app.profile;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 构造（工具）：转发型点击监听（关闭并回调）
　ファイルの要点：可选委托回调（index固定为-1），点击后dismiss
ロジックの流れ：代理回调 + 关闭
*/
public final class DelegatingClickListener implements QMUIDialogAction.ActionListener
{
    public final QMUIDialogAction.ActionListener delegate;

    public DelegatingClickListener(QMUIDialogAction.ActionListener delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(QMUIDialog dialog, int index)
    {
        if(delegate != null)
        {
            // The delegate is always passed -1, not the tapped index, so it cannot tell which
            // button fired.
            delegate.onClick(dialog, -1);
        }
        // Dismissal runs even when delegate is null.
        dialog.dismiss();
    }
}
