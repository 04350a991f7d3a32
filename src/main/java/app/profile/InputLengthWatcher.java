/*
 * TextWatcher that turns a QMUI dialog button on or off after each edit, depending on the trimmed
 * length of the text.
 */
package app.profile;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import android.text.Editable;
import android.text.TextWatcher;

// トリム後の文字数がlengthLimitを超えた場合のみアクションボタンを有効にする
public final class InputLengthWatcher implements TextWatcher
{

    public final int lengthLimit;
    public final QMUIDialogAction dialog;

    public InputLengthWatcher(QMUIDialogAction dialog)
    {
        // The default limit of 6 means at least 7 non-blank-edged characters are needed.
        this(dialog, 6);
    }

    public InputLengthWatcher(QMUIDialogAction dialog, int lengthLimit)
    {
        this.lengthLimit = lengthLimit;
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {

    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        String text = editable.toString().trim();
        // Trimming makes surrounding spaces not count; for example "  abcdef  " trims to 6
        // characters, which keeps the button disabled under the default limit.
        if(lengthLimit>0)
        {
            dialog.setEnabled(text.length() > lengthLimit ? true : false);
        }
        else
        {
            // With a limit of 0 or less, any non-blank text enables the button.
            dialog.setEnabled(text.length() > 0 ? true : false);
        }
    }
}
