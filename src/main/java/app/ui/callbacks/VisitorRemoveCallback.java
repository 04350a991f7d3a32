/*
 * Handles the confirm choice for removing a visitor. The local visitor entity is changed and
 * handed to the sync client, and the row is taken out of the fragment's list.
 */
package app.ui.callbacks;

import com.galbeto.core.entity.DCSyncVisitorItem;
import com.galbeto.meetby.setting.FragmentVisitorList;

import java.util.ArrayList;

import app.account2.DataSyncManager;
import app.account2.SyncManager;
import app.gallery.IndexedItem;
import app.profile.DialogHelper;
import app.usersettings.UserSettingsManager;

public final class VisitorRemoveCallback implements DialogHelper.OptionSelectListener {

    public final FragmentVisitorList fragment;
    public final IndexedItem item;

    public VisitorRemoveCallback(FragmentVisitorList fragment, IndexedItem item) {

        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onOptionSelected(ArrayList result) {

        SyncManager manager = UserSettingsManager.INSTANCE.getSyncDataModule();
        DCSyncVisitorItem visitor = (DCSyncVisitorItem) this.item.item;
        // A row with no visitor payload skips the storage and sync steps, but its row is still
        // removed from the adapter.
        if (visitor != null) {
            // store the visitor with sync op type 1 and a new sequence, then request a sync
            visitor.syncOpType = 1;
            // The sequence is taken from the sync client before put, so the saved entity already
            // carries it when doSync(4) is requested.
            visitor.syncSeq = ((DataSyncManager) manager.syncClient).nextSeq();
            manager.getVisitorBox().put(visitor);
            ((DataSyncManager) manager.syncClient).doSync(4);
        }
        this.fragment.adapter.remove(this.item);
    }
}
