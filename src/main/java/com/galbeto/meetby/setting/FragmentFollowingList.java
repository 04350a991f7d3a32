/*
 * Lists users from relation box records that pass e0 on the sync op type and have relation type 1,
 * sorted by uuid. Each record takes its user info from the user box. Records without it are
 * dropped, and their uuids go to removeStaleUsers. A tap on a row with index 100 opens that user's
 * profile.
 */
package com.galbeto.meetby.setting;

import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.meetby.R;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.account2.SyncManager;
import app.gallery.IndexedItem;
import app.usersettings.UserSettingsManager;
import primitive.LongSet;

public class FragmentFollowingList extends FragmentUserListBase<DCSyncRelationItem> {

    //init
    @Override
    public final void setupTopBar() {
        super.setupTopBar();

        topBar.setTitle(R.string.message_list_entrance_following);
    }

    //following list
    @Override
    public final List<IndexedItem<DCSyncRelationItem>> getItems() {

        List<IndexedItem<DCSyncRelationItem>> list = new ArrayList<>();

        SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
        QueryBuilder<DCSyncRelationItem> queryBuilder = syncManager.getRelationBox().query();
        // No and() is called here; ObjectBox joins conditions with AND by default.
        queryBuilder.e0(DCSyncRelationItemEntityInfo.syncOpTypeProperty);

        queryBuilder.equal(DCSyncRelationItemEntityInfo.relationTypeProperty, 1L);
        // Flag 0 sorts ascending by uuid.
        queryBuilder.order(DCSyncRelationItemEntityInfo.uuidProperty, 0);

        // keep only items whose user is stored locally, collect the uuids of the others
        List<DCSyncRelationItem> followingItems = queryBuilder.build().find();
        // This stays null if find returns null, and the method then returns an empty list.
        List<DCSyncRelationItem> followingItems2 = null;

        if (followingItems != null) {

            followingItems2 = new ArrayList<>();

            LongSet missingUuidList = new LongSet(30);

            for (DCSyncRelationItem item : followingItems) {
                DCUserInfo userInfo = syncManager.getUserBox().get(item.uuid);
                if (userInfo == null) {
                    missingUuidList.add(item.uuid);
                } else {
                    ((DCSyncRelationItem) item).userInfo = userInfo;
                    followingItems2.add((DCSyncRelationItem) item);
                }
            }

            // Runs once after the loop, even when no uuid was missing.
            syncManager.removeStaleUsers(missingUuidList);
        }

        if (followingItems2 != null) {
            for (DCSyncRelationItem item : followingItems2) {
                // Every row gets index 100, the value onItemClick checks.
                list.add(new IndexedItem<DCSyncRelationItem>(100, item, item.uuid));
            }
        }

        return list;
    }

    @Override
    public final DCUserInfo getUserInfo(IndexedItem<DCSyncRelationItem> indexedItem) {
        return indexedItem.item.userInfo;
    }

    @Override
    public final void onItemClick(IndexedItem<DCSyncRelationItem> indexedItem, int position) {

        // Rows with any other index ignore taps.
        if (indexedItem.index != 100) {
            return;
        }

        //visit user info
        openUserProfile(indexedItem.item.uuid);
    }

}
