/*
 * Lists users whose uuid has a relation type 1 record both in the relation box and in the reverse
 * relation box. The relation box records must also pass e0 and are sorted by relationInTime. User
 * info comes from loadUserInfo, and uuids without it go to removeStaleUsers. Both isFollowersList
 * and isFollowingList return true for this list. Any row opens a profile when tapped, and a
 * non-empty loaded list triggers an app rating request.
 */
package com.galbeto.meetby.setting;

import com.galbeto.core.entity.DCSyncRRelationItem;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.core.entity.DCSyncRRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.meetby.R;

import io.objectbox.query.PropertyQuery;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.account2.SyncManager;
import app.gallery.IndexedItem;
import app.usersettings.UserSettingsManager;
import app.util.ListUtils;
import primitive.LongSet;

public class FragmentFriendsList extends FragmentUserListBase<DCSyncRelationItem> {

    /**
     * Returns true, as isFollowingList does too.
     */
    @Override
    public final boolean isFollowersList() {
        return true;
    }

    @Override
    public final boolean isFollowingList() {
        return true;
    }

    //init
    @Override
    public final void setupTopBar() {
        super.setupTopBar();

        topBar.setTitle(R.string.message_list_entrance_friends);
    }

    //friends list
    @Override
    public final List<IndexedItem<DCSyncRelationItem>> getItems() {

        List<IndexedItem<DCSyncRelationItem>> list = new ArrayList<>();

        SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
        QueryBuilder<DCSyncRelationItem> followBuilder = syncManager.getRelationBox().query();
        followBuilder.e0(DCSyncRelationItemEntityInfo.syncOpTypeProperty);

        followBuilder.equal(DCSyncRelationItemEntityInfo.relationTypeProperty, 1L);

        // Flag 0 sorts ascending by relation in time; placing order between conditions does not
        // change the filter.
        followBuilder.order(DCSyncRelationItemEntityInfo.relationInTimeProperty, 0);
        followBuilder.and();

        QueryBuilder<DCSyncRRelationItem> followerBuilder = syncManager.getReverseRelationBox().query();
        followerBuilder.equal(DCSyncRRelationItemEntityInfo.relationTypeProperty, 1L);

        // in keeps only uuids that also appear in reverse box records of relation type 1. For
        // example, relation uuids 5, 7, 9 and reverse uuids 7, 9, 11 give 7 and 9.
        followBuilder.in(DCSyncRelationItemEntityInfo.uuidProperty, new PropertyQuery(followerBuilder.build(), DCSyncRRelationItemEntityInfo.uuidProperty).findLongs());

        // keep only items whose user is stored locally, collect the uuids of the others
        List<DCSyncRelationItem> friendList = followBuilder.build().find();
        List<DCSyncRelationItem> friendList_2 = null;
        if (friendList != null) {
            friendList_2 = new ArrayList<>();

            LongSet missingUuidList = new LongSet(30);

            for (DCSyncRelationItem item : friendList) {
                // User info comes from loadUserInfo instead of a direct get on the user box.
                DCUserInfo userInfo = syncManager.loadUserInfo(item.uuid);
                if (userInfo == null) {
                    missingUuidList.add(item.uuid);
                } else {
                    ((DCSyncRelationItem) item).userInfo = userInfo;
                    friendList_2.add((DCSyncRelationItem) item);
                }
            }

            // Runs once after the loop, even when the set is empty.
            syncManager.removeStaleUsers(missingUuidList);
        }

        if (friendList_2 != null) {
            for (DCSyncRelationItem item : friendList_2) {
                // Rows get index 100, but onItemClick here does not check it.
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
    public final boolean isNewItem(IndexedItem<DCSyncRelationItem> indexedItem) {
        return indexedItem.item.isNew == 1;
    }

    @Override
    public final void onItemClick(IndexedItem<DCSyncRelationItem> indexedItem, int position) {

        // Opens the profile for any row, with no index or quota check.
        openUserProfile(indexedItem.item.uuid);
    }

    @Override
    public final void onListLoaded() {
        super.onListLoaded();

        // A rating request happens only when the adapter holds at least one row.
        if (!ListUtils.isEmpty(adapter.getData())) {
            requestAppRating(getActivity());
        }

    }

}
