package com.galbeto.core.entity;

public final class DCUserInfoEntityInfo implements mb.d_2<DCUserInfo> {

    public static final class DCUserInfoIdGetter implements ob.b_2<DCUserInfo> {
    }

    public static final Class<DCUserInfo> entityClass = DCUserInfo.class;

    public static final DCUserInfoCursor.DCUserInfoCursorFactory cursorFactory = new DCUserInfoCursor.DCUserInfoCursorFactory();

    public static final DCUserInfoIdGetter idGetter = new DCUserInfoIdGetter();

    public static final DCUserInfoEntityInfo INSTANCE = new DCUserInfoEntityInfo();

    public static final mb.g_2<DCUserInfo> uuidProperty = new mb.g_2<>(INSTANCE, 1, "uuid", "uuid");

    @Override
    public final mb.g_2<DCUserInfo>[] h() {
        return allProperties;
    }

    @Override
    public final Class<DCUserInfo> i() {
        return entityClass;
    }

    @Override
    public final String j() {
        return "DCUserInfo";
    }

    @Override
    public final ob.a_2<DCUserInfo> k() {
        return cursorFactory;
    }

    @Override
    public final ob.b_2<DCUserInfo> g() {
        return idGetter;
    }


    /**
     * Declared after uuidProperty so the array holds no null entry. Ids 2 and 3 must equal
     * updateTimeMsId and pbDataId in DCUserInfoCursor.
     */
    public static final mb.g_2<DCUserInfo>[] allProperties = new mb.g_2[]{uuidProperty, new mb.g_2<>(INSTANCE, 2, "updateTimeMs", "updateTimeMs"), new mb.g_2<>(INSTANCE, 3, "pbData", "pbData")};
}
