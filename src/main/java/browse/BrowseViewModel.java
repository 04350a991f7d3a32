/*
 * Supplies one page of browse results to the paged list. Each load builds a request from the
 * account's stored filter and the requested offset. It sends the request through the account
 * module under the browse command's number and name. The reply is delivered on the main thread to
 * the list's callback.
 */
package browse;

import android.app.Application;

import androidx.annotation.NonNull;

import app.callback.CallbackAdapter;
import app.callback.ResultDispatcher;
import app.gallery.PagedListViewModel;
import app.gallery.ResultCallback;

import base.App;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.app.ProtocolAppCmd;
import com.galbeto.pb.app.ProtocolAppSns;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** Pages of users matching the saved filter, from the server's browse command. */
public final class BrowseViewModel extends PagedListViewModel<DCUserInfo> {

    public BrowseViewModel(@NonNull Application application) {
        super(application);
    }

    /** The page starts at the given offset; the reply holds the next one. */
    @Override
    public void loadPage(int offset, ResultCallback<DCUserInfo> callback) {
        // The filter is read again on every load, so a filter saved between pages applies from the
        // next page on.
        ProtocolAppSns.SnsBrowseUserReq req = ProtocolAppSns.SnsBrowseUserReq.newBuilder()
                .setFilter(App.accountManager.getUserFilterSetting()).setOffset(offset).build();
        // Success goes through ResultDispatcher and failure through CallbackAdapter, and both wrap
        // the same list callback, so the list hears of either outcome.
        App.accountManager.getAccountModule().sendRequest(req, ProtocolAppSns.SnsBrowseUserResp.parser(),
                        ProtocolAppCmd.CsAppCmd.AppCmd_CsSnsBrowseUserReq.getNumber(),
                        ProtocolAppCmd.CsAppCmd.AppCmd_CsSnsBrowseUserReq.name())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(callback, 7), new CallbackAdapter(callback, 6));
    }
}
