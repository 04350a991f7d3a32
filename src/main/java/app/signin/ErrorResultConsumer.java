/*
 * Reacts to a failed sign-in stream by posting result code 3 to the owning view model, together
 * with a response whose retCode is -10002.
 */
package app.signin;

import io.reactivex.functions.Consumer;

import com.galbeto.meetby.account.SignInViewModel;

import com.galbeto.pb.core.ProtocolCommon;

public final class ErrorResultConsumer implements Consumer
{
    /**
     * Selects the switch branch in accept. Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final SignInViewModel owner;

    public ErrorResultConsumer(SignInViewModel viewModel, int i)
    {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj)
    {
        // Both branches post the same response, so the outcome depends neither on kind nor on
        // which throwable arrived.
        switch (this.kind)
        {
            case 0:
            {
                SignInViewModel viewModel = this.owner;
                Throwable th = (Throwable) obj;
                viewModel.getClass();
                viewModel.postResult(3, ProtocolCommon.RspRet.newBuilder().setRetCode(-10002).build());
                break;
            }
            default:
            {
                SignInViewModel viewModel = this.owner;
                Throwable th = (Throwable) obj;
                viewModel.getClass();
                viewModel.postResult(3, ProtocolCommon.RspRet.newBuilder().setRetCode(-10002).build());
                break;
            }
        }
    }
}
