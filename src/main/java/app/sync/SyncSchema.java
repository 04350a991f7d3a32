/*
 * Builds the ObjectBox model for the sync store in code and returns a BoxStoreBuilder that has not
 * yet opened a store. buildSchema first sets the model-wide last ids. It then defines seven
 * entities one after another, each in the same sequence: id, lastPropertyId, setDefaultFlags, its
 * properties, then entityDone. The finished model is serialized to bytes and handed to a new
 * BoxStoreBuilder. The generated EntityInfo singletons are then registered in the order the
 * entities were declared. Nothing is cached, so each call builds a fresh model.
 */
package app.sync;

import com.galbeto.core.entity.DCPurchaseItemEntityInfo;
import com.galbeto.core.entity.DCSyncConfigItemEntityInfo;
import com.galbeto.core.entity.DCSyncMessageItemEntityInfo;
import com.galbeto.core.entity.DCSyncRRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncVisitorItemEntityInfo;
import com.galbeto.core.entity.DCUserInfoEntityInfo;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public final class SyncSchema {
    /**
     * Callers receive the builder before any store is built, so store options and the final build
     * step are left to them.
     */
    public static BoxStoreBuilder buildSchema() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These fields record the highest entity and index ids handed out. lastEntityId 7 and its
        // uid match the pair given to DCSyncMessageItem below, which is the highest entity id
        // declared.
        modelBuilder.lastEntityId = 7;
        modelBuilder.lastEntityUid = 9113804145930667488L;
        modelBuilder.lastIndexId = 2;
        modelBuilder.lastIndexUid = 4074424381406216492L;
        // No entity here declares a relation, so both relation counters stay at zero.
        modelBuilder.lastRelationId = 0;
        modelBuilder.lastRelationUid = 0L;
        // Each entity gets a fresh EntityBuilder from this ModelBuilder. Its properties are added
        // between setDefaultFlags and entityDone.
        ModelBuilder.EntityBuilder DCSyncRRelationItemEntity = modelBuilder.new EntityBuilder("DCSyncRRelationItem");
        // ObjectBox matches stored data to an entity by its id/uid pair, so changing either value
        // makes the store treat it as a different entity.
        DCSyncRRelationItemEntity.id(2, 3865400169411053981L);
        // lastPropertyId repeats the id and uid of the entity's highest property, which here is
        // localRead.
        DCSyncRRelationItemEntity.lastPropertyId(7, 7689835660797672213L);
        DCSyncRRelationItemEntity.setDefaultFlags();
        // Each property call gives a type code and a name, followed by its id/uid pair and flags.
        // The first property of every entity except DCPurchaseItem uses flags 129, and most of the
        // others use 4.
        DCSyncRRelationItemEntity.property(6, "uuid").id(1, 6645966440620874360L).flags(129);
        DCSyncRRelationItemEntity.property(5, "relationType").id(2, 6021027641546833974L).flags(4);
        DCSyncRRelationItemEntity.property(6, "syncSeq").id(3, 2432132795705696072L).flags(4);
        DCSyncRRelationItemEntity.property(5, "relationInTime").id(4, 3866085557492106292L).flags(4);
        DCSyncRRelationItemEntity.property(5, "syncOpType").id(5, 4707739162071147579L).flags(4);
        DCSyncRRelationItemEntity.property(5, "isNew").id(6, 2173192337805533799L).flags(4);
        DCSyncRRelationItemEntity.property(1, "localRead").id(7, 7689835660797672213L).flags(4);
        DCSyncRRelationItemEntity.entityDone();
        // DCUserInfo has id 1 but is declared second. Declaration order only sets the registration
        // order below, because the ids are given explicitly.
        ModelBuilder.EntityBuilder DCUserInfoEntity = modelBuilder.new EntityBuilder("DCUserInfo");
        DCUserInfoEntity.id(1, 1184695184096564692L);
        DCUserInfoEntity.lastPropertyId(3, 6892107873795511876L);
        DCUserInfoEntity.setDefaultFlags();
        DCUserInfoEntity.property(6, "uuid").id(1, 5920014960911926343L).flags(129);
        DCUserInfoEntity.property(6, "updateTimeMs").id(2, 2192458816826485726L).flags(4);
        // pbData is added without a flags call, and so are msgData and data further down.
        DCUserInfoEntity.property(23, "pbData").id(3, 6892107873795511876L);
        DCUserInfoEntity.entityDone();
        ModelBuilder.EntityBuilder DCSyncMessageItemEntity = modelBuilder.new EntityBuilder("DCSyncMessageItem");
        DCSyncMessageItemEntity.id(7, 9113804145930667488L);
        DCSyncMessageItemEntity.lastPropertyId(13, 1787677566129684758L);
        DCSyncMessageItemEntity.setDefaultFlags();
        DCSyncMessageItemEntity.property(6, "msgId").id(1, 1875483706401476026L).flags(129);
        DCSyncMessageItemEntity.property(6, "addressUuid").id(2, 7947531546837707276L).flags(4);
        DCSyncMessageItemEntity.property(5, "direction").id(3, 2421503420242578233L).flags(4);
        DCSyncMessageItemEntity.property(5, "msgType").id(4, 3696607481498356929L).flags(4);
        DCSyncMessageItemEntity.property(5, "msgStatus").id(5, 9094018034806323000L).flags(4);
        DCSyncMessageItemEntity.property(6, "msgTimeInMills").id(6, 5254311101972730808L).flags(4);
        DCSyncMessageItemEntity.property(6, "msgGenTimeInMills").id(7, 5647542032522207982L).flags(4);
        DCSyncMessageItemEntity.property(5, "msgFromType").id(8, 7537013262236501750L).flags(4);
        DCSyncMessageItemEntity.property(5, "msgFlag").id(9, 6209647338656803285L).flags(4);
        DCSyncMessageItemEntity.property(1, "hasRead").id(10, 4755139257055818475L).flags(4);
        DCSyncMessageItemEntity.property(6, "syncSeq").id(11, 8804126756073999954L).flags(4);
        DCSyncMessageItemEntity.property(5, "syncOptype").id(12, 3092124127251189824L).flags(4);
        DCSyncMessageItemEntity.property(23, "msgData").id(13, 1787677566129684758L);
        DCSyncMessageItemEntity.entityDone();
        // DCPurchaseItem is the only entity with an index. The index is set up by writing
        // PropertyBuilder fields directly rather than through chained calls.
        ModelBuilder.EntityBuilder DCPurchaseItemEntity = modelBuilder.new EntityBuilder("DCPurchaseItem");
        DCPurchaseItemEntity.id(3, 5004695364947437791L);
        DCPurchaseItemEntity.lastPropertyId(2, 6838581580277735446L);
        DCPurchaseItemEntity.setDefaultFlags();
        // Unlike the other entities, its first property is named id and carries flags 1.
        DCPurchaseItemEntity.property(6, "id").id(1, 3106597092554048114L).flags(1);
        ModelBuilder.PropertyBuilder DCPurchaseItemEntity_orderId = DCPurchaseItemEntity.property(9, "orderId").id(2, 6838581580277735446L);
        // ensureNotFinished precedes each of the field writes that follow. Those writes must stay
        // before entityDone below.
        DCPurchaseItemEntity_orderId.ensureNotFinished();
        DCPurchaseItemEntity_orderId.propertyFlags = 2048;
        DCPurchaseItemEntity_orderId.ensureNotFinished();
        // indexId and indexUid identify the orderId index in the model, in the same way as the
        // entity and property id/uid pairs.
        DCPurchaseItemEntity_orderId.indexId = 1;
        DCPurchaseItemEntity_orderId.indexUid = 3529851616239828683L;
        DCPurchaseItemEntity.entityDone();
        // DCSyncRelationItem has the same seven property names as DCSyncRRelationItem but its own
        // uids, so the two are stored as separate entities.
        ModelBuilder.EntityBuilder DCSyncRelationItemEntity = modelBuilder.new EntityBuilder("DCSyncRelationItem");
        DCSyncRelationItemEntity.id(4, 6833746563482027565L);
        DCSyncRelationItemEntity.lastPropertyId(7, 6282769720580447766L);
        DCSyncRelationItemEntity.setDefaultFlags();
        DCSyncRelationItemEntity.property(6, "uuid").id(1, 3728525888403527619L).flags(129);
        DCSyncRelationItemEntity.property(5, "relationType").id(2, 1661224919332143472L).flags(4);
        DCSyncRelationItemEntity.property(6, "syncSeq").id(3, 2378228061654349294L).flags(4);
        DCSyncRelationItemEntity.property(5, "relationInTime").id(4, 5014196422345112923L).flags(4);
        DCSyncRelationItemEntity.property(5, "syncOpType").id(5, 3624800980516928518L).flags(4);
        DCSyncRelationItemEntity.property(5, "isNew").id(6, 7990949524907054145L).flags(4);
        DCSyncRelationItemEntity.property(1, "localRead").id(7, 6282769720580447766L).flags(4);
        DCSyncRelationItemEntity.entityDone();
        ModelBuilder.EntityBuilder DCSyncConfigItemEntity = modelBuilder.new EntityBuilder("DCSyncConfigItem");
        DCSyncConfigItemEntity.id(5, 2611182527139295129L);
        DCSyncConfigItemEntity.lastPropertyId(4, 8509322335563704057L);
        DCSyncConfigItemEntity.setDefaultFlags();
        DCSyncConfigItemEntity.property(6, "itemId").id(1, 8038236951425276436L).flags(129);
        DCSyncConfigItemEntity.property(6, "syncSeq").id(2, 1874006417724115630L).flags(4);
        DCSyncConfigItemEntity.property(5, "opType").id(3, 7335554890314674410L).flags(4);
        DCSyncConfigItemEntity.property(23, "data").id(4, 8509322335563704057L);
        DCSyncConfigItemEntity.entityDone();
        ModelBuilder.EntityBuilder DCSyncVisitorItemEntity = modelBuilder.new EntityBuilder("DCSyncVisitorItem");
        DCSyncVisitorItemEntity.id(6, 5362403334434709026L);
        DCSyncVisitorItemEntity.lastPropertyId(8, 1137307656858580450L);
        DCSyncVisitorItemEntity.setDefaultFlags();
        DCSyncVisitorItemEntity.property(6, "uuid").id(1, 490696126675091601L).flags(129);
        DCSyncVisitorItemEntity.property(6, "visitTime").id(2, 503597518989448240L).flags(4);
        DCSyncVisitorItemEntity.property(5, "visitCount").id(3, 7251648488743845882L).flags(4);
        DCSyncVisitorItemEntity.property(5, "isNew").id(4, 3535359660726152334L).flags(4);
        DCSyncVisitorItemEntity.property(6, "syncSeq").id(5, 5098354915262911472L).flags(4);
        DCSyncVisitorItemEntity.property(5, "syncOpType").id(6, 5615497034092003199L).flags(4);
        DCSyncVisitorItemEntity.property(1, "localRead").id(7, 1474528956655925478L).flags(4);
        DCSyncVisitorItemEntity.entityDone();
        // build serializes the whole model to bytes, so every entity must already have been closed
        // with entityDone before this point.
        byte[] modelBytes = modelBuilder.build();
        // The builder is created from these model bytes, which define the schema the store is
        // opened with.
        BoxStoreBuilder boxStoreWithManyInlineBuilder = new BoxStoreBuilder(modelBytes);
        // Each EntityInfo singleton is registered in the order its entity was declared above.
        // Adding an entity therefore needs both a model block and a matching entity call here.
        boxStoreWithManyInlineBuilder.entity(DCSyncRRelationItemEntityInfo.INSTANCE);
        boxStoreWithManyInlineBuilder.entity(DCUserInfoEntityInfo.INSTANCE);
        boxStoreWithManyInlineBuilder.entity(DCSyncMessageItemEntityInfo.INSTANCE);
        boxStoreWithManyInlineBuilder.entity(DCPurchaseItemEntityInfo.INSTANCE);
        boxStoreWithManyInlineBuilder.entity(DCSyncRelationItemEntityInfo.INSTANCE);
        boxStoreWithManyInlineBuilder.entity(DCSyncConfigItemEntityInfo.INSTANCE);
        boxStoreWithManyInlineBuilder.entity(DCSyncVisitorItemEntityInfo.INSTANCE);
        return boxStoreWithManyInlineBuilder;
    }
}
