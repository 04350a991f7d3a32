package app.profile;

import com.qmuiteam.qmui.widget.dialog.c_2;

// QMUIアクションボタン用：dismissのみ実行
public final class SimpleDismissListener implements com.qmuiteam.qmui.widget.dialog.h_2.a_2
{
    @Override
    public final void a(c_2 dialog, int index)
    {
        // Closes the dialog whatever button index was pressed.
        dialog.dismiss();
    }
}
