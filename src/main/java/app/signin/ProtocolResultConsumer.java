/*
 * Forwards a protocol response from the sign-in stream to the view model as result code 3.
 */
package app.signin;

import io.reactivex.functions.Consumer;

import com.galbeto.meetby.account.SignInViewModel;

import com.galbeto.pb.core.ProtocolCommon;

public final class ProtocolResultConsumer implements Consumer
{
    public final int kind;
    public final SignInViewModel owner;

    public ProtocolResultConsumer(SignInViewModel viewModel, int i)
    {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj)
    {
        // Either kind posts the same result. The cast throws ClassCastException if the item is not
        // an RspRet.
        switch (this.kind)
        {
            case 0:
                this.owner.postResult(3, (ProtocolCommon.RspRet) obj);
                break;
            default:
                this.owner.postResult(3, (ProtocolCommon.RspRet) obj);
                break;
        }
    }
}
