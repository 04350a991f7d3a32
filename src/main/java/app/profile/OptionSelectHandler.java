package app.profile;

import app.ui.callbacks.SettingBasicSelectCallback;

import java.util.ArrayList;
import java.util.List;

// 選択結果の通知先と候補リストを保持する
public final class OptionSelectHandler implements app.picker.OptionWheel.Selection.Listener
{
    /**
     * The constructor passes a SettingBasicSelectCallback into this field, so that type has to
     * implement OptionSelectListener.
     */
    public final DialogHelper.OptionSelectListener callback;
    public final List options;

    public OptionSelectHandler(SettingBasicSelectCallback callback, ArrayList options)
    {
        this.callback = callback;
        this.options = options;
    }
}
