package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

// トリム後の文字数がlengthLimitを超えた場合のみアクションボタンを有効にする
public final class InputLengthWatcher implements TextWatcher
{

    public final int lengthLimit;
    public final com.qmuiteam.qmui.widget.dialog.h_2 dialog;

    public InputLengthWatcher(com.qmuiteam.qmui.widget.dialog.h_2 dialog)
    {
        this.lengthLimit = 6;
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
        if(lengthLimit>0)
        {
            // The check is strictly greater: with the limit of 6, the trimmed text needs 7
            // characters. Leading and trailing spaces never count.
            dialog.g = text.length() > lengthLimit ? true : false;
            if(dialog.f!=null)
            {
                dialog.f.setEnabled(dialog.g);
            }
        }
        else
        {
            // A zero limit only needs one non-space character.
            dialog.g = text.length() > 0 ? true : false;
            if(dialog.f!=null)
            {
                dialog.f.setEnabled(dialog.g);
            }
        }
    }
}
