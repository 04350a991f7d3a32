/*
 * Shows the people who visited the current user, ordered by visit time, and lets the user open a
 * visitor's profile or delete a visitor entry. getItems builds the rows from the local visitor
 * box. It drops users with a type-2 relation and visitors whose user record is missing locally,
 * and onLazyInit puts the result into the adapter once. For non-gold members, opening a profile is
 * gated by a daily free-visitor quota. Opening an unseen visitor clears its new flag, stamps it
 * with a fresh sync sequence and starts a sync. An app-rating prompt is requested whenever the
 * loaded list is not empty.
 */
package com.galbeto.meetby.setting;

import app.ui.callbacks.VisitorRemoveCallback;

import app.profile.ActivityLauncher;
import app.profile.DialogHelper;

import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncVisitorItem;
import com.galbeto.core.entity.DCSyncVisitorItemEntityInfo;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;

import app.account2.DataSyncManager;
import app.account2.SyncManager;
import app.gallery.IndexedItem;
import app.sync.Key;
import app.usersettings.UserSettingsManager;
import app.util2.ResourceUtils;

import app.util.ListUtils;

import io.objectbox.Property;
import io.objectbox.query.PropertyQuery;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import primitive.LongSet;


import sync.SyncClient;

public class FragmentVisitorList extends FragmentUserListBase<DCSyncVisitorItem> {

    public static final int ITEM_TYPE_VISITOR = 0;

    @Override
    public final void onLazyInit() {
        super.onLazyInit();

        // Both relation flags are false here, so the base class adds no live data and this list is
        // a snapshot taken at lazy init rather than a live view.
        List<IndexedItem<DCSyncVisitorItem>> items = getItems();
        if (adapter != null) {
            adapter.setList(items);
        }
        // Called directly because no observer exists to call it after the rows are set; it runs
        // even when adapter is null.
        onListLoaded();
    }

    @Override
    public final void onItemClick(IndexedItem<DCSyncVisitorItem> item, int position) {
        UserSettingsManager accountManager = UserSettingsManager.INSTANCE;
        // Gold members skip the quota. For others, tryAcquireDailyQuota gets the free visitor
        // count, this visitor's uuid and two preference keys, and a false result opens the VIP
        // purchase screen instead of the profile.
        if (!accountManager.isGoldMember()) {
            if (!accountManager.tryAcquireDailyQuota(accountManager.getPurchaseStrategy().getFreeVisitorCount(),
                    "key_free_visitor_uuid", item.item.uuid, "key_free_visitor_time")) {
                ActivityLauncher.openVipPurchase(getContext());
                return;
            }
        }

        openUserProfile(item.item.uuid);

        // Only unseen visitors are written back, so reopening one already seen does no database or
        // sync work.
        if (item.item.isNew == 1) {
            ArrayList<DCSyncVisitorItem> newList = new ArrayList<>();
            newList.add(item.item);
            SyncManager syncDataModule = accountManager.getSyncDataModule();
            if (ListUtils.sizeOf(newList) > 0) {
                SyncClient syncClient = syncDataModule.syncClient;
                int size = newList.size();
                // sequence numbers are handed out downwards from the returned value
                long syncSeq = ((DataSyncManager) syncClient).nextSeqBy(size);
                // Stamps count down from the value nextSeqBy returns; with three items and a
                // return of 50 they would get 50, 49 and 48, and here the single item gets the
                // returned value itself.
                for (DCSyncVisitorItem visitor : newList) {
                    // Clearing isNew before the put means both the stored row and the next
                    // isNewItem check treat the visitor as seen.
                    visitor.isNew = 0;
                    visitor.syncSeq = syncSeq;
                    syncSeq -= 1L;
                }
                syncDataModule.getVisitorBox().put(newList);
                ((DataSyncManager) syncDataModule.syncClient).doSync(4);
            }

            // The changed visitor is the same object the adapter row holds, so redrawing just this
            // position removes its new marker.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public final boolean onItemLongClick(IndexedItem item) {
        // The picker offers one delete action with key 0, and VisitorRemoveCallback receives this
        // fragment and the pressed item to act on the choice.
        ArrayList<Key> actions = new ArrayList<>();
        actions.add(new Key(0, ResourceUtils.getString2(R.string.common_delete)));
        DialogHelper.showOptionPicker(getContext(), actions, new VisitorRemoveCallback(this, item));
        return true;
    }

    @Override
    public final boolean isFollowingList() {
        // Returning false for both flags keeps the base class from creating relation live data for
        // the visitor screen.
        return false;
    }

    @Override
    public final boolean isFollowersList() {
        return false;
    }

    @Override
    public final void showEmptyTips() {
        super.showEmptyTips();
        emptyView.setDetailText(ResourceUtils.getString2(R.string.visit_list_empty_tips));
    }

    @Override
    public final void setupTopBar() {
        super.setupTopBar();
        topBar.setTitle(R.string.message_list_entrance_visitor);
    }

    @Override
    public final List<IndexedItem<DCSyncVisitorItem>> getItems() {
        List<IndexedItem<DCSyncVisitorItem>> items = new ArrayList<>();
        SyncManager syncDataModule = UserSettingsManager.INSTANCE.getSyncDataModule();

        // visitors, excluding users that have a relation of type 2
        QueryBuilder<DCSyncVisitorItem> builder = syncDataModule.getVisitorBox().query();
        builder.e0(DCSyncVisitorItemEntityInfo.syncOpTypeProperty);
        builder.order(DCSyncVisitorItemEntityInfo.visitTimeProperty, 0);
        builder.and();
        Property<DCSyncVisitorItem> visitorUuid = DCSyncVisitorItemEntityInfo.uuidProperty;
        QueryBuilder<DCSyncRelationItem> relationBuilder = syncDataModule.getRelationBox().query();
        relationBuilder.equal(DCSyncRelationItemEntityInfo.relationTypeProperty, 2L);
        Query<DCSyncRelationItem> relationQuery = relationBuilder.build();
        Property<DCSyncRelationItem> relationUuid = DCSyncRelationItemEntityInfo.uuidProperty;
        // The uuids of all type-2 relations are read once, when getItems runs, and notIn excludes
        // those visitors; a relation added later only hides its visitor on the next getItems call.
        builder.notIn(visitorUuid, new PropertyQuery(relationQuery, relationUuid).findLongs());
        List<DCSyncVisitorItem> visitors = builder.build().find();

        List<DCSyncVisitorItem> visitorList;
        // A null result leaves the item list empty. Otherwise a visitor is kept only when its uuid
        // has a row in the user box, and that user info is attached to it for row binding.
        if (visitors == null) {
            visitorList = null;
        } else {
            ArrayList<DCSyncVisitorItem> loaded = new ArrayList<>();
            LongSet missingUuids = new LongSet(30);
            for (DCSyncVisitorItem visitor : visitors) {
                DCUserInfo userInfo = (DCUserInfo) syncDataModule.getUserBox().get(visitor.uuid);
                if (userInfo != null) {
                    visitor.userInfo = userInfo;
                    loaded.add(visitor);
                    continue;
                }
                // Visitors with no user record are left out of the list; their uuids are gathered
                // and passed in one batch to removeStaleUsers after the loop.
                missingUuids.add(visitor.uuid);
            }
            syncDataModule.removeStaleUsers(missingUuids);
            visitorList = loaded;
        }

        if (visitorList != null) {
            for (DCSyncVisitorItem item : visitorList) {
                // Every row gets view type 100, the type the base class's createItemView and
                // convertItem render.
                items.add(new IndexedItem<>(100, item, item.uuid));
            }
        }
        return items;
    }

    @Override
    public final boolean isNewItem(IndexedItem<DCSyncVisitorItem> item) {
        // isNew is set to 0 when the visitor is opened, so only a value of exactly 1 shows the new
        // marker.
        return item.item.isNew == 1;
    }

    @Override
    public final DCUserInfo getUserInfo(IndexedItem<DCSyncVisitorItem> item) {
        return item.item.userInfo;
    }

    @Override
    public final void onListLoaded() {
        super.onListLoaded();
        // The rating prompt is requested only when the adapter holds at least one visitor row.
        if (adapter != null && !ListUtils.isEmpty(adapter.getData())) {
            requestAppRating(getActivity());
        }
    }

}
