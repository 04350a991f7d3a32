/*
 * Bottom-sheet item listener that maps the tapped row to an entry in a held option list and
 * reports it through DialogHelper.OptionSelectListener.
 */
package app.profile;

import android.view.View;

import app.ui.callbacks.SettingBasicSelectCallback;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

// 選択結果の通知先と候補リストを保持する
public final class OptionSelectHandler implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener
{
    public final DialogHelper.OptionSelectListener callback;
    public final List options;

    /**
     * options must hold the entries in the same order as the sheet's rows, because position is
     * used directly as a list index.
     */
    public OptionSelectHandler(SettingBasicSelectCallback callback, ArrayList options)
    {
        this.callback = callback;
        this.options = options;
    }

    /** Closes the sheet and reports the option at the tapped row, as a one-element list. */
    @Override
    public final void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag)
    {
        dialog.dismiss();
        ArrayList selected = new ArrayList();
        // A position past the end of options makes get throw; there is no range check here.
        selected.add(options.get(position));
        callback.onOptionSelected(selected);
    }
}
