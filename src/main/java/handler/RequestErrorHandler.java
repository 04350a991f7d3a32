package handler;

import java.util.List;

import app.account2.SyncManager;
import app.util2.Logger;
import io.reactivex.functions.Consumer;

/**
 * Failure of a batch user-info request: the items stay queued in the SyncManager, and clearing
 * its in-flight flag lets the next flush send them again.
 */
public final class RequestErrorHandler implements Consumer<Throwable> {
    public final int kind;
    public final SyncManager owner;
    public final List items;

    public RequestErrorHandler(int kind, SyncManager owner, List items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void accept(Throwable error) {
        Logger.logWarn(owner.tag, "batch update user info failed", items.size(), error);
        owner.updatePending = false;
    }
}
