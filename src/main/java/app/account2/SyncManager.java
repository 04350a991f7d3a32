/*
 * Keeps sync state and cached user profiles in two ObjectBox stores and connects them to a
 * sequence-based sync client through the SyncHandler methods. One store is per account and holds
 * config, relation, reverse relation and visitor rows; the other is app-wide and holds DCUserInfo
 * profiles. Outgoing, buildOpLogs turns rows whose syncSeq is above a start sequence into protobuf
 * op-log batches. Incoming, applySyncPayload parses server command lists, writes or deletes rows
 * unless the local row is newer than maxSeq, and then requests profiles for any uuid not yet
 * cached. Profile requests collect in pendingUpdates, a uuid-keyed map guarded by this, and
 * flushUpdates sends them as one batch while updatePending is false. Both stores open lazily on
 * first use; logout closes and drops them, so the next access opens them again for whichever uid
 * is logged in then.
 */
package app.account2;

import app.account.AccountManager;
import app.account.AccountSource;
import app.account.BaseManager;
import app.sync.SyncSchema;
import base.App;
import com.galbeto.core.entity.DCSyncConfigItem;
import com.galbeto.core.entity.DCSyncConfigItemEntityInfo;
import com.galbeto.core.entity.DCSyncRRelationItem;
import com.galbeto.core.entity.DCSyncRRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncVisitorItem;
import com.galbeto.core.entity.DCSyncVisitorItemEntityInfo;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolSync;
import com.galbeto.pb.core.ProtocolUser;

import conversation.UserInfoLoadListener;

import proto.ProtoParser;
import primitive.LongSet;
import app.util.ListUtils;
import sync.SyncBatch;
import sync.SyncClient;
import sync.SyncHandler;
import androidx.collection.LongSparseArray;
import io.reactivex.Observable;
import handler.RequestErrorHandler;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.Cursor;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import static app.util2.Logger.logDebug;
import static app.util2.Logger.logWarn;

public final class SyncManager extends BaseManager implements SyncHandler
{
    /**
     * Set from the constructor's DataSyncManager; updateRelation casts it back to DataSyncManager
     * to take a sequence number and start a sync, so it must stay a DataSyncManager or that cast
     * throws ClassCastException.
     */
    public SyncClient syncClient;
    /**
     * Outstanding profile requests keyed by uuid, so a later request for the same uuid replaces
     * the earlier one; enqueueUpdates and removeUpdates change it only while holding this.
     */
    public LongSparseArray<ProtocolUser.UserUpdateItem> pendingUpdates;
    /**
     * True once flushUpdates has sent a batch, and while it is true flushUpdates sends nothing and
     * new requests only pile up in pendingUpdates; within this class it turns true only in
     * flushUpdates.
     */
    public boolean updatePending;

    /**
     * Per-account store whose file name carries the logged-in uid; it holds the config, relation,
     * reverse relation and visitor boxes.
     */
    public BoxStore userStore;
    /**
     * App-wide store named appDb that holds DCUserInfo profiles; the same name is reopened after
     * every logout, whatever account logs in next.
     */
    public BoxStore appStore;

    public interface SyncMarker     { void onUsersLoaded(ArrayList users); }

    public SyncManager(AccountSource accountSource, DataSyncManager syncClient)
    {
        super(accountSource);
        this.syncClient = syncClient;

        // 150 is only an initial capacity; the map grows as more uuids are put.
        this.pendingUpdates = new LongSparseArray<>(150);
        this.updatePending = false;
    }

    @Override
    public final void onAccountLogout()
    {
        this.resetDisposables();

        // Uses the same lock as getAppStore and getUserStore, so no getter can build or return a
        // store while it is being closed. Nulling the fields makes the next getter call open a
        // fresh store, and the user store then takes the uid logged in at that moment.
        synchronized (this)
        {
            if (this.userStore != null)
            {
                this.userStore.close();
                this.userStore = null;
            }

            if (this.appStore != null)
            {
                this.appStore.close();
                this.appStore = null;
            }
        }
    }

    @Override
    public final void onAccountChanged()
    {
        // Only subscriptions are reset here; both stores stay open, and only logout closes them.
        this.resetDisposables();
    }

    /**
     * A profile is stale when its last update is more than 600000 ms (ten minutes) old: 11 minutes
     * gives 660000 > 600000 and true, exactly 600000 gives false. Null users and uuids of zero or
     * below are never stale.
     */
    public static boolean isStale(DCUserInfo user)
    {
        if (null == user)
        {
            return false;
        }

        // 无效的uuid不执行检查
        if (0L >= user.uuid)
        {
            return false;
        }

        return (System.currentTimeMillis() - user.updateTimeMs) > 600000L;
    }

    /**
     * Both boxes are keyed by the other user's uid, and only relationType 1 in each counts, so a
     * forward row of type 1 with no reverse row returns false. A uid of zero or below returns
     * false before either store is opened.
     */
    public final boolean isMutualRelation(long uid)
    {
        if (0L >= uid)
        {
            return false;
        }

        // 自己喜欢对方
        DCSyncRelationItem sRelation = getRelationBox().get(uid);
        boolean sLike = null != sRelation && sRelation.relationType == 1;

        if (!sLike)
        {
            return false;
        }

        // 对方喜欢自己
        DCSyncRelationItem oRelation = getReverseRelationBox().get(uid);
        boolean oLike = null != oRelation && oRelation.relationType == 1;

        return oLike;
    }

    /**
     * Returns only what is already cached. On a miss it queues a fetch with version 0 and returns
     * null at once, so the fetched profile is not seen by this call. A cached but stale user is
     * returned as it is, with no refresh.
     */
    public final DCUserInfo loadUserInfo(long uuid)
    {
        if (0L >= uuid)
        {
            return null;
        }

        DCUserInfo user = getUserBox().get(uuid);
        if (null == user)
        {
            LongSet uuidSet = new LongSet(16);
            uuidSet.add(uuid);
            enqueueUpdates(null, uuidSet);
        }

        return user;
    }

    /**
     * This box and the relation, visitor and reverse relation boxes live in the per-account store,
     * so calling them needs a logged-in session (see getUserStore); only getUserBox uses the
     * app-wide store.
     */
    public final Box<DCSyncConfigItem> getConfigBox()
    {
        return getUserStore().boxFor(DCSyncConfigItem.class);
    }

    public final Box<DCSyncRelationItem> getRelationBox()
    {
        return getUserStore().boxFor(DCSyncRelationItem.class);
    }

    public final Box<DCSyncVisitorItem> getVisitorBox()
    {
        return getUserStore().boxFor(DCSyncVisitorItem.class);
    }

    public final Box<DCSyncRRelationItem> getReverseRelationBox()
    {
        return getUserStore().boxFor(DCSyncRRelationItem.class);
    }

    public final Box<DCUserInfo> getUserBox()
    {
        return getAppStore().boxFor(DCUserInfo.class);
    }

    /**
     * Lazy creation under the lock: the first caller builds the store, and every later caller gets
     * the same instance until logout closes it.
     */
    public final synchronized BoxStore getAppStore()
    {
        // appStore全局唯一,或者说只要在账号改变的时候求执行一次(第一次登录与登出后再登录)
        if (this.appStore == null)
        {
            BoxStoreBuilder builder = SyncSchema.buildSchema();
            builder.androidContext(App.appContext);
            builder.name("appDb");
            this.appStore = builder.build();
        }

        return this.appStore;
    }

    public final synchronized BoxStore getUserStore()
    {
        // userStore依赖用户的uuid,所以这里需要依赖用户登录,在用户未切换的情况下确保的确是单一实例
        if (this.userStore == null)
        {
            // The session must be an AccountManager. Its uid fixes the file name, e.g. uid 1024
            // opens userDb_1024, so each account gets its own database.
            long uuid = ((AccountManager) this.session).getUid();
            BoxStoreBuilder builder = SyncSchema.buildSchema();
            builder.androidContext(App.appContext);
            builder.name("userDb_" + uuid);
            this.userStore = builder.build();
        }
        return this.userStore;
    }

    //--------------------同步临时更新-----------------------------------

    public final void updateRelation(long targetUuid, ProtocolSync.UserRelationType newType)
    {
        // The change is written locally before any network work: an existing row is updated in
        // place, otherwise a new one is created.
        DCSyncRelationItem relationItem = getRelationBox().get(targetUuid);
        if (null == relationItem)
        {
            relationItem = new DCSyncRelationItem(targetUuid, newType);
        }

        // Assigned on both paths, so a new row and an existing row end with the same relation
        // number.
        relationItem.relationType = newType.getNumber();

        // A fresh sequence marks this as a local edit. buildOpLogs for type 5 picks rows above the
        // start sequence, and applySyncPayload keeps a local row whose syncSeq is above the
        // server's maxSeq, so a server reply with a lower maxSeq cannot overwrite this edit.
        relationItem.syncSeq = ((DataSyncManager) syncClient).nextSeq();
        // Written with op type 2, not the type 1 that applySyncPayload reads as a deletion.
        relationItem.syncOpType = 2;

        // Stored before doSync, so the row is already in the box when the type 5 sync runs.
        getRelationBox().put(relationItem);

        ((DataSyncManager) syncClient).doSync(5);
    }

    //--------------------刷新用户信息-----------------------------------

    public final void enqueueUpdates(ArrayList<DCUserInfo> cacheUsers, LongSet uuidSet)
    {
        // uuidSet must not be null, because its size is read here and it is iterated below;
        // cacheUsers may be null or empty. The method returns early only when there is neither a
        // cached user nor a uuid.
        boolean hasCacheUsers = ListUtils.size(cacheUsers) > 0;
        if (!hasCacheUsers && uuidSet.size <= 0)
        {
            return;
        }

        ArrayList<ProtocolUser.UserUpdateItem> updateItems = new ArrayList<>(30);

        // 本地备份过期
        if (cacheUsers != null)
        {
            for (DCUserInfo user : cacheUsers)
            {
                // Only stale cached users are requested, each with the version from its stored
                // protobuf info; fresh users add nothing.
                if (isStale(user))
                {
                    ProtocolUser.UserUpdateItem updateItem = ProtocolUser.UserUpdateItem.newBuilder()
                            .setUuid(user.uuid)
                            .setVersion(user.getPbInfo().getVersion())
                            .build();

                    updateItems.add(updateItem);
                }
            }
        }

        // 本地无对应用户的缓存备份
        for (long uuid : uuidSet.toArray())
        {
            // Uuids with no local copy are requested with version 0.
            ProtocolUser.UserUpdateItem updateItem = ProtocolUser.UserUpdateItem.newBuilder()
                    .setUuid(uuid).setVersion(0L).build();

            updateItems.add(updateItem);
        }

        // Both kinds go into pendingUpdates keyed by uuid, so a uuid that is in both lists ends
        // with the version 0 entry, because that one is put last. flushUpdates runs while the lock
        // is still held, so its check and set of updatePending cannot interleave with another
        // enqueueUpdates call.
        synchronized (this)
        {
            for (ProtocolUser.UserUpdateItem item : updateItems)
            {
                pendingUpdates.put(item.getUuid(), item);
            }

            flushUpdates();
        }
    }

    /**
     * Keeps in uuidSet only the uuids that have no cached profile in the user box, changing the
     * caller's set in place, and then queues those for fetching. For example, {3, 8} with 3 cached
     * leaves {8}, which is requested with version 0.
     */
    public final void removeStaleUsers(LongSet uuidSet)
    {
        if (uuidSet.size <= 0)
        {
            return;
        }

        Box<DCUserInfo> userBox = getUserBox();
        long[] uuidArr = uuidSet.toArray();

        ArrayList<DCUserInfo> cacheUsers = new ArrayList<>(uuidArr.length);
        // One reader cursor serves every lookup, and the finally block returns it to the box even
        // if a get throws.
        Cursor<DCUserInfo> cursor = userBox.getReader();
        try
        {
            for (long uuid : uuidArr)
            {
                DCUserInfo user = cursor.get(uuid);
                if (null != user)
                {
                    cacheUsers.add(user);
                }
            }
        }
        finally
        {
            userBox.releaseReader(cursor);
        }

        // 从集合中移除本地已有缓存的用户
        for (DCUserInfo user : cacheUsers)
        {
            long uuid = user.uuid;
            // Reaches into the set's bucket array directly. The index is the XOR of the uuid's
            // high and low 32 bits, with the sign bit cleared, taken modulo capacity; e.g. uuid 5
            // with capacity 16 gives bucket 5. The matching entry is then unlinked from that chain
            // and size is lowered, leaving the other entries untouched.
            int index = (((int) (uuid >>> 32) ^ (int) uuid) & 0x7fffffff) % uuidSet.capacity;
            LongSet.Entry entry = uuidSet.buckets[index];
            LongSet.Entry prev = null;
            LongSet.Entry next;
            for (; entry != null; entry = next)
            {
                next = entry.next;
                if (entry.key == uuid)
                {
                    // A match at the head of the chain becomes the new bucket head; otherwise the
                    // previous entry is linked past it.
                    if (prev == null)
                    {
                        uuidSet.buckets[index] = next;
                    }
                    else
                    {
                        prev.next = next;
                    }
                    uuidSet.size--;
                    break;
                }
                prev = entry;
            }
        }

        // Called with no cached users, so only the uncached uuids that remain are queued; if every
        // uuid was cached, the set is empty and enqueueUpdates returns at once.
        enqueueUpdates(null, uuidSet);
    }

    public final void sendBatchUpdate(final ArrayList<ProtocolUser.UserUpdateItem> updateItems,
                                      final UserInfoLoadListener listener)
    {
        // A null or empty list sends nothing. Otherwise the account module sends one request with
        // the value 31 and the command name, parsing replies as BatchUpdateUserInfoResp, and the
        // same updateItems list goes to both the success handler and the failure handler.
        if (ListUtils.size(updateItems) <= 0)
        {
            return;
        }

        ProtocolUser.BatchUpdateUserInfoReq.Builder req = ProtocolUser.BatchUpdateUserInfoReq.newBuilder();
        req.addAllItemList(updateItems);

        Observable pRequest = ((AccountManager) session).getAccountModule().sendRequest(req.build(),
                        ProtocolUser.BatchUpdateUserInfoResp.parser(),
                        31,
                        ProtocolCmd.CsCmd.Cmd_CsBatchUpdateUserInfoReq.name());

        MultiCallback2 cbSuccess = new MultiCallback2(this, updateItems, listener, 2);

        RequestErrorHandler cbFailed = new RequestErrorHandler(1, this, updateItems);

        pRequest.subscribe(cbSuccess, cbFailed);
    }

    /**
     * Removes by uuid only, so an entry that a newer request for the same uuid has replaced is
     * removed as well. It holds the same lock as the writes in enqueueUpdates.
     */
    public final synchronized void removeUpdates(List<ProtocolUser.UserUpdateItem> updateItems)
    {
        for (ProtocolUser.UserUpdateItem item : updateItems)
        {
            pendingUpdates.remove(item.getUuid());
        }
    }

    /**
     * Not synchronized itself; enqueueUpdates calls it while holding this. Items are added to the
     * batch but left in pendingUpdates until removeUpdates takes them out, and while updatePending
     * is true every request waits in the map.
     */
    public final void flushUpdates()
    {
        if (updatePending)
        {
            return;
        }

        ArrayList<ProtocolUser.UserUpdateItem> updateItems = new ArrayList<>();

        for (int i = 0; i < pendingUpdates.size(); i++)
        {
            ProtocolUser.UserUpdateItem item = pendingUpdates.valueAt(i);
            updateItems.add(item);
        }

        // updatePending is set before the send, so a second flush during the request sends
        // nothing; an empty map leaves it false.
        if (updateItems.size() > 0)
        {
            updatePending = true;
            sendBatchUpdate(updateItems, null);
        }
    }

    //--------------------SyncHandler-----------------------------------

    @Override
    public final ArrayList<SyncBatch> buildOpLogs(long startSeq, int syncType)
    {
        // Each supported syncType (5 relation, 6 reverse relation, 4 visitor, 2 config) reads the
        // rows whose syncSeq is strictly above startSeq, in ascending seq order, and packs them
        // into protobuf op logs. Any other type returns null, and a supported type with nothing to
        // send returns an empty list.
        if (5 == syncType)
        {
            ArrayList<SyncBatch> syncBatches = new ArrayList<>();

            // Example: with rows at seq 3, 7 and 9 and startSeq 5, only 7 and 9 are read, in that
            // order.
            QueryBuilder<DCSyncRelationItem> builder = getRelationBox().query();
            builder.greater(DCSyncRelationItemEntityInfo.syncSeqProperty, startSeq);
            builder.order(DCSyncRelationItemEntityInfo.syncSeqProperty, 0);

            List<DCSyncRelationItem> dbItems = builder.build().find();

            ProtocolSync.SyncRelationOpLog.Builder opLog
                    = ProtocolSync.SyncRelationOpLog.newBuilder();

            long opSeq = 0;
            int batchSize = 0;
            if (dbItems != null && !dbItems.isEmpty())
            {
                // 找到需要同步的项
                for (DCSyncRelationItem item : dbItems)
                {
                    // opSeq ends as the seq of the last row read, so the final batch is tagged
                    // with the highest seq sent, which is 9 in the example above.
                    opSeq = item.syncSeq;

                    // Once the summed serialized size passes 64000000 bytes, the current log is
                    // closed as one batch and a new log is started before this row is added, so no
                    // row is split across batches.
                    if (batchSize > 64000000L)
                    {
                        syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));

                        opLog = ProtocolSync.SyncRelationOpLog.newBuilder();
                        batchSize = 0;
                    }

                    ProtocolSync.SyncRelationItem.Builder item0
                            = ProtocolSync.SyncRelationItem.newBuilder();

                    item0.setUuid(item.uuid);
                    item0.setOpType(item.syncOpType);
                    item0.setRelation(item.relationType);

                    ProtocolSync.SyncRelationItem item1 = item0.build();

                    opLog.addItemList(item1);
                    // Adds only each item's own serialized size, not the per-item field overhead
                    // inside the log.
                    batchSize += item1.getSerializedSize();
                }
            }

            // With no rows the log stays empty and no batch is added, so the result is an empty
            // list rather than null.
            if (opLog.getItemListCount() > 0)
            {
                syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));
            }

            return syncBatches;
        }
        else if (6 == syncType)
        {
            ArrayList<SyncBatch> syncBatches = new ArrayList<>();

            // Same steps as type 5, but on the reverse relation box. The loop below reads the rows
            // as DCSyncRelationItem, which compiles only because DCSyncRRelationItem is assignable
            // to it.
            QueryBuilder<DCSyncRRelationItem> builder = getReverseRelationBox().query();
            builder.greater(DCSyncRRelationItemEntityInfo.syncSeqProperty, startSeq);
            builder.order(DCSyncRRelationItemEntityInfo.syncSeqProperty, 0);

            List<DCSyncRRelationItem> dbItems = builder.build().find();

            ProtocolSync.SyncRelationOpLog.Builder opLog
                    = ProtocolSync.SyncRelationOpLog.newBuilder();

            long opSeq = 0;
            int batchSize = 0;
            if (dbItems != null && !dbItems.isEmpty())
            {
                // 找到需要同步的项
                for (DCSyncRelationItem item : dbItems)
                {
                    opSeq = item.syncSeq;

                    if (batchSize > 64000000L)
                    {
                        syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));

                        opLog = ProtocolSync.SyncRelationOpLog.newBuilder();
                        batchSize = 0;
                    }

                    ProtocolSync.SyncRelationItem.Builder item0
                            = ProtocolSync.SyncRelationItem.newBuilder();

                    item0.setUuid(item.uuid);
                    item0.setOpType(item.syncOpType);
                    item0.setRelation(item.relationType);

                    ProtocolSync.SyncRelationItem item1 = item0.build();

                    opLog.addItemList(item1);
                    batchSize += item1.getSerializedSize();
                }
            }

            if (opLog.getItemListCount() > 0)
            {
                syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));
            }

            return syncBatches;
        }
        else if (4 == syncType)
        {
            ArrayList<SyncBatch> syncBatches = new ArrayList<>();

            QueryBuilder<DCSyncVisitorItem> builder = getVisitorBox().query();
            builder.greater(DCSyncVisitorItemEntityInfo.syncSeqProperty, startSeq);
            builder.order(DCSyncVisitorItemEntityInfo.syncSeqProperty, 0);

            List<DCSyncVisitorItem> dbItems = builder.build().find();

            ProtocolSync.SyncVisitorOpLog.Builder opLog
                    = ProtocolSync.SyncVisitorOpLog.newBuilder();


            long opSeq = 0;
            int batchSize = 0;
            if (dbItems != null && !dbItems.isEmpty())
            {
                // 找到需要同步的项
                for (DCSyncVisitorItem item : dbItems)
                {
                    opSeq = item.syncSeq;

                    if (batchSize > 64000000L)
                    {
                        syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));

                        opLog = ProtocolSync.SyncVisitorOpLog.newBuilder();
                        batchSize = 0;
                    }

                    ProtocolSync.SyncVisitorItem.Builder item0
                            = ProtocolSync.SyncVisitorItem.newBuilder();

                    item0.setUuid(item.uuid);
                    item0.setOpType(item.syncOpType);
                    // Visitor rows carry isNew in place of a relation; forNumber turns the stored
                    // int into the protocol's BooleanValue.
                    item0.setIsNew(ProtocolCommon.BooleanValue.forNumber(item.isNew));

                    ProtocolSync.SyncVisitorItem item1 = item0.build();

                    opLog.addItemList(item1);
                    batchSize += item1.getSerializedSize();
                }
            }

            if (opLog.getItemListCount() > 0)
            {
                syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));
            }

            return syncBatches;
        }
        else if (2 == syncType)
        {
            ArrayList<SyncBatch> syncBatches = new ArrayList<>();

            // Config rows convert themselves through toProtocolItem and give their seq through
            // getSyncSeq.
            QueryBuilder<DCSyncConfigItem> builder = getConfigBox().query();
            builder.greater(DCSyncConfigItemEntityInfo.syncSeqProperty, startSeq);
            builder.order(DCSyncConfigItemEntityInfo.syncSeqProperty, 0);

            List<DCSyncConfigItem> dbItems = builder.build().find();

            ProtocolSync.SyncConfigOpLog.Builder opLog = ProtocolSync.SyncConfigOpLog.newBuilder();

            long opSeq = 0;
            int batchSize = 0;
            if (dbItems != null && !dbItems.isEmpty())
            {
                // 找到需要同步的项
                for (DCSyncConfigItem item : dbItems)
                {
                    opSeq = item.getSyncSeq();

                    if (batchSize > 64000000L)
                    {
                        syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));

                        opLog = ProtocolSync.SyncConfigOpLog.newBuilder();
                        batchSize = 0;
                    }

                    ProtocolSync.SyncConfigItem item0 = item.toProtocolItem();

                    opLog.addItemList(item0);
                    batchSize += item0.getSerializedSize();
                }
            }

            if (opLog.getItemListCount() > 0)
            {
                syncBatches.add(new SyncBatch(opLog.build().toByteArray(), opSeq));
            }

            return syncBatches;
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns false when the payload cannot be parsed or syncType is not 2, 4, 5 or 6, and true
     * otherwise. A null rspData also returns true, as a valid sync with nothing in it. maxSeq
     * guards local edits: a local row whose syncSeq is above maxSeq is kept, not overwritten; with
     * maxSeq 100, a local seq 105 stays and a local seq 90 is replaced.
     */
    @Override
    public final boolean applySyncPayload(byte[] rspData, long maxSeq, int syncType)
    {
        if (2 == syncType)
        {
            if (null != rspData)
            {
                ProtocolSync.SyncConfigCmdList cmdList
                        = ProtoParser.parseFrom(rspData, ProtocolSync.SyncConfigCmdList.parser());

                if (null == cmdList)
                {
                    logWarn(tag, "parse SyncConfigCmdList failed");
                    return false;
                }
                else
                {
                    logDebug(tag, "syncConfigCmdList, server count:", cmdList.getCmdListCount());

                    ArrayList<DCSyncConfigItem> syncItems = new ArrayList<>();

                    for (ProtocolSync.SyncConfigItem item : cmdList.getCmdListList())
                    {
                        if (item.getItemId() <= 0)
                        {
                            logWarn(tag, "invalid syncConfig item with id less than zero");
                            continue;
                        }

                        boolean needUpdateLocal = true;
                        DCSyncConfigItem localItem = getConfigBox().get(item.getItemId());
                        // A missing local row always takes the server item.
                        if (null != localItem && localItem.getSyncSeq() > maxSeq)
                        {
                            needUpdateLocal = false;
                        }

                        if (needUpdateLocal)
                        {
                            syncItems.add(new DCSyncConfigItem(item));
                        }
                    }

                    if (syncItems.size() > 0)
                    {
                        // All accepted config items are written in a single put.
                        getConfigBox().put(syncItems);
                    }

                }
            }
            else
            {
                // 合法的空同步,数据并未更新, DO NOTHING
            }

            return true;
        }
        else if (4 == syncType)
        {
            if (null != rspData)
            {
                ProtocolSync.SyncVisitorCmdList cmdList
                        = ProtoParser.parseFrom(rspData, ProtocolSync.SyncVisitorCmdList.parser());

                if (null == cmdList)
                {
                    logWarn(tag, "parse SyncVisitorCmdList failed");
                    return false;
                }
                else
                {
                    logDebug(tag, "SyncVisitorCmdList, server count:", cmdList.getCmdListCount());

                    ArrayList<DCSyncVisitorItem> addItems = new ArrayList<>();
                    ArrayList<Long> delUIds = new ArrayList<>();
                    LongSet uuidSet = new LongSet(30);

                    for (ProtocolSync.SyncVisitorItem item : cmdList.getCmdListList())
                    {
                        if (0 >= item.getUuid())
                        {
                            continue;
                        }

                        // Every valid uuid is collected, including those being deleted, for the
                        // profile check at the end.
                        uuidSet.add(item.getUuid());

                        boolean needUpdate = true;
                        DCSyncVisitorItem localItem = getVisitorBox().get(item.getUuid());

                        // Op type 1 deletes the row whatever its local seq is; any other type
                        // upserts unless the local row is newer than maxSeq.
                        if (1 == item.getOpType())
                        {
                            delUIds.add(item.getUuid());
                        }
                        else
                        {
                            if (null != localItem && localItem.syncSeq > maxSeq)
                            {
                                needUpdate = false;
                            }

                            if (needUpdate)
                            {
                                addItems.add(new DCSyncVisitorItem(item));
                            }
                        }
                    }

                    if (addItems.size() > 0)
                    {
                        getVisitorBox().put(addItems);
                    }

                    // Writes run before deletions, so if one payload both sets and deletes the
                    // same uuid, the deletion wins.
                    if (delUIds.size() > 0)
                    {
                        getVisitorBox().removeByIds(delUIds);
                    }

                    // Queues profile fetches for listed uuids that have no cached user; users that
                    // are already cached are not refreshed here.
                    removeStaleUsers(uuidSet);
                }
            }
            else
            {
                // 合法的空同步,数据并未更新, DO NOTHING
            }

            return true;
        }
        else if (5 == syncType)
        {
            if (null != rspData)
            {
                ProtocolSync.SyncRelationCmdList cmdList
                        = ProtoParser.parseFrom(rspData, ProtocolSync.SyncRelationCmdList.parser());

                if (null == cmdList)
                {
                    logWarn(tag, "parse SyncRelationCmdList failed");
                    return false;
                }
                else
                {
                    logDebug(tag, "SyncRelationCmdList, server count:", cmdList.getCmdListCount());

                    ArrayList<DCSyncRelationItem> addItems = new ArrayList<>();
                    ArrayList<Long> delUUIds = new ArrayList<>();
                    LongSet uuidSet = new LongSet(50);

                    for (ProtocolSync.SyncRelationItem item : cmdList.getCmdListList())
                    {
                        if (item.getUuid() <= 0)
                        {
                            logWarn(tag, "invalid relationItem with uuid less than zero ");
                            continue;
                        }

                        uuidSet.add(item.getUuid());

                        boolean needUpdate = true;
                        DCSyncRelationItem localItem = getRelationBox().get(item.getUuid());

                        // Unlike visitors, the newer-local check comes first here, so a local row
                        // above maxSeq survives even a server deletion.
                        if (null != localItem && localItem.syncSeq > maxSeq)
                        {
                            needUpdate = false;
                        }

                        if (needUpdate)
                        {
                            // A row is deleted when the op type is 1 or the relation value is 0;
                            // anything else is stored.
                            if (1 != item.getOpType()
                                    && item.getRelation() != 0)
                            {
                                addItems.add(new DCSyncRelationItem(item));
                            }
                            else
                            {
                                delUUIds.add(item.getUuid());
                            }
                        }

                    }

                    if (addItems.size() > 0 || delUUIds.size() > 0)
                    {
                        if (addItems.size() > 0)
                        {
                            getRelationBox().put(addItems);
                        }
                        if (delUUIds.size() > 0)
                        {
                            getRelationBox().removeByIds(delUUIds);
                        }
                    }

                    removeStaleUsers(uuidSet);
                }

            }
            else
            {
                // 合法的空同步,数据并未更新, DO NOTHING
            }

            return true;
        }
        else if (6 == syncType)
        {
            if (null != rspData)
            {
                ProtocolSync.SyncRelationCmdList cmdList
                        = ProtoParser.parseFrom(rspData, ProtocolSync.SyncRelationCmdList.parser());

                if (null == cmdList)
                {
                    logWarn(tag, "parse SyncReverseRelationCmdList failed");
                    return false;
                }
                else
                {
                    logDebug(tag, "SyncReverseRelationCmdList, server count:",
                            cmdList.getCmdListCount());

                    ArrayList<DCSyncRRelationItem> addItems = new ArrayList<>();
                    ArrayList<Long> delUUIds = new ArrayList<>();
                    LongSet uuidSet = new LongSet(50);

                    for (ProtocolSync.SyncRelationItem item : cmdList.getCmdListList())
                    {
                        if (item.getUuid() <= 0)
                        {
                            logWarn(tag, "invalid relationItem with uuid less than zero ");
                            continue;
                        }

                        uuidSet.add(item.getUuid());

                        boolean needUpdate = true;
                        // Handled exactly like type 5 but in the reverse box; the row is typed
                        // DCSyncRelationItem because DCSyncRRelationItem is assignable to it.
                        DCSyncRelationItem localItem = getReverseRelationBox().get(item.getUuid());

                        if (null != localItem && localItem.syncSeq > maxSeq)
                        {
                            needUpdate = false;
                        }

                        if (needUpdate)
                        {
                            if (1 != item.getOpType()
                                    && item.getRelation() != 0)
                                {
                                addItems.add(new DCSyncRRelationItem(item));
                            }
                            else
                            {
                                delUUIds.add(item.getUuid());
                            }
                        }

                    }

                    if (addItems.size() > 0 || delUUIds.size() > 0)
                    {
                        if (addItems.size() > 0)
                        {
                            getReverseRelationBox().put(addItems);
                        }
                        if (delUUIds.size() > 0)
                        {
                            getReverseRelationBox().removeByIds(delUUIds);
                        }
                    }

                    removeStaleUsers(uuidSet);
                }

            }
            else
            {
                // 合法的空同步,数据并未更新, DO NOTHING
            }

            return true;
        }
        else
        {
            // An unknown type reports failure, while a null payload for a known type reports
            // success.
            return false;
        }
    }
}
