/*
 * Pairs the name sign-in fragment with the dialog that hosts a single-input view, keeping both as
 * final references for the input callback.
 */
package app.signin;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.galbeto.meetby.account.FragmentSignInWithName;
import com.galbeto.meetby.common.widget.SingleInputView;

public final class InputDialogListener implements SingleInputView.SingleInputListener
{
    public final FragmentSignInWithName nameFragment;
    public final QMUIBaseDialog listener;


    public InputDialogListener(FragmentSignInWithName fragmentSignInWithName, QMUIDialog dialog)
    {
        this.nameFragment = fragmentSignInWithName;
        this.listener = dialog;
    }

}
