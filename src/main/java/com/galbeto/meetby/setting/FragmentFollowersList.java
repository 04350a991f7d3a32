/*
 * Lists users from reverse relation box records that pass e0 on the sync op type and have relation
 * type 1. It leaves out uuids that have a relation type 2 record in the relation box and uuids
 * with no stored user. getItems attaches user info to each record and passes uuids without it to
 * removeStaleUsers. A tap opens the profile only for gold members or while a daily free quota
 * lasts; otherwise it opens the purchase screen. An opened entry is marked not new, given a fresh
 * sync sequence, saved and synced. A non-empty loaded list triggers an app rating request.
 */
package com.galbeto.meetby.setting;

import app.profile.ActivityLauncher;

import com.galbeto.core.entity.DCSyncRRelationItem;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.core.entity.DCSyncRRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.core.entity.DCUserInfoEntityInfo;
import com.galbeto.meetby.R;

import io.objectbox.query.PropertyQuery;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.account2.DataSyncManager;
import app.account2.SyncManager;

import sync.SyncClient;

import app.usersettings.UserSettingsManager;
import app.gallery.IndexedItem;
import primitive.LongSet;
import app.util.ListUtils;

public class FragmentFollowersList extends FragmentUserListBase<DCSyncRRelationItem> {

    //init
    @Override
    public final void setupTopBar() {
        super.setupTopBar();

        topBar.setTitle(R.string.message_list_entrance_followers);
    }

    //follow list
    @Override
    public final List<IndexedItem<DCSyncRRelationItem>> getItems() {

        List<IndexedItem<DCSyncRRelationItem>> list = new ArrayList<>();

        SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
        QueryBuilder<DCSyncRRelationItem> queryBuilder = syncManager.getReverseRelationBox().query();
        // e0 is the first condition, and each and() joins it to the next one.
        queryBuilder.e0(DCSyncRRelationItemEntityInfo.syncOpTypeProperty);
        queryBuilder.and();

        queryBuilder.equal(DCSyncRRelationItemEntityInfo.relationTypeProperty, 1L);
        queryBuilder.and();

        QueryBuilder<DCSyncRelationItem> relationBuilder = syncManager.getRelationBox().query();
        relationBuilder.equal(DCSyncRelationItemEntityInfo.relationTypeProperty, 2L);
        Query<DCSyncRelationItem> relationQuery = relationBuilder.build();
        // The relation box uuids with relation type 2 are fetched into an array first, then
        // excluded with notIn.
        queryBuilder.notIn(DCSyncRRelationItemEntityInfo.uuidProperty, new PropertyQuery(relationQuery, DCSyncRelationItemEntityInfo.uuidProperty).findLongs());
        queryBuilder.and();

        // Limits results to uuids found in the user box. This loads every stored user uuid into an
        // array.
        queryBuilder.in(DCSyncRRelationItemEntityInfo.uuidProperty, new PropertyQuery(syncManager.getUserBox().query().build(), DCUserInfoEntityInfo.uuidProperty).findLongs());

        // keep only items whose user is stored locally, collect the uuids of the others
        List<DCSyncRRelationItem> remoteRlations = queryBuilder.build().find();
        List<DCSyncRRelationItem> relationItems2 = new ArrayList<>();

        LongSet missingUuidList = new LongSet(30);

        if (remoteRlations != null) {
            for (DCSyncRRelationItem item : remoteRlations) {
                // Each user is still fetched one at a time. A missing record sends the uuid to
                // missingUuidList and drops the row.
                DCUserInfo userInfo = syncManager.getUserBox().get(item.uuid);
                if (userInfo == null) {
                    missingUuidList.add(item.uuid);
                } else {
                    ((DCSyncRelationItem) item).userInfo = userInfo;
                    relationItems2.add((DCSyncRRelationItem) item);
                }
            }
        }
        // Called even when the set is empty.
        syncManager.removeStaleUsers(missingUuidList);

        //add to indexed item
        for (DCSyncRRelationItem item : relationItems2) {
            // Index 100 marks a user row, and onItemClick ignores every other index.
            list.add(new IndexedItem<DCSyncRRelationItem>(100, item, item.uuid));
        }

        return list;
    }

    @Override
    public final DCUserInfo getUserInfo(IndexedItem<DCSyncRRelationItem> indexedItem) {
        return indexedItem.item.userInfo;
    }

    @Override
    public final boolean isNewItem(IndexedItem<DCSyncRRelationItem> indexedItem) { return indexedItem.item.isNew == 1; }

    //user actions
    @Override
    public final void onItemClick(IndexedItem<DCSyncRRelationItem> indexedItem, int position) {

        // Only rows with index 100 respond to taps.
        if (indexedItem.index != 100) {
            return;
        }

        UserSettingsManager settingsManager = UserSettingsManager.INSTANCE;

        boolean is_vip = settingsManager.isGoldMember();

        if (!is_vip) {
            // The quota call gets the free visitor count, this uuid, and the keys for the stored
            // uuid and time. A false result opens the purchase screen, and the entry stays new.
            boolean can_open = settingsManager.tryAcquireDailyQuota(settingsManager.getPurchaseStrategy().getFreeVisitorCount(), "key_free_liked_me_uuid", indexedItem.item.uuid, "key_free_liked_me_time");

            if (!can_open) {
                ActivityLauncher.openVipPurchase(getContext());
                return;
            }
        }

        openUserProfile(indexedItem.item.uuid);

        //mark read
        List<DCSyncRRelationItem> relationItems = new ArrayList<>();
        relationItems.add(indexedItem.item);

        //update db to mark that user has read this record
        SyncManager syncManager = settingsManager.getSyncDataModule();
        // The list always holds exactly one item here, so this branch always runs.
        if (ListUtils.sizeOf(relationItems) > 0) {
            SyncClient syncClient = syncManager.syncClient;
            int size = relationItems.size();
            // nextSeqBy(size) gives the starting sequence, and each following item gets one less.
            // For example, three items starting at 50 get 50, 49 and 48.
            long syncSeq = ((DataSyncManager) syncClient).nextSeqBy(size);
            for (DCSyncRRelationItem item : relationItems) {
                item.isNew = 0;
                item.syncSeq = syncSeq;
                syncSeq -= 1L;
            }
            // The records are saved with isNew 0 before the sync starts.
            syncManager.getReverseRelationBox().put(relationItems);
            ((DataSyncManager) syncManager.syncClient).doSync(6);
        }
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
