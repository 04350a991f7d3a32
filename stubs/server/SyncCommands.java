// Stands in for the app's backend: the stub server's data sync (cmd 21). Per account and sync type
// a change counter orders the rows; the sync key is the last counter delivered (8 bytes). Config
// items (type 2) keep the profile in step, relations (5) are mirrored into the target's followers
// (6), visitors (4) come from the profile fetches AppCommands counts as visits.
package server;

import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolCmd.CsCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolSync;
import com.galbeto.pb.core.ProtocolUser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static server.AccountCommands.ret;

/** One per server; relations and visits are those of {@link AppCommands}, so search and block checks agree. */
public final class SyncCommands {
    static final int CONFIG = 2, VISITOR = 4, RELATION = 5, REVERSE = 6, BATCH = 200;
    /** Config items: uid → (item id → value). */
    public final Map<Long, Map<Long, byte[]>> configs = new HashMap<>();
    /** When each relation was set, in seconds: uid → (target uid → time). */
    private final Map<Long, Map<Long, Integer>> relationTimes = new HashMap<>();
    /** Followers not read yet: uid → follower uids. */
    public final Map<Long, Set<Long>> newFollowers = new HashMap<>();
    /** Users a sync sent to an account (as follower, like or visitor) that the app has not fetched yet. */
    private final Map<Long, Set<Long>> unfetched = new HashMap<>();
    /** Change streams by uid * 8 + type: key (item id or uid) → counter of its last change. */
    private final Map<Long, Map<Long, Long>> streams = new HashMap<>();
    private final Map<Long, Long> counters = new HashMap<>();
    private final AppCommands app;
    private static final Map<StubServer, SyncCommands> INSTANCES = new WeakHashMap<>();

    private SyncCommands(StubServer server) {
        this.app = AppCommands.of(server);
    }

    public static synchronized SyncCommands of(StubServer s) {
        return INSTANCES.get(s);
    }

    static void install(StubServer s) {
        SyncCommands sync = new SyncCommands(s);
        synchronized (SyncCommands.class) {
            INSTANCES.put(s, sync);
        }
        s.register(CsCmd.Cmd_CsDataSyncReq_VALUE, sync::dataSync);
    }

    /** Records a change of one row of a stream: it is sent again on the account's next sync. */
    public void touch(long uid, int type, long key) {
        long stream = uid * 8 + type;
        long counter = counters.merge(stream, 1L, Long::sum);
        streams.computeIfAbsent(stream, k -> new HashMap<>()).put(key, counter);
    }

    /** A config item the server sets (e.g. attribute 4, head URL 5): stored and pushed to the account. */
    public void pushConfig(long uid, long itemId, byte[] value) {
        configs.computeIfAbsent(uid, k -> new HashMap<>()).put(itemId, value);
        touch(uid, CONFIG, itemId);
    }

    /** The profile's attribute changed on the server: pushed as config 4. */
    public void pushAttribute(Store.Account a) {
        pushConfig(a.uid, 4, text(a.profile.getAbstract().getSyncAttribute()));
    }

    /**
     * The app fetches (cmd 31) the users a sync brings that it has not cached: such a fetch is no
     * visit of the profile. True (once) for a user the account's sync sent and the app had not fetched.
     */
    public boolean fetchedForSync(long uid, long user) {
        return unfetched.getOrDefault(uid, new HashSet<>()).remove(user);
    }

    /** A deleted account leaves the follower and visitor lists of the others. */
    public void accountDeleted(long uid) {
        for (Map.Entry<Long, Integer> r : app.relations.getOrDefault(uid, Map.of()).entrySet()) {
            touch(r.getKey(), REVERSE, uid);
        }
        for (Map.Entry<Long, Map<Long, AppCommands.Visit>> v : app.visits.entrySet()) {
            if (v.getValue().containsKey(uid)) {
                touch(v.getKey(), VISITOR, uid);
            }
        }
    }

    ProtocolSync.DataSyncResp dataSync(Call c) throws Exception {
        ProtocolSync.DataSyncReq req = c.parse(ProtocolSync.DataSyncReq.parser());
        long me = c.account.uid;
        int type = req.getSyncType();
        byte[] opLog = req.getOpLog().toByteArray();
        if (type == CONFIG) {
            applyConfigs(c.account, ProtocolSync.SyncConfigOpLog.parseFrom(opLog).getItemListList());
        } else if (type == RELATION) {
            for (ProtocolSync.SyncRelationItem item : ProtocolSync.SyncRelationOpLog.parseFrom(opLog).getItemListList()) {
                setRelation(me, item.getUuid(), item.getOpType() == 1 ? 0 : item.getRelation());
            }
        } else if (type == REVERSE) {
            // The app only marks followers read here; relations never change from this stream.
            for (ProtocolSync.SyncRelationItem item : ProtocolSync.SyncRelationOpLog.parseFrom(opLog).getItemListList()) {
                newFollowers.getOrDefault(me, new HashSet<>()).remove(item.getUuid());
                touch(me, REVERSE, item.getUuid());
            }
        } else if (type == VISITOR) {
            Map<Long, AppCommands.Visit> mine = app.visits.getOrDefault(me, new HashMap<>());
            for (ProtocolSync.SyncVisitorItem item : ProtocolSync.SyncVisitorOpLog.parseFrom(opLog).getItemListList()) {
                AppCommands.Visit v = mine.get(item.getUuid());
                if (item.getOpType() == 1) {
                    mine.remove(item.getUuid());
                } else if (v != null) {
                    v.isNew = item.getIsNewValue();
                }
                touch(me, VISITOR, item.getUuid());
            }
        }
        long after = req.getSyncKey().size() == 8 ? ByteBuffer.wrap(req.getSyncKey().toByteArray()).getLong() : 0;
        List<Map.Entry<Long, Long>> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : streams.getOrDefault(me * 8 + type, Map.of()).entrySet()) {
            if (e.getValue() > after) {
                rows.add(e);
            }
        }
        rows.sort(Map.Entry.comparingByValue());
        boolean more = rows.size() > BATCH;
        rows = rows.subList(0, Math.min(BATCH, rows.size()));
        long key = rows.isEmpty() ? after : rows.get(rows.size() - 1).getValue();
        return ProtocolSync.DataSyncResp.newBuilder().setRet(ret(0, null)).setSyncType(type)
                .setSyncKey(ByteString.copyFrom(ByteBuffer.allocate(8).putLong(key).array()))
                .setCmdList(cmdList(c.store, me, type, rows).toByteString()).setContinueFlag(more ? 1 : 0).build();
    }

    /** The rows as they stand now; a row that is gone (or hidden by a block) is a tombstone (opType 1). */
    private MessageLite cmdList(Store store, long me, int type, List<Map.Entry<Long, Long>> rows) {
        if (type == CONFIG) {
            ProtocolSync.SyncConfigCmdList.Builder list = ProtocolSync.SyncConfigCmdList.newBuilder();
            for (Map.Entry<Long, Long> row : rows) {
                byte[] value = configs.getOrDefault(me, Map.of()).get(row.getKey());
                list.addCmdList(ProtocolSync.SyncConfigItem.newBuilder().setItemId(row.getKey().intValue())
                        .setItemValue(ByteString.copyFrom(value == null ? new byte[0] : value)).setOpType(value == null ? 1 : 2));
            }
            return list.build();
        } else if (type == RELATION || type == REVERSE) {
            ProtocolSync.SyncRelationCmdList.Builder list = ProtocolSync.SyncRelationCmdList.newBuilder();
            for (Map.Entry<Long, Long> row : rows) {
                long other = row.getKey();
                int relation = type == RELATION ? app.relation(me, other)
                        : app.relation(other, me) == 1 && !app.blockedEitherWay(me, other) ? 1 : 0;
                ProtocolSync.SyncRelationItem.Builder item = ProtocolSync.SyncRelationItem.newBuilder().setUuid(other);
                if (relation == 0 || store.get(other) == null) {
                    item.setOpType(1);
                } else {
                    unfetched.computeIfAbsent(me, k -> new HashSet<>()).add(other);
                    Map<Long, Integer> times = relationTimes.getOrDefault(type == RELATION ? me : other, Map.of());
                    item.setRelationInTime(times.getOrDefault(type == RELATION ? other : me, 0));
                    item.setRelation(relation).setOpType(2).setIsNewValue(type == REVERSE
                            && newFollowers.getOrDefault(me, Set.of()).contains(other) ? 1 : 0);
                }
                list.addCmdList(item);
            }
            return list.build();
        } else if (type == VISITOR) {
            ProtocolSync.SyncVisitorCmdList.Builder list = ProtocolSync.SyncVisitorCmdList.newBuilder();
            for (Map.Entry<Long, Long> row : rows) {
                AppCommands.Visit v = app.visits.getOrDefault(me, Map.of()).get(row.getKey());
                ProtocolSync.SyncVisitorItem.Builder item = ProtocolSync.SyncVisitorItem.newBuilder().setUuid(row.getKey());
                if (v == null || store.get(row.getKey()) == null || app.blockedEitherWay(me, row.getKey())) {
                    item.setOpType(1);
                } else {
                    unfetched.computeIfAbsent(me, k -> new HashSet<>()).add(row.getKey());
                    item.setOpType(2).setVisitTimeInSecond(v.time).setVisitCount(v.count).setIsNewValue(v.isNew);
                }
                list.addCmdList(item);
            }
            return list.build();
        }
        return ProtocolSync.SyncConfigCmdList.getDefaultInstance();
    }

    /** Sets my relation to a user (0 none, 1 like, 2 block) and mirrors it into the streams it shows in. */
    public void setRelation(long me, long target, int now) {
        if (target <= 0 || target == me) {
            return;
        }
        int prev = app.relation(me, target);
        if (now == 0) {
            app.relations.getOrDefault(me, new HashMap<>()).remove(target);
        } else {
            app.relations.computeIfAbsent(me, k -> new HashMap<>()).put(target, now);
            relationTimes.computeIfAbsent(me, k -> new HashMap<>()).put(target, (int) (System.currentTimeMillis() / 1000));
        }
        touch(me, RELATION, target);
        if ((prev == 1) != (now == 1)) {
            // A like makes me a new follower of the target; unfollow or block is a tombstone there.
            touch(target, REVERSE, me);
            if (now == 1) {
                newFollowers.computeIfAbsent(target, k -> new HashSet<>()).add(me);
            }
        }
        if ((prev == 2) != (now == 2)) {
            // A block hides each from the other's followers and visitors (and brings them back on unblock).
            touch(me, REVERSE, target);
            if (app.visits.getOrDefault(me, Map.of()).containsKey(target)) {
                touch(me, VISITOR, target);
            }
            if (app.visits.getOrDefault(target, Map.of()).containsKey(me)) {
                touch(target, VISITOR, me);
            }
        }
    }

    /** Stores the account's config items and keeps its profile in step with them. */
    void applyConfigs(Store.Account a, List<ProtocolSync.SyncConfigItem> items) {
        if (items.isEmpty()) {
            return;
        }
        Map<Long, byte[]> mine = configs.computeIfAbsent(a.uid, k -> new HashMap<>());
        ProtocolUser.UserInfo.Builder p = a.profile.toBuilder();
        ProtocolUser.UserAbstract.Builder abs = p.getAbstractBuilder();
        int attribute = abs.getSyncAttribute();
        for (ProtocolSync.SyncConfigItem item : items) {
            long id = item.getItemId();
            byte[] value = item.getItemValue().toByteArray();
            ProtocolUser.UserPhotoVerifyInfo verified = app.photoVerifications.get(a.uid);
            if (id == 104 && verified != null) {
                value = verified.toByteArray(); // the server's verdict stands over the app's "pending"
            }
            if (item.getOpType() == 1) {
                mine.remove(id);
            } else {
                mine.put(id, value);
            }
            touch(a.uid, CONFIG, id);
            try {
                if (id == 1) {
                    abs.getInfoBriefBuilder().setSyncGender(number(value));
                } else if (id == 8) {
                    abs.setSyncBirthday(number(value));
                } else if (id == 2) {
                    abs.setSyncLocation(ProtocolCommon.Location.parseFrom(value));
                } else if (id == 3) {
                    p.setSyncSignature(new String(value, StandardCharsets.UTF_8));
                } else if (id == 6) {
                    // Head photos are approved at once: status 2, and the URL others see (config 5).
                    ProtocolCommon.PhotoObject photo = ProtocolCommon.PhotoObject.parseFrom(value).toBuilder().setStatus(2).build();
                    p.setSyncHeadPhotoUpdate(photo);
                    abs.getInfoBriefBuilder().setSyncHeadUrl(photo.getUrl());
                    pushConfig(a.uid, 6, photo.toByteArray());
                    pushConfig(a.uid, 5, photo.getUrl().getBytes(StandardCharsets.UTF_8));
                } else if (id == 7) {
                    // Album: removed photos (status 4) are dropped, new ones approved (status 2).
                    ProtocolCommon.PhotoList.Builder album = ProtocolCommon.PhotoList.newBuilder();
                    for (ProtocolCommon.PhotoObject photo : ProtocolCommon.PhotoList.parseFrom(value).getItemListList()) {
                        if (photo.getStatus() != 4) {
                            album.addItemList(photo.toBuilder().setStatus(2));
                        }
                    }
                    p.setSyncPublicAlbum(album);
                    pushConfig(a.uid, 7, album.build().toByteArray());
                } else if (id >= 500 && id <= 504) {
                    basicInfo(p, (int) id, number(value));
                } else if (id >= 505 && id <= 507) {
                    int bit = 0x40 << (id - 505);
                    attribute = number(value) == 1 ? attribute | bit : attribute & ~bit;
                }
            } catch (Exception badValue) {
                // A value that doesn't parse leaves the profile as it was.
            }
        }
        boolean attributeChanged = attribute != abs.getSyncAttribute();
        abs.setSyncAttribute(attribute);
        a.profile = p.setVersion(p.getVersion() + 1).build();
        if (attributeChanged) {
            pushAttribute(a);
        }
    }

    private static void basicInfo(ProtocolUser.UserInfo.Builder p, int id, int value) throws Exception {
        int index = -1;
        ProtocolAppSync.AppUserInfoBasic.Builder basic = ProtocolAppSync.AppUserInfoBasic.newBuilder();
        for (int i = 0; i < p.getExtendsCount() && index < 0; i++) {
            if (p.getExtends(i).is(ProtocolAppSync.AppUserInfoBasic.class)) {
                index = i;
                basic = p.getExtends(i).unpack(ProtocolAppSync.AppUserInfoBasic.class).toBuilder();
            }
        }
        if (id == 500) {
            basic.setHeight(value);
        } else if (id == 501) {
            basic.setEthnicity(value);
        } else if (id == 502) {
            basic.setReligion(value);
        } else if (id == 503) {
            basic.setSmoking(value);
        } else {
            basic.setDrinking(value);
        }
        if (index < 0) {
            p.addExtends(Any.pack(basic.build()));
        } else {
            p.setExtends(index, Any.pack(basic.build()));
        }
    }

    /** Ints travel as UTF-8 decimal text. */
    static int number(byte[] value) {
        return Integer.parseInt(new String(value, StandardCharsets.UTF_8).trim());
    }

    static byte[] text(int value) {
        return String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }
}
