/*
 * Defines four protobuf enum types in Java: StatisticEvent, PurchaseScene, PurchaseFailReason and
 * EventParam. The static initializer parses the embedded serialized descriptor into fileDescriptor
 * once, when the outer class is first initialized, and each enum's getDescriptor picks its type
 * out of that shared descriptor by position. Each enum converts both ways: forNumber turns a wire
 * number into a constant or null, getNumber gives the number back, and
 * valueOf(EnumValueDescriptor) and getValueDescriptor convert through the reflection descriptors
 * by list position. UNRECOGNIZED stands for numbers this code does not know, and both getNumber
 * and getValueDescriptor throw for it.
 */
package com.galbeto.pb.app;

public final class ProtocolAppStatistic {
    /**
     * Shared descriptor for the whole file, assigned once by the static block below and read by
     * all four getDescriptor methods. It is not final, so any other assignment would detach it
     * from the descriptors those methods have already handed out, and the identity checks in
     * valueOf(EnumValueDescriptor) would then reject them.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    // Builds the file descriptor from the serialized protocol_app_statistic.proto
    static {
        // The pieces are concatenated in order into one protobuf-encoded descriptor whose escapes
        // are raw bytes. Editing any piece by hand changes the encoding, so the whole array should
        // be regenerated rather than patched.
        java.lang.String[] descriptorData = {
                "\n\034protocol_app_statistic.proto\022\037com.datin"
                        + "g.app.client.statistic*\322\006\n\016StatisticEvent\022"
                        + "\r\n\tEventNone\020\000\022\016\n\nEventSinup\020\001\022\024\n\020EventSinu"
                        + "pFailed\020\002\022\016\n\nEventLogin\020\003\022\024\n\020EventLoginFa"
                        + "iled\020\004\022\025\n\021EventUploadAvatar\020\005\022\032\n\026EventUpl"
                        + "oadPublicAblum\020\006\022\021\n\rEventPostFeed\020\007\022\032\n\026Ev"
                        + "entPostAnonymousChat\020\010\022\027\n\023EventSessionInv"
                        + "alid\020\t\022\022\n\016EventCgiFailed\020\n\022\032\n\026EventImageUp"
                        + "loadFailed\020\013\022\033\n\027EventUploadAvatarFailed\020\014"
                        + "\022 \n\034EventUploadPublicAblumFailed\020\r\022 \n\034Eve"
                        + "ntSinupLocationAuthorized\020\016\022\036\n\032EventSinup"
                        + "LocationRejected\020\017\022\030\n\024EventBrowseUpdateTa"
                        + "g\020\020\022\027\n\023EventSnsPostEntered\020\021\022\031\n\025EventSnsPo"
                        + "stTakePhoto\020\022\022\033\n\027EventSnsPostChooseImage\020\023"
                        + "\022\032\n\026EventSnsPostChooseText\020\024\022\035\n\031EventSin"
                        + "upEnterGenderPage\020\025\022\037\n\033EventSinupEnterBir"
                        + "thdayPage\020\026\022\037\n\033EventSinupEnterLocationPag"
                        + "e\020\027\022\036\n\032EventSignupEnterAvatarPage\020\030\022\036\n\032Ev"
                        + "entSinupEnterAboutmePage\020\031\022\023\n\017EventShowRa"
                        + "teUs\020\032\022\027\n\023EventPurchaseScence\020\033\022\026\n\022EventP"
                        + "urchaseStart\020\034\022\030\n\024EventPurchaseIAPSucc\020\035\022\030"
                        + "\n\024EventPurchaseAppSucc\020\036\022\027\n\023EventPurchase"
                        + "Failed\020\037*\247\001\n\rPurchaseScene\022\025\n\021PurchaseSce"
                        + "neNone\020\000\022\030\n\024PurchaseSceneVisitor\020\001\022\033\n\027Pur"
                        + "chaseSceneOnlineUser\020\002\022\024\n\020PurchaseSceneM"
                        + "sg\020\003\022\030\n\024PurchaseSceneProfile\020\004\022\030\n\024Purchas"
                        + "eSceneSetting\020\005*\272\001\n\022PurchaseFailReason\022\033\n"
                        + "\027PurchaseFailReasonknown\020\000\022\036\n\032PurchaseFai"
                        + "lReasonCanceled\020\001\022\037\n\033PurchaseFailReasonI"
                        + "APReason\020\002\022%\n!PurchaseFailReasonAppVerify"
                        + "Failed\020\003\022\037\n\033PurchaseFailReasonAppFailed\020"
                        + "\004*N\n\nEventParam\022\r\n\tParamNone\020\000\022\r\n\tParamNa"
                        + "me\020\001\022\022\n\016ParamErrorCode\020\002\022\016\n\nParamValue\020"
                        + "\003B9\n\021com.dating.pb.appH\003Z\"app.example/pro"
                        + "tobuf/ptypes/pbtappb\006proto3"
        };
        // The empty array means no dependency descriptors are supplied, so the serialized file
        // must not import other files. If parsing throws here, initialization of this class fails
        // with ExceptionInInitializerError, and every later getDescriptor call fails with it.
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
    }
    /**
     * Protobuf enum {@code com.galbeto.app.client.statistic.StatisticEvent}
     */
    public enum StatisticEvent
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>EventNone = 0;</code>
         */
        EventNone(0),
        /**
         * <code>EventSinup = 1;</code>
         */
        EventSinup(1),
        /**
         * <code>EventSinupFailed = 2;</code>
         */
        EventSinupFailed(2),
        /**
         * <code>EventLogin = 3;</code>
         */
        EventLogin(3),
        /**
         * <code>EventLoginFailed = 4;</code>
         */
        EventLoginFailed(4),
        /**
         * <code>EventUploadAvatar = 5;</code>
         */
        EventUploadAvatar(5),
        /**
         * <code>EventUploadPublicAblum = 6;</code>
         */
        EventUploadPublicAblum(6),
        /**
         * <code>EventPostFeed = 7;</code>
         */
        EventPostFeed(7),
        /**
         * <code>EventPostAnonymousChat = 8;</code>
         */
        EventPostAnonymousChat(8),
        /**
         * <code>EventSessionInvalid = 9;</code>
         */
        EventSessionInvalid(9),
        /**
         * <code>EventCgiFailed = 10;</code>
         */
        EventCgiFailed(10),
        /**
         * <code>EventImageUploadFailed = 11;</code>
         */
        EventImageUploadFailed(11),
        /**
         * <code>EventUploadAvatarFailed = 12;</code>
         */
        EventUploadAvatarFailed(12),
        /**
         * <code>EventUploadPublicAblumFailed = 13;</code>
         */
        EventUploadPublicAblumFailed(13),
        /**
         * <code>EventSinupLocationAuthorized = 14;</code>
         */
        EventSinupLocationAuthorized(14),
        /**
         * <code>EventSinupLocationRejected = 15;</code>
         */
        EventSinupLocationRejected(15),
        /**
         * <code>EventBrowseUpdateTag = 16;</code>
         */
        EventBrowseUpdateTag(16),
        /**
         * <code>EventSnsPostEntered = 17;</code>
         */
        EventSnsPostEntered(17),
        /**
         * <code>EventSnsPostTakePhoto = 18;</code>
         */
        EventSnsPostTakePhoto(18),
        /**
         * <code>EventSnsPostChooseImage = 19;</code>
         */
        EventSnsPostChooseImage(19),
        /**
         * <code>EventSnsPostChooseText = 20;</code>
         */
        EventSnsPostChooseText(20),
        /**
         * <code>EventSinupEnterGenderPage = 21;</code>
         */
        EventSinupEnterGenderPage(21),
        /**
         * <code>EventSinupEnterBirthdayPage = 22;</code>
         */
        EventSinupEnterBirthdayPage(22),
        /**
         * <code>EventSinupEnterLocationPage = 23;</code>
         */
        EventSinupEnterLocationPage(23),
        /**
         * <code>EventSignupEnterAvatarPage = 24;</code>
         */
        EventSignupEnterAvatarPage(24),
        /**
         * <code>EventSinupEnterAboutmePage = 25;</code>
         */
        EventSinupEnterAboutmePage(25),
        /**
         * <code>EventShowRateUs = 26;</code>
         */
        EventShowRateUs(26),
        /**
         * <code>EventPurchaseScence = 27;</code>
         */
        EventPurchaseScence(27),
        /**
         * <code>EventPurchaseStart = 28;</code>
         */
        EventPurchaseStart(28),
        /**
         * <code>EventPurchaseIAPSucc = 29;</code>
         */
        EventPurchaseIAPSucc(29),
        /**
         * <code>EventPurchaseAppSucc = 30;</code>
         */
        EventPurchaseAppSucc(30),
        /**
         * <code>EventPurchaseFailed = 31;</code>
         */
        EventPurchaseFailed(31),
        /**
         * Extra constant that never appears in forNumber's switch. Only
         * valueOf(EnumValueDescriptor) returns it, for a descriptor whose index is -1. It is
         * declared last, so its ordinal (32) lies past the last descriptor value and can never be
         * looked up by position.
         */
        UNRECOGNIZED(-1),;

        /**
         * <code>EventNone = 0;</code>
         */
        public static final int EventNone_VALUE = 0;
        /**
         * <code>EventSinup = 1;</code>
         */
        public static final int EventSinup_VALUE = 1;
        /**
         * <code>EventSinupFailed = 2;</code>
         */
        public static final int EventSinupFailed_VALUE = 2;
        /**
         * <code>EventLogin = 3;</code>
         */
        public static final int EventLogin_VALUE = 3;
        /**
         * <code>EventLoginFailed = 4;</code>
         */
        public static final int EventLoginFailed_VALUE = 4;
        /**
         * <code>EventUploadAvatar = 5;</code>
         */
        public static final int EventUploadAvatar_VALUE = 5;
        /**
         * <code>EventUploadPublicAblum = 6;</code>
         */
        public static final int EventUploadPublicAblum_VALUE = 6;
        /**
         * <code>EventPostFeed = 7;</code>
         */
        public static final int EventPostFeed_VALUE = 7;
        /**
         * <code>EventPostAnonymousChat = 8;</code>
         */
        public static final int EventPostAnonymousChat_VALUE = 8;
        /**
         * <code>EventSessionInvalid = 9;</code>
         */
        public static final int EventSessionInvalid_VALUE = 9;
        /**
         * <code>EventCgiFailed = 10;</code>
         */
        public static final int EventCgiFailed_VALUE = 10;
        /**
         * <code>EventImageUploadFailed = 11;</code>
         */
        public static final int EventImageUploadFailed_VALUE = 11;
        /**
         * <code>EventUploadAvatarFailed = 12;</code>
         */
        public static final int EventUploadAvatarFailed_VALUE = 12;
        /**
         * <code>EventUploadPublicAblumFailed = 13;</code>
         */
        public static final int EventUploadPublicAblumFailed_VALUE = 13;
        /**
         * <code>EventSinupLocationAuthorized = 14;</code>
         */
        public static final int EventSinupLocationAuthorized_VALUE = 14;
        /**
         * <code>EventSinupLocationRejected = 15;</code>
         */
        public static final int EventSinupLocationRejected_VALUE = 15;
        /**
         * <code>EventBrowseUpdateTag = 16;</code>
         */
        public static final int EventBrowseUpdateTag_VALUE = 16;
        /**
         * <code>EventSnsPostEntered = 17;</code>
         */
        public static final int EventSnsPostEntered_VALUE = 17;
        /**
         * <code>EventSnsPostTakePhoto = 18;</code>
         */
        public static final int EventSnsPostTakePhoto_VALUE = 18;
        /**
         * <code>EventSnsPostChooseImage = 19;</code>
         */
        public static final int EventSnsPostChooseImage_VALUE = 19;
        /**
         * <code>EventSnsPostChooseText = 20;</code>
         */
        public static final int EventSnsPostChooseText_VALUE = 20;
        /**
         * <code>EventSinupEnterGenderPage = 21;</code>
         */
        public static final int EventSinupEnterGenderPage_VALUE = 21;
        /**
         * <code>EventSinupEnterBirthdayPage = 22;</code>
         */
        public static final int EventSinupEnterBirthdayPage_VALUE = 22;
        /**
         * <code>EventSinupEnterLocationPage = 23;</code>
         */
        public static final int EventSinupEnterLocationPage_VALUE = 23;
        /**
         * <code>EventSignupEnterAvatarPage = 24;</code>
         */
        public static final int EventSignupEnterAvatarPage_VALUE = 24;
        /**
         * <code>EventSinupEnterAboutmePage = 25;</code>
         */
        public static final int EventSinupEnterAboutmePage_VALUE = 25;
        /**
         * <code>EventShowRateUs = 26;</code>
         */
        public static final int EventShowRateUs_VALUE = 26;
        /**
         * <code>EventPurchaseScence = 27;</code>
         */
        public static final int EventPurchaseScence_VALUE = 27;
        /**
         * <code>EventPurchaseStart = 28;</code>
         */
        public static final int EventPurchaseStart_VALUE = 28;
        /**
         * <code>EventPurchaseIAPSucc = 29;</code>
         */
        public static final int EventPurchaseIAPSucc_VALUE = 29;
        /**
         * <code>EventPurchaseAppSucc = 30;</code>
         */
        public static final int EventPurchaseAppSucc_VALUE = 30;
        /**
         * <code>EventPurchaseFailed = 31;</code>
         */
        public static final int EventPurchaseFailed_VALUE = 31;
        /**
         * Adapter that lets generic protobuf code resolve numbers without knowing this enum; it
         * delegates to forNumber, so unknown numbers yield null here too.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                StatisticEvent> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<StatisticEvent>() {
                    public StatisticEvent findValueByNumber(int number) {
                        return StatisticEvent.forNumber(number);
                    }
                };
        /**
         * values() clones its array on every call, so one copy is cached for the index lookups in
         * valueOf(EnumValueDescriptor). Its order is declaration order, which must match the value
         * order inside the descriptor.
         */
        private static final StatisticEvent[] VALUES = values();
        /**
         * Wire number given in each constant's declaration; -1 only for UNRECOGNIZED.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private; each constant passes its wire number, which
         * must equal the matching _VALUE constant above.
         */
        private StatisticEvent(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static StatisticEvent valueOf(int value) {
            // Same result as forNumber for every input, null included.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant through an explicit switch, so the result does not
         * depend on declaration order. For example, forNumber(3) returns EventLogin.
         */
        public static StatisticEvent forNumber(int value) {
            switch (value) {
                case 0:
                    return EventNone;
                case 1:
                    return EventSinup;
                case 2:
                    return EventSinupFailed;
                case 3:
                    return EventLogin;
                case 4:
                    return EventLoginFailed;
                case 5:
                    return EventUploadAvatar;
                case 6:
                    return EventUploadPublicAblum;
                case 7:
                    return EventPostFeed;
                case 8:
                    return EventPostAnonymousChat;
                case 9:
                    return EventSessionInvalid;
                case 10:
                    return EventCgiFailed;
                case 11:
                    return EventImageUploadFailed;
                case 12:
                    return EventUploadAvatarFailed;
                case 13:
                    return EventUploadPublicAblumFailed;
                case 14:
                    return EventSinupLocationAuthorized;
                case 15:
                    return EventSinupLocationRejected;
                case 16:
                    return EventBrowseUpdateTag;
                case 17:
                    return EventSnsPostEntered;
                case 18:
                    return EventSnsPostTakePhoto;
                case 19:
                    return EventSnsPostChooseImage;
                case 20:
                    return EventSnsPostChooseText;
                case 21:
                    return EventSinupEnterGenderPage;
                case 22:
                    return EventSinupEnterBirthdayPage;
                case 23:
                    return EventSinupEnterLocationPage;
                case 24:
                    return EventSignupEnterAvatarPage;
                case 25:
                    return EventSinupEnterAboutmePage;
                case 26:
                    return EventShowRateUs;
                case 27:
                    return EventPurchaseScence;
                case 28:
                    return EventPurchaseStart;
                case 29:
                    return EventPurchaseIAPSucc;
                case 30:
                    return EventPurchaseAppSucc;
                case 31:
                    return EventPurchaseFailed;
                // Any number outside 0..31 lands here, including -1: forNumber(32) and
                // forNumber(-1) both return null, not UNRECOGNIZED, so callers must check for
                // null.
                default:
                    return null;
            }
        }

        /**
         * Exposes the shared adapter rather than making a new one per call.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<StatisticEvent>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 relies on StatisticEvent being the first enum declared in the serialized
            // file; the other three enums use indexes 1, 2 and 3 in the same way.
            return ProtocolAppStatistic.fileDescriptor.getEnumTypes().get(0);
        }

        public static StatisticEvent valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Reference comparison works because the file descriptor is built once, so every
            // descriptor for this enum is the same object. A value descriptor taken from
            // PurchaseScene, for instance, fails here.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // A descriptor index of -1 marks a value that has no place in this enum's value list,
            // so it is reported as UNRECOGNIZED instead of indexing the array.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Uses the descriptor's position, not its number. EventLogin is at position 3 and also
            // has number 3, so the result matches forNumber(3). If the constants were reordered,
            // this lookup would silently return the wrong constant.
            return VALUES[desc.getIndex()];
        }

        public final int getNumber() {
            // UNRECOGNIZED's stored -1 is never exposed, so it cannot be written out as a real
            // wire value.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Looks up the descriptor by ordinal, the reverse of valueOf(EnumValueDescriptor). The
            // guard above is needed because UNRECOGNIZED's ordinal 32 has no entry in the list.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            // Instance form of getDescriptor, required by the ProtocolMessageEnum interface; it
            // returns the same object for every constant.
            return getDescriptor();
        }
    }

    /**
     * Protobuf enum {@code com.galbeto.app.client.statistic.PurchaseScene}
     */
    public enum PurchaseScene
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>PurchaseSceneNone = 0;</code>
         */
        PurchaseSceneNone(0),
        /**
         * <code>PurchaseSceneVisitor = 1;</code>
         */
        PurchaseSceneVisitor(1),
        /**
         * <code>PurchaseSceneOnlineUser = 2;</code>
         */
        PurchaseSceneOnlineUser(2),
        /**
         * <code>PurchaseSceneMsg = 3;</code>
         */
        PurchaseSceneMsg(3),
        /**
         * <code>PurchaseSceneProfile = 4;</code>
         */
        PurchaseSceneProfile(4),
        /**
         * <code>PurchaseSceneSetting = 5;</code>
         */
        PurchaseSceneSetting(5),
        /**
         * Same role as StatisticEvent.UNRECOGNIZED. Its ordinal is 6, one past the last declared
         * scene, so it is never reached by position.
         */
        UNRECOGNIZED(-1),;

        /**
         * <code>PurchaseSceneNone = 0;</code>
         */
        public static final int PurchaseSceneNone_VALUE = 0;
        /**
         * <code>PurchaseSceneVisitor = 1;</code>
         */
        public static final int PurchaseSceneVisitor_VALUE = 1;
        /**
         * <code>PurchaseSceneOnlineUser = 2;</code>
         */
        public static final int PurchaseSceneOnlineUser_VALUE = 2;
        /**
         * <code>PurchaseSceneMsg = 3;</code>
         */
        public static final int PurchaseSceneMsg_VALUE = 3;
        /**
         * <code>PurchaseSceneProfile = 4;</code>
         */
        public static final int PurchaseSceneProfile_VALUE = 4;
        /**
         * <code>PurchaseSceneSetting = 5;</code>
         */
        public static final int PurchaseSceneSetting_VALUE = 5;
        /**
         * Delegates to forNumber, so numbers outside 0..5 resolve to null.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                PurchaseScene> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PurchaseScene>() {
                    public PurchaseScene findValueByNumber(int number) {
                        return PurchaseScene.forNumber(number);
                    }
                };
        /**
         * Cached in declaration order. PurchaseSceneProfile is at position 4, so valueOf with a
         * descriptor at index 4 returns it.
         */
        private static final PurchaseScene[] VALUES = values();
        private final int value;

        private PurchaseScene(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static PurchaseScene valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Explicit mapping. For example, forNumber(2) returns PurchaseSceneOnlineUser, while
         * forNumber(6) falls to the default branch.
         */
        public static PurchaseScene forNumber(int value) {
            switch (value) {
                case 0:
                    return PurchaseSceneNone;
                case 1:
                    return PurchaseSceneVisitor;
                case 2:
                    return PurchaseSceneOnlineUser;
                case 3:
                    return PurchaseSceneMsg;
                case 4:
                    return PurchaseSceneProfile;
                case 5:
                    return PurchaseSceneSetting;
                default:
                    // Unknown numbers, -1 among them, yield null rather than UNRECOGNIZED.
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PurchaseScene>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Second enum type in the file, so index 1; reordering the enums in the serialized
            // file would make this return another enum's descriptor.
            return ProtocolAppStatistic.fileDescriptor.getEnumTypes().get(1);
        }

        public static PurchaseScene valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects descriptors from any other enum type, including those with the same number
            // range.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Position-based: a descriptor at index 5 returns PurchaseSceneSetting, since constant
            // order and descriptor order coincide.
            return VALUES[desc.getIndex()];
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // Reached only for the six declared scenes, whose numbers equal their ordinals 0..5.
            return value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Ordinal-based lookup, valid for ordinals 0..5; UNRECOGNIZED is stopped by the check
            // above.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Protobuf enum {@code com.galbeto.app.client.statistic.PurchaseFailReason}
     */
    public enum PurchaseFailReason
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>PurchaseFailReasonknown = 0;</code>
         */
        PurchaseFailReasonknown(0),
        /**
         * <code>PurchaseFailReasonCanceled = 1;</code>
         */
        PurchaseFailReasonCanceled(1),
        /**
         * <code>PurchaseFailReasonIAPReason = 2;</code>
         */
        PurchaseFailReasonIAPReason(2),
        /**
         * <code>PurchaseFailReasonAppVerifyFailed = 3;</code>
         */
        PurchaseFailReasonAppVerifyFailed(3),
        /**
         * <code>PurchaseFailReasonAppFailed = 4;</code>
         */
        PurchaseFailReasonAppFailed(4),
        /**
         * Returned only by valueOf(EnumValueDescriptor) for a descriptor whose index is -1. Its
         * ordinal is 5, beyond the five declared reasons.
         */
        UNRECOGNIZED(-1),;

        /**
         * <code>PurchaseFailReasonknown = 0;</code>
         */
        public static final int PurchaseFailReasonknown_VALUE = 0;
        /**
         * <code>PurchaseFailReasonCanceled = 1;</code>
         */
        public static final int PurchaseFailReasonCanceled_VALUE = 1;
        /**
         * <code>PurchaseFailReasonIAPReason = 2;</code>
         */
        public static final int PurchaseFailReasonIAPReason_VALUE = 2;
        /**
         * <code>PurchaseFailReasonAppVerifyFailed = 3;</code>
         */
        public static final int PurchaseFailReasonAppVerifyFailed_VALUE = 3;
        /**
         * <code>PurchaseFailReasonAppFailed = 4;</code>
         */
        public static final int PurchaseFailReasonAppFailed_VALUE = 4;
        /**
         * Generic number lookup for this enum, backed by forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                PurchaseFailReason> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PurchaseFailReason>() {
                    public PurchaseFailReason findValueByNumber(int number) {
                        return PurchaseFailReason.forNumber(number);
                    }
                };
        private static final PurchaseFailReason[] VALUES = values();
        private final int value;

        private PurchaseFailReason(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static PurchaseFailReason valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Switch over the five known reasons; forNumber(3) returns
         * PurchaseFailReasonAppVerifyFailed, and forNumber(5) returns null.
         */
        public static PurchaseFailReason forNumber(int value) {
            switch (value) {
                case 0:
                    return PurchaseFailReasonknown;
                case 1:
                    return PurchaseFailReasonCanceled;
                case 2:
                    return PurchaseFailReasonIAPReason;
                case 3:
                    return PurchaseFailReasonAppVerifyFailed;
                case 4:
                    return PurchaseFailReasonAppFailed;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PurchaseFailReason>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Third enum type in the file, hence index 2.
            return ProtocolAppStatistic.fileDescriptor.getEnumTypes().get(2);
        }

        public static PurchaseFailReason valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // The index comes from the descriptor's position. PurchaseFailReasonCanceled sits at
            // index 1 and returns it here.
            return VALUES[desc.getIndex()];
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // Numbers 0..4 equal the ordinals here, but getNumber reads the stored field, so the
            // two could differ without breaking the wire form.
            return value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Enum for event parameter keys, built like the three enums above: forNumber for wire numbers,
     * ordinal and descriptor index for reflection, and UNRECOGNIZED for values not known here.
     */
    public enum EventParam
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Number 0 is the default an unset enum field decodes to in proto3, so ParamNone doubles
         * as the "no parameter" value.
         */
        ParamNone(0),
        ParamName(1),
        ParamErrorCode(2),
        ParamValue(3),
        /**
         * Ordinal 4 is one past ParamValue, so this constant has no descriptor entry.
         */
        UNRECOGNIZED(-1),;

        /**
         * Compile-time constants usable in switch labels. Each must equal the number passed to its
         * constant's constructor, or forNumber and getNumber will disagree.
         */
        public static final int ParamNone_VALUE = 0;
        public static final int ParamName_VALUE = 1;
        public static final int ParamErrorCode_VALUE = 2;
        public static final int ParamValue_VALUE = 3;
        /**
         * Resolves numbers through forNumber; 4 and above, or negatives, give null.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                EventParam> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<EventParam>() {
                    public EventParam findValueByNumber(int number) {
                        return EventParam.forNumber(number);
                    }
                };
        private static final EventParam[] VALUES = values();
        private final int value;

        private EventParam(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static EventParam valueOf(int value) {
            return forNumber(value);
        }

        /**
         * For example, forNumber(2) returns ParamErrorCode.
         */
        public static EventParam forNumber(int value) {
            switch (value) {
                case 0:
                    return ParamNone;
                case 1:
                    return ParamName;
                case 2:
                    return ParamErrorCode;
                case 3:
                    return ParamValue;
                default:
                    // Callers that receive null here must handle the missing key themselves; no
                    // constant is returned for unknown numbers.
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<EventParam>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Fourth and last enum type in the file, hence index 3.
            return ProtocolAppStatistic.fileDescriptor.getEnumTypes().get(3);
        }

        public static EventParam valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Maps a descriptor that has no place in the value list to UNRECOGNIZED, so the array
            // lookup below never gets -1.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // Valid only for ParamNone through ParamValue; UNRECOGNIZED was rejected above with
            // IllegalArgumentException, while getValueDescriptor throws IllegalStateException for
            // the same constant.
            return value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // The list position equals the ordinal: ParamName has ordinal 1, so it gets the second
            // value descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            // Same descriptor object for every EventParam constant, so reference comparisons
            // against it hold.
            return getDescriptor();
        }
    }
}
