/*
 * Gives ObjectBox the metadata for DCUserInfo through one shared INSTANCE: the class, name, cursor
 * factory, id getter and three property descriptors (uuid, updateTimeMs and pbData) numbered 1 to
 * 3. Those numbers line up with the ids DCUserInfoCursor uses when writing. pbInfo is not listed
 * because the entity marks it transient.
 */
package com.galbeto.core.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DCUserInfoEntityInfo implements EntityInfo<DCUserInfo> {

    public static final class DCUserInfoIdGetter implements IdGetter<DCUserInfo> {
    }

    public static final Class<DCUserInfo> entityClass = DCUserInfo.class;

    public static final DCUserInfoCursor.DCUserInfoCursorFactory cursorFactory = new DCUserInfoCursor.DCUserInfoCursorFactory();

    public static final DCUserInfoIdGetter idGetter = new DCUserInfoIdGetter();

    /**
     * INSTANCE precedes uuidProperty and allProperties, so their descriptors receive it as their
     * entity.
     */
    public static final DCUserInfoEntityInfo INSTANCE = new DCUserInfoEntityInfo();

    public static final Property<DCUserInfo> uuidProperty = new Property<>(INSTANCE, 1, "uuid", "uuid");

    @Override
    public final Property<DCUserInfo>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<DCUserInfo> getEntityClass() {
        return entityClass;
    }

    @Override
    public final String getEntityName() {
        return "DCUserInfo";
    }

    @Override
    public final CursorFactory<DCUserInfo> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<DCUserInfo> getIdGetter() {
        return idGetter;
    }


    /**
     * This array is built last in textual order, after uuidProperty is set. Only uuid has a named
     * field, so updateTimeMs and pbData can be reached only here, at indexes 1 and 2.
     */
    public static final Property<DCUserInfo>[] allProperties = new Property[]{uuidProperty, new Property<>(INSTANCE, 2, "updateTimeMs", "updateTimeMs"), new Property<>(INSTANCE, 3, "pbData", "pbData")};
}
