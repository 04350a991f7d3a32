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
     * Builds the store model as a FlatBuffer and registers every entity's info with the store
     * builder.
     */
    public static BoxStoreBuilder buildSchema() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These pairs must match the highest ids in the model: entity 7 and its uid are those of
        // DCSyncMessageItem.
        modelBuilder.lastEntityId(7, 9113804145930667488L);
        modelBuilder.lastIndexId(2, 4074424381406216492L);
        modelBuilder.lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder DCSyncRRelationItemEntity = modelBuilder.entity("DCSyncRRelationItem");
        DCSyncRRelationItemEntity.id(2, 3865400169411053981L);
        // Each lastPropertyId pair here repeats the id and uid of the entity's highest property.
        DCSyncRRelationItemEntity.lastPropertyId(7, 7689835660797672213L);
        DCSyncRRelationItemEntity.flags(1);
        DCSyncRRelationItemEntity.property("uuid", 6).id(1, 6645966440620874360L).flags(129);
        DCSyncRRelationItemEntity.property("relationType", 5).id(2, 6021027641546833974L).flags(4);
        DCSyncRRelationItemEntity.property("syncSeq", 6).id(3, 2432132795705696072L).flags(4);
        DCSyncRRelationItemEntity.property("relationInTime", 5).id(4, 3866085557492106292L).flags(4);
        DCSyncRRelationItemEntity.property("syncOpType", 5).id(5, 4707739162071147579L).flags(4);
        DCSyncRRelationItemEntity.property("isNew", 5).id(6, 2173192337805533799L).flags(4);
        DCSyncRRelationItemEntity.property("localRead", 1).id(7, 7689835660797672213L).flags(4);
        DCSyncRRelationItemEntity.entityDone();
        ModelBuilder.EntityBuilder DCUserInfoEntity = modelBuilder.entity("DCUserInfo");
        DCUserInfoEntity.id(1, 1184695184096564692L);
        DCUserInfoEntity.lastPropertyId(3, 6892107873795511876L);
        DCUserInfoEntity.flags(1);
        DCUserInfoEntity.property("uuid", 6).id(1, 5920014960911926343L).flags(129);
        DCUserInfoEntity.property("updateTimeMs", 6).id(2, 2192458816826485726L).flags(4);
        DCUserInfoEntity.property("pbData", 23).id(3, 6892107873795511876L);
        DCUserInfoEntity.entityDone();
        ModelBuilder.EntityBuilder DCSyncMessageItemEntity = modelBuilder.entity("DCSyncMessageItem");
        DCSyncMessageItemEntity.id(7, 9113804145930667488L);
        DCSyncMessageItemEntity.lastPropertyId(13, 1787677566129684758L);
        DCSyncMessageItemEntity.flags(1);
        DCSyncMessageItemEntity.property("msgId", 6).id(1, 1875483706401476026L).flags(129);
        DCSyncMessageItemEntity.property("addressUuid", 6).id(2, 7947531546837707276L).flags(4);
        DCSyncMessageItemEntity.property("direction", 5).id(3, 2421503420242578233L).flags(4);
        DCSyncMessageItemEntity.property("msgType", 5).id(4, 3696607481498356929L).flags(4);
        DCSyncMessageItemEntity.property("msgStatus", 5).id(5, 9094018034806323000L).flags(4);
        DCSyncMessageItemEntity.property("msgTimeInMills", 6).id(6, 5254311101972730808L).flags(4);
        DCSyncMessageItemEntity.property("msgGenTimeInMills", 6).id(7, 5647542032522207982L).flags(4);
        DCSyncMessageItemEntity.property("msgFromType", 5).id(8, 7537013262236501750L).flags(4);
        DCSyncMessageItemEntity.property("msgFlag", 5).id(9, 6209647338656803285L).flags(4);
        DCSyncMessageItemEntity.property("hasRead", 1).id(10, 4755139257055818475L).flags(4);
        DCSyncMessageItemEntity.property("syncSeq", 6).id(11, 8804126756073999954L).flags(4);
        DCSyncMessageItemEntity.property("syncOptype", 5).id(12, 3092124127251189824L).flags(4);
        DCSyncMessageItemEntity.property("msgData", 23).id(13, 1787677566129684758L);
        DCSyncMessageItemEntity.entityDone();
        ModelBuilder.EntityBuilder DCPurchaseItemEntity = modelBuilder.entity("DCPurchaseItem");
        DCPurchaseItemEntity.id(3, 5004695364947437791L);
        DCPurchaseItemEntity.lastPropertyId(2, 6838581580277735446L);
        DCPurchaseItemEntity.flags(1);
        DCPurchaseItemEntity.property("id", 6).id(1, 3106597092554048114L).flags(1);
        // orderId is the only indexed property, and it uses index id 1.
        ModelBuilder.PropertyBuilder DCPurchaseItemEntity_orderId = DCPurchaseItemEntity.property("orderId", 9).id(2, 6838581580277735446L);
        DCPurchaseItemEntity_orderId.flags(2048);
        DCPurchaseItemEntity_orderId.indexId(1, 3529851616239828683L);
        DCPurchaseItemEntity.entityDone();
        ModelBuilder.EntityBuilder DCSyncRelationItemEntity = modelBuilder.entity("DCSyncRelationItem");
        DCSyncRelationItemEntity.id(4, 6833746563482027565L);
        DCSyncRelationItemEntity.lastPropertyId(7, 6282769720580447766L);
        DCSyncRelationItemEntity.flags(1);
        DCSyncRelationItemEntity.property("uuid", 6).id(1, 3728525888403527619L).flags(129);
        DCSyncRelationItemEntity.property("relationType", 5).id(2, 1661224919332143472L).flags(4);
        DCSyncRelationItemEntity.property("syncSeq", 6).id(3, 2378228061654349294L).flags(4);
        DCSyncRelationItemEntity.property("relationInTime", 5).id(4, 5014196422345112923L).flags(4);
        DCSyncRelationItemEntity.property("syncOpType", 5).id(5, 3624800980516928518L).flags(4);
        DCSyncRelationItemEntity.property("isNew", 5).id(6, 7990949524907054145L).flags(4);
        DCSyncRelationItemEntity.property("localRead", 1).id(7, 6282769720580447766L).flags(4);
        DCSyncRelationItemEntity.entityDone();
        ModelBuilder.EntityBuilder DCSyncConfigItemEntity = modelBuilder.entity("DCSyncConfigItem");
        DCSyncConfigItemEntity.id(5, 2611182527139295129L);
        DCSyncConfigItemEntity.lastPropertyId(4, 8509322335563704057L);
        DCSyncConfigItemEntity.flags(1);
        DCSyncConfigItemEntity.property("itemId", 6).id(1, 8038236951425276436L).flags(129);
        DCSyncConfigItemEntity.property("syncSeq", 6).id(2, 1874006417724115630L).flags(4);
        DCSyncConfigItemEntity.property("opType", 5).id(3, 7335554890314674410L).flags(4);
        DCSyncConfigItemEntity.property("data", 23).id(4, 8509322335563704057L);
        DCSyncConfigItemEntity.entityDone();
        ModelBuilder.EntityBuilder DCSyncVisitorItemEntity = modelBuilder.entity("DCSyncVisitorItem");
        DCSyncVisitorItemEntity.id(6, 5362403334434709026L);
        DCSyncVisitorItemEntity.lastPropertyId(8, 1137307656858580450L);
        DCSyncVisitorItemEntity.flags(1);
        DCSyncVisitorItemEntity.property("uuid", 6).id(1, 490696126675091601L).flags(129);
        DCSyncVisitorItemEntity.property("visitTime", 6).id(2, 503597518989448240L).flags(4);
        DCSyncVisitorItemEntity.property("visitCount", 5).id(3, 7251648488743845882L).flags(4);
        DCSyncVisitorItemEntity.property("isNew", 5).id(4, 3535359660726152334L).flags(4);
        DCSyncVisitorItemEntity.property("syncSeq", 6).id(5, 5098354915262911472L).flags(4);
        DCSyncVisitorItemEntity.property("syncOpType", 5).id(6, 5615497034092003199L).flags(4);
        DCSyncVisitorItemEntity.property("localRead", 1).id(7, 1474528956655925478L).flags(4);
        DCSyncVisitorItemEntity.entityDone();
        byte[] modelBytes = modelBuilder.build();
        // Registers one EntityInfo for each entity built above, in the same order.
        BoxStoreBuilder boxStoreWithManyInlineBuilder = new BoxStoreBuilder(modelBytes);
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
