/*
 * Rebuilds the block-member list whenever the observed data changes; the changed value itself is
 * ignored. onChanged runs an ObjectBox query on the relation box with three conditions:
 * relationTypeProperty equal to 2, syncOpTypeProperty passing e0, and ordering by
 * relationInTimeProperty. It attaches each relation's user info from the user box. The matches are
 * then wrapped as IndexedItem rows and passed to the fragment's adapter.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.setting.FragmentBlockMemberList;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.account2.SyncManager;
import app.gallery.IndexedItem;
import app.usersettings.UserSettingsManager;
import app.util.ListUtils;

public final class BlockMemberListObserver implements Observer {

    public final FragmentBlockMemberList fragment;

    public BlockMemberListObserver(FragmentBlockMemberList fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        FragmentBlockMemberList fragment = this.fragment;
        // While the adapter is null nothing is queried, so a change that arrives before the list
        // exists is dropped rather than kept for later.
        if (fragment.adapter != null) {
            SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
            ArrayList<DCSyncRelationItem> blkList = new ArrayList<>();
            // relations of type 2, kept only when the user info is known
            QueryBuilder<DCSyncRelationItem> builder = syncManager.getRelationBox().query();
            builder.equal(DCSyncRelationItemEntityInfo.relationTypeProperty, 2L);
            builder.and();
            builder.e0(DCSyncRelationItemEntityInfo.syncOpTypeProperty);
            builder.order(DCSyncRelationItemEntityInfo.relationInTimeProperty, 1);
            List<DCSyncRelationItem> relations = builder.build().find();
            if (!ListUtils.isEmpty(relations)) {
                for (DCSyncRelationItem relation : relations) {
                    DCUserInfo info = (DCUserInfo) syncManager.getUserBox().get(relation.uuid);
                    // A relation whose uuid has no entry in the user box is skipped, so a blocked
                    // member without stored user info never shows up.
                    if (info != null) {
                        relation.userInfo = info;
                        blkList.add(relation);
                    }
                }
            }
            // When the query finds nothing, blkList stays empty and the adapter is still handed an
            // empty list.
            List<IndexedItem> items = new ArrayList<>();
            for (DCSyncRelationItem item : blkList) {
                items.add(new IndexedItem(100, item, item.uuid));
            }
            fragment.adapter.setList((List) items);
        }
    }
}
