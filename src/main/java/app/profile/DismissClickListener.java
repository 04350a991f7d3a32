package app.profile;

import com.qmuiteam.qmui.widget.dialog.c_2;

/**
 构造（工具）：简单关闭按钮点击监听
　ファイルの要点：点击后仅执行dismiss
ロジックの流れ：提供dismiss按钮回调
*/
public final class DismissClickListener implements com.qmuiteam.qmui.widget.dialog.h_2.a_2
{
    /**
     * Closes the dialog whatever button index was passed.
     */
    @Override
    public final void a(c_2 dialog, int index)
    {
        dialog.dismiss();
    }
}
