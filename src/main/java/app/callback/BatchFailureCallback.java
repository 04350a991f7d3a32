package app.callback;

import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import io.reactivex.functions.Consumer;
import profile.actions.TextSubmitListener;

/**
 * Result callback of the e-mail sent from the profile's verify row (kind 2, the only kind
 * constructed): the server's ret goes to the profile with the input dialog to close.
 */
public final class BatchFailureCallback implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public BatchFailureCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object result) {
        TextSubmitListener owner = (TextSubmitListener) first;
        FragmentUserProfile.handleEmailVerifyResult(owner.profile, (QMUIBaseDialog) second, (ProtocolCommon.RspRet) result);
    }
}
