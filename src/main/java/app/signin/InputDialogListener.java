package app.signin;

import app.dialog.BaseDialog;

import com.galbeto.meetby.account.FragmentSignInWithName;
import com.galbeto.meetby.common.widget.SingleInputView;

public final class InputDialogListener implements SingleInputView.SingleInputListener
{
    public final FragmentSignInWithName nameFragment;
    public final BaseDialog listener;


    /**
     * Pairs the sign-in-with-name fragment with the dialog it was created alongside.
     */
    public InputDialogListener(FragmentSignInWithName fragmentSignInWithName, com.qmuiteam.qmui.widget.dialog.c_2 dialog)
    {
        this.nameFragment = fragmentSignInWithName;
        this.listener = dialog;
    }

}
