/*
 * Runnable that asks the input method service to show the soft keyboard for the stored view, with
 * SHOW_IMPLICIT. AppUtils.showSoftInput2 posts it once the view has gained focus.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galbeto.meetby.common.widget.BaseEditView;

import base.App;

public final class ShowKeyboardTask implements Runnable
{
    public final View view;

    public ShowKeyboardTask(BaseEditView baseEditView)
    {
        this.view = baseEditView;
    }

    @Override
    public void run()
    {
        InputMethodManager inputManager = (InputMethodManager) App.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
    }
}
