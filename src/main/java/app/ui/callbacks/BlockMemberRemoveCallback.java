/*
 * Runs when the user confirms removing a member from the block list. It sets that member's
 * relation to UserRelationTypeNone through the sync data module, then drops the row from the
 * fragment's adapter.
 */
package app.ui.callbacks;

import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.meetby.setting.FragmentBlockMemberList;
import com.galbeto.pb.core.ProtocolSync;

import java.util.ArrayList;

import app.gallery.IndexedItem;
import app.profile.DialogHelper;
import app.usersettings.UserSettingsManager;

public final class BlockMemberRemoveCallback implements DialogHelper.OptionSelectListener {

    public final FragmentBlockMemberList fragment;
    public final IndexedItem item;

    public BlockMemberRemoveCallback(FragmentBlockMemberList fragment, IndexedItem item) {

        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onOptionSelected(ArrayList result) {

        // The row's payload is cast to DCSyncRelationItem, so this callback only works for rows
        // built from relations, as BlockMemberListObserver makes them. The result list passed in
        // is not read.
        DCSyncRelationItem relation = (DCSyncRelationItem) this.item.item;
        UserSettingsManager.INSTANCE.getSyncDataModule().updateRelation(
                relation.uuid, ProtocolSync.UserRelationType.UserRelationTypeNone);

        this.fragment.adapter.remove(this.item);
    }
}
