package com.galbeto.pb.core;

import com.galbeto.pb.core.ProtocolCommon.IntRange;
import com.galbeto.pb.core.ProtocolCommon.IntRangeOrBuilder;
import com.galbeto.pb.core.ProtocolCommon.Location;
import com.galbeto.pb.core.ProtocolCommon.LocationOrBuilder;
import com.galbeto.pb.core.ProtocolUser.UserBrief;
import com.galbeto.pb.core.ProtocolUser.UserBriefOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProtocolOther {
    public static final Descriptors.Descriptor internal_static_com_galbeto_other_LocationFilter_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_galbeto_other_LocationFilter_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_galbeto_other_MsgAppCmd_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_galbeto_other_MsgAppCmd_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_galbeto_other_MsgScenceUser_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_galbeto_other_MsgScenceUser_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_galbeto_other_SyncNotifySyncData_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_galbeto_other_SyncNotifySyncData_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_galbeto_other_UserFilterSetting_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_galbeto_other_UserFilterSetting_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_com_galbeto_other_UserVerifyInfo_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_com_galbeto_other_UserVerifyInfo_fieldAccessorTable;
    public static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0014protocol_other.proto\u0012\u0010com.dating.other\u001a\u0015protocol_common.proto\u001a\u0013protocol_user.proto\"\u00c6\u0001\n\rMsgScenceUser\u00129\n\u0006scence\u0018\u0001 \u0001(\u000e2).com.dating.other.MsgScenceUser.SceneType\u0012-\n\tbriefInfo\u0018\u0002 \u0001(\u000b2\u001a.com.dating.user.UserBrief\"K\n\tSceneType\u0012\u0011\n\rSceneTypeNone\u0010\0\u0012\u0014\n\u0010SceneTypeVisitor\u0010\u0001\u0012\u0015\n\u0011SceneTypeRelation\u0010\u0002\"\u0083\u0001\n\tMsgAppCmd\u0012/\n\u0003cmd\u0018\u0001 \u0001(\u000e2\".com.dating.other.MsgAppCmd.AppCmd\u0012\u000e\n\u0006taskId\u0018\u0002 \u0001(\u0004\"5\n\u0006AppCmd\u0012\u0012\n\u000eAppCmdTypeNone\u0010\0\u0012\u0017\n\u0013AppCmdTypeLogUpload\u0010\u0001\"&\n\u0012SyncNotifySyncData\u0012\u0010\n\bsyncType\u0018\u0001 \u0001(\u0005\"\u00d6\u0001\n\u000eLocationFilter\u0012;\n\u0004type\u0018\u0001 \u0001(\u000e2-.com.dating.other.LocationFilter.LocationType\u0012-\n\blocation\u0018\u0002 \u0001(\u000b2\u001b.com.dating.common.Location\"X\n\fLocationType\u0012\u0018\n\u0014LocationTypeAnyWhere\u0010\0\u0012\u0016\n\u0012LocationTypeNearBy\u0010\u0001\u0012\u0016\n\u0012LocationTypeRegion\u0010\u0002\"|\n\u0011UserFilterSetting\u0012\u000e\n\u0006gender\u0018\u0001 \u0003(\u0005\u0012-\n\bageRange\u0018\u0002 \u0001(\u000b2\u001b.com.dating.common.IntRange\u0012(\n\u0003loc\u0018\u0003 \u0001(\u000b2\u001b.com.dating.common.Location\"\u00a7\u0001\n\u000eUserVerifyInfo\u00125\n\u0005state\u0018\u0001 \u0001(\u000e2&.com.dating.other.UserVerifyInfo.State\u0012\u0011\n\tattachUrl\u0018\u0002 \u0001(\t\"K\n\u0005State\u0012\r\n\tStateNone\u0010\0\u0012\u0010\n\fStateSuccess\u0010\u0001\u0012\u0010\n\fStatePending\u0010\u0002\u0012\u000f\n\u000bStateFailed\u0010\u0003*T\n\u000bSyncMsgType\u0012\u0013\n\u000fSyncMsgTypeNone\u0010\0\u0012\u0015\n\u0011SyncMsgTypeAppCmd\u0010\u0001\u0012\u0019\n\u0015SyncMsgTypeScenceUser\u0010\u0002*\u00fd\u0001\n\u0013AppSyncConfigItemId\u0012\u001b\n\u0017AppSyncConfigItemIdNone\u0010\0\u0012&\n\"AppSyncConfigItemUserFilterSetting\u0010j\u0012/\n*AppSyncConfigItemUserPrivacyProfileViPOnly\u0010\u00f9\u0003\u00129\n4AppSyncConfigItemUserPrivacyProfilePhotoVerifiedOnly\u0010\u00fa\u0003\u00125\n0AppSyncConfigItemUserPrivacyMsgPhotoVerifiedOnly\u0010\u00fb\u0003*\u00dd\u0001\n\u000fAppUserAttrType\u0012\u0017\n\u0013AppUserAttrTypeNone\u0010\0\u0012(\n$AppUserAttrTypePrivacyProfileVipOnly\u0010@\u00123\n.AppUserAttrTypePrivacyProfilePhotoVerifiedOnly\u0010\u0080\u0001\u0012/\n*AppUserAttrTypePrivacyMsgPhotoVerifiedOnly\u0010\u0080\u0002\u0012!\n\u001cAppUserAttrTypeSupportRealIM\u0010\u0080\u0004B;\n\u0012com.dating.pb.coreH\u0003Z#app.example/protobuf/ptypes/pbtcoreb\u0006proto3"};
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ProtocolCommon.getDescriptor(), ProtocolUser.getDescriptor()});
        descriptor = fileDescriptor;
        Descriptors.Descriptor msgScenceUserDescriptor = fileDescriptor.getMessageTypes().get(0);
        internal_static_com_galbeto_other_MsgScenceUser_descriptor = msgScenceUserDescriptor;
        String[] msgScenceUserFields = {"Scence", "BriefInfo"};
        internal_static_com_galbeto_other_MsgScenceUser_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(msgScenceUserDescriptor, msgScenceUserFields);
        Descriptors.Descriptor msgAppCmdDescriptor = descriptor.getMessageTypes().get(1);
        internal_static_com_galbeto_other_MsgAppCmd_descriptor = msgAppCmdDescriptor;
        String[] msgAppCmdFields = {"Cmd", "TaskId"};
        internal_static_com_galbeto_other_MsgAppCmd_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(msgAppCmdDescriptor, msgAppCmdFields);
        Descriptors.Descriptor syncNotifySyncDataDescriptor = descriptor.getMessageTypes().get(2);
        internal_static_com_galbeto_other_SyncNotifySyncData_descriptor = syncNotifySyncDataDescriptor;
        String[] syncNotifySyncDataFields = {"SyncType"};
        internal_static_com_galbeto_other_SyncNotifySyncData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(syncNotifySyncDataDescriptor, syncNotifySyncDataFields);
        Descriptors.Descriptor locationFilterDescriptor = descriptor.getMessageTypes().get(3);
        internal_static_com_galbeto_other_LocationFilter_descriptor = locationFilterDescriptor;
        String[] locationFilterFields = {"Type", "Location"};
        internal_static_com_galbeto_other_LocationFilter_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(locationFilterDescriptor, locationFilterFields);
        Descriptors.Descriptor userFilterSettingDescriptor = descriptor.getMessageTypes().get(4);
        internal_static_com_galbeto_other_UserFilterSetting_descriptor = userFilterSettingDescriptor;
        String[] userFilterSettingFields = {"Gender", "AgeRange", "Loc"};
        internal_static_com_galbeto_other_UserFilterSetting_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(userFilterSettingDescriptor, userFilterSettingFields);
        Descriptors.Descriptor userVerifyInfoDescriptor = descriptor.getMessageTypes().get(5);
        internal_static_com_galbeto_other_UserVerifyInfo_descriptor = userVerifyInfoDescriptor;
        String[] userVerifyInfoFields = {"State", "AttachUrl"};
        internal_static_com_galbeto_other_UserVerifyInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(userVerifyInfoDescriptor, userVerifyInfoFields);
    }

    public enum SyncMsgType implements ProtocolMessageEnum {
        SyncMsgTypeNone(0),
        SyncMsgTypeAppCmd(1),
        SyncMsgTypeScenceUser(2),
        UNRECOGNIZED(-1);

        public static final int SyncMsgTypeAppCmd_VALUE = 1;
        public static final int SyncMsgTypeNone_VALUE = 0;
        public static final int SyncMsgTypeScenceUser_VALUE = 2;
        private static final SyncMsgType[] VALUES = values();
        private static final Internal.EnumLiteMap<SyncMsgType> internalValueMap = new Internal.EnumLiteMap<SyncMsgType>() {
            @Override
            public SyncMsgType findValueByNumber(int i) {
                return SyncMsgType.forNumber(i);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static SyncMsgType valueOf(int i) {
            return forNumber(i);
        }

        public static SyncMsgType forNumber(int i) {
            if (i == 0) {
                return SyncMsgTypeNone;
            }
            if (i == 1) {
                return SyncMsgTypeAppCmd;
            }
            if (i != 2) {
                return null;
            }
            return SyncMsgTypeScenceUser;
        }

        public static Internal.EnumLiteMap<SyncMsgType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ProtocolOther.descriptor.getEnumTypes().get(0);
        }

        public static SyncMsgType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private SyncMsgType(int i) {
            this.value = i;
        }
    }

    public enum AppSyncConfigItemId implements ProtocolMessageEnum {
        AppSyncConfigItemIdNone(0),
        AppSyncConfigItemUserFilterSetting(106),
        AppSyncConfigItemUserPrivacyProfileViPOnly(505),
        AppSyncConfigItemUserPrivacyProfilePhotoVerifiedOnly(506),
        AppSyncConfigItemUserPrivacyMsgPhotoVerifiedOnly(507),
        UNRECOGNIZED(-1);

        public static final int AppSyncConfigItemIdNone_VALUE = 0;
        public static final int AppSyncConfigItemUserFilterSetting_VALUE = 106;
        public static final int AppSyncConfigItemUserPrivacyMsgPhotoVerifiedOnly_VALUE = 507;
        public static final int AppSyncConfigItemUserPrivacyProfilePhotoVerifiedOnly_VALUE = 506;
        public static final int AppSyncConfigItemUserPrivacyProfileViPOnly_VALUE = 505;
        private static final AppSyncConfigItemId[] VALUES = values();
        private static final Internal.EnumLiteMap<AppSyncConfigItemId> internalValueMap = new Internal.EnumLiteMap<AppSyncConfigItemId>() {
            @Override
            public AppSyncConfigItemId findValueByNumber(int i) {
                return AppSyncConfigItemId.forNumber(i);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static AppSyncConfigItemId valueOf(int i) {
            return forNumber(i);
        }

        public static AppSyncConfigItemId forNumber(int i) {
            if (i == 0) {
                return AppSyncConfigItemIdNone;
            }
            if (i != 106) {
                switch (i) {
                    case 505:
                        return AppSyncConfigItemUserPrivacyProfileViPOnly;
                    case 506:
                        return AppSyncConfigItemUserPrivacyProfilePhotoVerifiedOnly;
                    case 507:
                        return AppSyncConfigItemUserPrivacyMsgPhotoVerifiedOnly;
                    default:
                        return null;
                }
            } else {
                return AppSyncConfigItemUserFilterSetting;
            }
        }

        public static Internal.EnumLiteMap<AppSyncConfigItemId> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ProtocolOther.descriptor.getEnumTypes().get(1);
        }

        public static AppSyncConfigItemId valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private AppSyncConfigItemId(int i) {
            this.value = i;
        }
    }

    public enum AppUserAttrType implements ProtocolMessageEnum {
        AppUserAttrTypeNone(0),
        AppUserAttrTypePrivacyProfileVipOnly(64),
        AppUserAttrTypePrivacyProfilePhotoVerifiedOnly(128),
        AppUserAttrTypePrivacyMsgPhotoVerifiedOnly(256),
        AppUserAttrTypeSupportRealIM(512),
        UNRECOGNIZED(-1);

        public static final int AppUserAttrTypeNone_VALUE = 0;
        public static final int AppUserAttrTypePrivacyMsgPhotoVerifiedOnly_VALUE = 256;
        public static final int AppUserAttrTypePrivacyProfilePhotoVerifiedOnly_VALUE = 128;
        public static final int AppUserAttrTypePrivacyProfileVipOnly_VALUE = 64;
        public static final int AppUserAttrTypeSupportRealIM_VALUE = 512;
        private static final AppUserAttrType[] VALUES = values();
        private static final Internal.EnumLiteMap<AppUserAttrType> internalValueMap = new Internal.EnumLiteMap<AppUserAttrType>() {
            @Override
            public AppUserAttrType findValueByNumber(int i) {
                return AppUserAttrType.forNumber(i);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static AppUserAttrType valueOf(int i) {
            return forNumber(i);
        }

        public static AppUserAttrType forNumber(int i) {
            if (i == 0) {
                return AppUserAttrTypeNone;
            }
            if (i == 64) {
                return AppUserAttrTypePrivacyProfileVipOnly;
            }
            if (i == 128) {
                return AppUserAttrTypePrivacyProfilePhotoVerifiedOnly;
            }
            if (i == 256) {
                return AppUserAttrTypePrivacyMsgPhotoVerifiedOnly;
            }
            if (i != 512) {
                return null;
            }
            return AppUserAttrTypeSupportRealIM;
        }

        public static Internal.EnumLiteMap<AppUserAttrType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ProtocolOther.descriptor.getEnumTypes().get(2);
        }

        public static AppUserAttrType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private AppUserAttrType(int i) {
            this.value = i;
        }
    }

    public interface MsgAppCmdOrBuilder extends MessageOrBuilder {
        MsgAppCmd.AppCmd getCmd();

        int getCmdValue();

        long getTaskId();
    }

    public interface MsgScenceUserOrBuilder extends MessageOrBuilder {
        UserBrief getBriefInfo();

        UserBriefOrBuilder getBriefInfoOrBuilder();

        MsgScenceUser.SceneType getScence();

        int getScenceValue();

        boolean hasBriefInfo();
    }

    public interface SyncNotifySyncDataOrBuilder extends MessageOrBuilder {
        int getSyncType();
    }

    public interface LocationFilterOrBuilder extends MessageOrBuilder {
        Location getLocation();

        LocationOrBuilder getLocationOrBuilder();

        LocationFilter.LocationType getType();

        int getTypeValue();

        boolean hasLocation();
    }

    public interface UserFilterSettingOrBuilder extends MessageOrBuilder {
        IntRange getAgeRange();

        IntRangeOrBuilder getAgeRangeOrBuilder();

        int getGender(int i);

        int getGenderCount();

        List<Integer> getGenderList();

        Location getLoc();

        LocationOrBuilder getLocOrBuilder();

        boolean hasAgeRange();

        boolean hasLoc();
    }

    public interface UserVerifyInfoOrBuilder extends MessageOrBuilder {
        String getAttachUrl();

        ByteString getAttachUrlBytes();

        UserVerifyInfo.State getState();

        int getStateValue();
    }

    public static final class MsgScenceUser extends GeneratedMessageV3 implements MsgScenceUserOrBuilder {
        public static final int BRIEFINFO_FIELD_NUMBER = 2;
        public static final int SCENCE_FIELD_NUMBER = 1;
        private static final MsgScenceUser DEFAULT_INSTANCE = new MsgScenceUser();
        private static final Parser<MsgScenceUser> PARSER = new AbstractParser<MsgScenceUser>() {
            @Override
            public MsgScenceUser parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = MsgScenceUser.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private UserBrief briefInfo_;
        private byte memoizedIsInitialized;
        private int scence_;

        private MsgScenceUser(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.scence_ = 0;
            this.memoizedIsInitialized = -1;
        }

        public enum SceneType implements ProtocolMessageEnum {
            SceneTypeNone(0),
            SceneTypeVisitor(1),
            SceneTypeRelation(2),
            UNRECOGNIZED(-1);

            public static final int SceneTypeNone_VALUE = 0;
            public static final int SceneTypeRelation_VALUE = 2;
            public static final int SceneTypeVisitor_VALUE = 1;
            private static final SceneType[] VALUES = values();
            private static final Internal.EnumLiteMap<SceneType> internalValueMap = new Internal.EnumLiteMap<SceneType>() {
                @Override
                public SceneType findValueByNumber(int i) {
                    return SceneType.forNumber(i);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static SceneType valueOf(int i) {
                return forNumber(i);
            }

            public static SceneType forNumber(int i) {
                if (i == 0) {
                    return SceneTypeNone;
                }
                if (i == 1) {
                    return SceneTypeVisitor;
                }
                if (i != 2) {
                    return null;
                }
                return SceneTypeRelation;
            }

            public static Internal.EnumLiteMap<SceneType> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return MsgScenceUser.getDescriptor().getEnumTypes().get(0);
            }

            public static SceneType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private SceneType(int i) {
                this.value = i;
            }
        }

        private MsgScenceUser() {
            this.scence_ = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new MsgScenceUser();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_galbeto_other_MsgScenceUser_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_galbeto_other_MsgScenceUser_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgScenceUser.class, Builder.class);
        }

        @Override
        public int getScenceValue() {
            return this.scence_;
        }

        @Override
        public SceneType getScence() {
            SceneType type = SceneType.forNumber(this.scence_);
            return type == null ? SceneType.UNRECOGNIZED : type;
        }

        @Override
        public boolean hasBriefInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public UserBrief getBriefInfo() {
            UserBrief userBrief = this.briefInfo_;
            return userBrief == null ? UserBrief.getDefaultInstance() : userBrief;
        }

        @Override
        public UserBriefOrBuilder getBriefInfoOrBuilder() {
            UserBrief userBrief = this.briefInfo_;
            return userBrief == null ? UserBrief.getDefaultInstance() : userBrief;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.scence_ != SceneType.SceneTypeNone.getNumber()) {
                codedOutputStream.writeEnum(1, this.scence_);
            }
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(2, getBriefInfo());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (this.scence_ != SceneType.SceneTypeNone.getNumber()) {
                fieldsSize = 0 + CodedOutputStream.computeEnumSize(1, this.scence_);
            }
            if ((this.bitField0_ & 1) != 0) {
                fieldsSize += CodedOutputStream.computeMessageSize(2, getBriefInfo());
            }
            int serializedSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MsgScenceUser)) {
                return super.equals(obj);
            }
            MsgScenceUser msgScenceUser = (MsgScenceUser) obj;
            if (this.scence_ != msgScenceUser.scence_ || hasBriefInfo() != msgScenceUser.hasBriefInfo()) {
                return false;
            }
            if (!hasBriefInfo() || getBriefInfo().equals(msgScenceUser.getBriefInfo())) {
                return getUnknownFields().equals(msgScenceUser.getUnknownFields());
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + this.scence_;
            int result = (hasBriefInfo() ? (hash * 37 + 2) * 53 + getBriefInfo().hashCode() : hash) * 29;
            int hashCode = getUnknownFields().hashCode() + result;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static MsgScenceUser parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static MsgScenceUser parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static MsgScenceUser parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static MsgScenceUser parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static MsgScenceUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgScenceUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static MsgScenceUser parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static MsgScenceUser parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static MsgScenceUser parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static MsgScenceUser parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static MsgScenceUser parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static MsgScenceUser parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MsgScenceUser msgScenceUser) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(msgScenceUser);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MsgScenceUserOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder_;
            private UserBrief briefInfo_;
            private int scence_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolOther.internal_static_com_galbeto_other_MsgScenceUser_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolOther.internal_static_com_galbeto_other_MsgScenceUser_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgScenceUser.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MsgScenceUser.alwaysUseFieldBuilders) {
                    getBriefInfoFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.scence_ = 0;
                this.briefInfo_ = null;
                SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                if (briefInfoBuilder != null) {
                    briefInfoBuilder.dispose();
                    this.briefInfoBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolOther.internal_static_com_galbeto_other_MsgScenceUser_descriptor;
            }

            @Override
            public MsgScenceUser getDefaultInstanceForType() {
                return MsgScenceUser.getDefaultInstance();
            }

            @Override
            public MsgScenceUser build() {
                MsgScenceUser buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public MsgScenceUser buildPartial() {
                MsgScenceUser msgScenceUser = new MsgScenceUser(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(msgScenceUser);
                }
                onBuilt();
                return msgScenceUser;
            }

            private void buildPartial0(MsgScenceUser msgScenceUser) {
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 0) {
                    msgScenceUser.scence_ = this.scence_;
                }
                int toBitField0 = 0;
                if ((fromBitField0 & 2) != 0) {
                    SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                    msgScenceUser.briefInfo_ = briefInfoBuilder == null ? this.briefInfo_ : briefInfoBuilder.build();
                    toBitField0 = 1;
                }
                msgScenceUser.bitField0_ |= toBitField0;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof MsgScenceUser) {
                    return mergeFrom((MsgScenceUser) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(MsgScenceUser msgScenceUser) {
                if (msgScenceUser == MsgScenceUser.getDefaultInstance()) {
                    return this;
                }
                if (msgScenceUser.scence_ != 0) {
                    setScenceValue(msgScenceUser.getScenceValue());
                }
                if (msgScenceUser.hasBriefInfo()) {
                    mergeBriefInfo(msgScenceUser.getBriefInfo());
                }
                mergeUnknownFields(msgScenceUser.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                try {
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 18) {
                                    if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        done = true;
                                    }
                                } else {
                                    codedInputStream.readMessage(getBriefInfoFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                this.scence_ = codedInputStream.readEnum();
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public int getScenceValue() {
                return this.scence_;
            }

            public Builder setScenceValue(int i) {
                this.scence_ = i;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public SceneType getScence() {
                SceneType type = SceneType.forNumber(this.scence_);
                return type == null ? SceneType.UNRECOGNIZED : type;
            }

            public Builder setScence(SceneType sceneType) {
                sceneType.getClass();
                this.bitField0_ |= 1;
                this.scence_ = sceneType.getNumber();
                onChanged();
                return this;
            }

            public Builder clearScence() {
                this.bitField0_ &= -2;
                this.scence_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasBriefInfo() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public UserBrief getBriefInfo() {
                SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                if (briefInfoBuilder == null) {
                    UserBrief userBrief = this.briefInfo_;
                    return userBrief == null ? UserBrief.getDefaultInstance() : userBrief;
                }
                return briefInfoBuilder.getMessage();
            }

            public Builder setBriefInfo(UserBrief userBrief) {
                SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                if (briefInfoBuilder == null) {
                    userBrief.getClass();
                    this.briefInfo_ = userBrief;
                } else {
                    briefInfoBuilder.setMessage(userBrief);
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder setBriefInfo(UserBrief.Builder builder) {
                SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                if (briefInfoBuilder == null) {
                    this.briefInfo_ = builder.build();
                } else {
                    briefInfoBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder mergeBriefInfo(UserBrief userBrief) {
                SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                if (briefInfoBuilder == null) {
                    UserBrief current;
                    if ((this.bitField0_ & 2) == 0 || (current = this.briefInfo_) == null || current == UserBrief.getDefaultInstance()) {
                        this.briefInfo_ = userBrief;
                    } else {
                        getBriefInfoBuilder().mergeFrom(userBrief);
                    }
                } else {
                    briefInfoBuilder.mergeFrom(userBrief);
                }
                if (this.briefInfo_ != null) {
                    this.bitField0_ |= 2;
                    onChanged();
                }
                return this;
            }

            public Builder clearBriefInfo() {
                this.bitField0_ &= -3;
                this.briefInfo_ = null;
                SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                if (briefInfoBuilder != null) {
                    briefInfoBuilder.dispose();
                    this.briefInfoBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public UserBrief.Builder getBriefInfoBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (UserBrief.Builder) getBriefInfoFieldBuilder().getBuilder();
            }

            @Override
            public UserBriefOrBuilder getBriefInfoOrBuilder() {
                SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> briefInfoBuilder = this.briefInfoBuilder_;
                if (briefInfoBuilder != null) {
                    return briefInfoBuilder.getMessageOrBuilder();
                }
                UserBrief userBrief = this.briefInfo_;
                return userBrief == null ? UserBrief.getDefaultInstance() : userBrief;
            }

            private SingleFieldBuilderV3<UserBrief, UserBrief.Builder, UserBriefOrBuilder> getBriefInfoFieldBuilder() {
                if (this.briefInfoBuilder_ == null) {
                    this.briefInfoBuilder_ = new SingleFieldBuilderV3<>(getBriefInfo(), getParentForChildren(), isClean());
                    this.briefInfo_ = null;
                }
                return this.briefInfoBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static MsgScenceUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MsgScenceUser> parser() {
            return PARSER;
        }

        @Override
        public Parser<MsgScenceUser> getParserForType() {
            return PARSER;
        }

        @Override
        public MsgScenceUser getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class MsgAppCmd extends GeneratedMessageV3 implements MsgAppCmdOrBuilder {
        public static final int CMD_FIELD_NUMBER = 1;
        private static final MsgAppCmd DEFAULT_INSTANCE = new MsgAppCmd();
        private static final Parser<MsgAppCmd> PARSER = new AbstractParser<MsgAppCmd>() {
            @Override
            public MsgAppCmd parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = MsgAppCmd.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        public static final int TASKID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private int cmd_;
        private byte memoizedIsInitialized;
        private long taskId_;

        private MsgAppCmd(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.cmd_ = 0;
            this.taskId_ = 0;
            this.memoizedIsInitialized = -1;
        }

        private MsgAppCmd() {
            this.cmd_ = 0;
            this.taskId_ = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new MsgAppCmd();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_galbeto_other_MsgAppCmd_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_galbeto_other_MsgAppCmd_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgAppCmd.class, Builder.class);
        }

        public enum AppCmd implements ProtocolMessageEnum {
            AppCmdTypeNone(0),
            AppCmdTypeLogUpload(1),
            UNRECOGNIZED(-1);

            public static final int AppCmdTypeLogUpload_VALUE = 1;
            public static final int AppCmdTypeNone_VALUE = 0;
            private static final AppCmd[] VALUES = values();
            private static final Internal.EnumLiteMap<AppCmd> internalValueMap = new Internal.EnumLiteMap<AppCmd>() {
                @Override
                public AppCmd findValueByNumber(int i) {
                    return AppCmd.forNumber(i);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static AppCmd valueOf(int i) {
                return forNumber(i);
            }

            public static AppCmd forNumber(int i) {
                if (i == 0) {
                    return AppCmdTypeNone;
                }
                if (i != 1) {
                    return null;
                }
                return AppCmdTypeLogUpload;
            }

            public static Internal.EnumLiteMap<AppCmd> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return MsgAppCmd.getDescriptor().getEnumTypes().get(0);
            }

            public static AppCmd valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private AppCmd(int i) {
                this.value = i;
            }
        }

        @Override
        public int getCmdValue() {
            return this.cmd_;
        }

        @Override
        public AppCmd getCmd() {
            AppCmd cmd = AppCmd.forNumber(this.cmd_);
            return cmd == null ? AppCmd.UNRECOGNIZED : cmd;
        }

        @Override
        public long getTaskId() {
            return this.taskId_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.cmd_ != AppCmd.AppCmdTypeNone.getNumber()) {
                codedOutputStream.writeEnum(1, this.cmd_);
            }
            long taskId = this.taskId_;
            if (taskId != 0) {
                codedOutputStream.writeUInt64(2, taskId);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (this.cmd_ != AppCmd.AppCmdTypeNone.getNumber()) {
                fieldsSize = 0 + CodedOutputStream.computeEnumSize(1, this.cmd_);
            }
            long taskId = this.taskId_;
            if (taskId != 0) {
                fieldsSize += CodedOutputStream.computeUInt64Size(2, taskId);
            }
            int serializedSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MsgAppCmd)) {
                return super.equals(obj);
            }
            MsgAppCmd msgAppCmd = (MsgAppCmd) obj;
            if (this.cmd_ != msgAppCmd.cmd_ || getTaskId() != msgAppCmd.getTaskId()) {
                return false;
            }
            return getUnknownFields().equals(msgAppCmd.getUnknownFields());
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = ((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + this.cmd_) * 37 + 2) * 53;
            int result = (Internal.hashLong(getTaskId()) + hash) * 29;
            int hashCode = getUnknownFields().hashCode() + result;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static MsgAppCmd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static MsgAppCmd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static MsgAppCmd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static MsgAppCmd parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static MsgAppCmd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgAppCmd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static MsgAppCmd parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static MsgAppCmd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static MsgAppCmd parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static MsgAppCmd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static MsgAppCmd parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static MsgAppCmd parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MsgAppCmd msgAppCmd) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(msgAppCmd);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MsgAppCmdOrBuilder {
            private int bitField0_;
            private int cmd_ = 0;
            private long taskId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolOther.internal_static_com_galbeto_other_MsgAppCmd_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolOther.internal_static_com_galbeto_other_MsgAppCmd_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgAppCmd.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.cmd_ = 0;
                this.taskId_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolOther.internal_static_com_galbeto_other_MsgAppCmd_descriptor;
            }

            @Override
            public MsgAppCmd getDefaultInstanceForType() {
                return MsgAppCmd.getDefaultInstance();
            }

            @Override
            public MsgAppCmd build() {
                MsgAppCmd buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public MsgAppCmd buildPartial() {
                MsgAppCmd msgAppCmd = new MsgAppCmd(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(msgAppCmd);
                }
                onBuilt();
                return msgAppCmd;
            }

            private void buildPartial0(MsgAppCmd msgAppCmd) {
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 0) {
                    msgAppCmd.cmd_ = this.cmd_;
                }
                if ((fromBitField0 & 2) != 0) {
                    msgAppCmd.taskId_ = this.taskId_;
                }
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof MsgAppCmd) {
                    return mergeFrom((MsgAppCmd) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(MsgAppCmd msgAppCmd) {
                if (msgAppCmd == MsgAppCmd.getDefaultInstance()) {
                    return this;
                }
                if (msgAppCmd.cmd_ != 0) {
                    setCmdValue(msgAppCmd.getCmdValue());
                }
                if (msgAppCmd.getTaskId() != 0) {
                    setTaskId(msgAppCmd.getTaskId());
                }
                mergeUnknownFields(msgAppCmd.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                try {
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 16) {
                                    if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        done = true;
                                    }
                                } else {
                                    this.taskId_ = codedInputStream.readUInt64();
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                this.cmd_ = codedInputStream.readEnum();
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public int getCmdValue() {
                return this.cmd_;
            }

            public Builder setCmdValue(int i) {
                this.cmd_ = i;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public AppCmd getCmd() {
                AppCmd cmd = AppCmd.forNumber(this.cmd_);
                return cmd == null ? AppCmd.UNRECOGNIZED : cmd;
            }

            public Builder setCmd(AppCmd appCmd) {
                appCmd.getClass();
                this.bitField0_ |= 1;
                this.cmd_ = appCmd.getNumber();
                onChanged();
                return this;
            }

            public Builder clearCmd() {
                this.bitField0_ &= -2;
                this.cmd_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getTaskId() {
                return this.taskId_;
            }

            public Builder setTaskId(long taskId) {
                this.taskId_ = taskId;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearTaskId() {
                this.bitField0_ &= -3;
                this.taskId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static MsgAppCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MsgAppCmd> parser() {
            return PARSER;
        }

        @Override
        public Parser<MsgAppCmd> getParserForType() {
            return PARSER;
        }

        @Override
        public MsgAppCmd getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class SyncNotifySyncData extends GeneratedMessageV3 implements SyncNotifySyncDataOrBuilder {
        private static final SyncNotifySyncData DEFAULT_INSTANCE = new SyncNotifySyncData();
        private static final Parser<SyncNotifySyncData> PARSER = new AbstractParser<SyncNotifySyncData>() {
            @Override
            public SyncNotifySyncData parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = SyncNotifySyncData.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        public static final int SYNCTYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int syncType_;

        private SyncNotifySyncData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.syncType_ = 0;
            this.memoizedIsInitialized = -1;
        }

        private SyncNotifySyncData() {
            this.syncType_ = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new SyncNotifySyncData();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_galbeto_other_SyncNotifySyncData_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_galbeto_other_SyncNotifySyncData_fieldAccessorTable.ensureFieldAccessorsInitialized(SyncNotifySyncData.class, Builder.class);
        }

        @Override
        public int getSyncType() {
            return this.syncType_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int syncType = this.syncType_;
            if (syncType != 0) {
                codedOutputStream.writeInt32(1, syncType);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int syncType = this.syncType_;
            int computeInt32Size = (syncType != 0 ? 0 + CodedOutputStream.computeInt32Size(1, syncType) : 0) + getUnknownFields().getSerializedSize();
            this.memoizedSize = computeInt32Size;
            return computeInt32Size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SyncNotifySyncData)) {
                return super.equals(obj);
            }
            SyncNotifySyncData syncNotifySyncData = (SyncNotifySyncData) obj;
            if (getSyncType() != syncNotifySyncData.getSyncType()) {
                return false;
            }
            return getUnknownFields().equals(syncNotifySyncData.getUnknownFields());
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            int result = (getSyncType() + hash) * 29;
            int hashCode = getUnknownFields().hashCode() + result;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static SyncNotifySyncData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SyncNotifySyncData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static SyncNotifySyncData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SyncNotifySyncData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SyncNotifySyncData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SyncNotifySyncData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static SyncNotifySyncData parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SyncNotifySyncData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SyncNotifySyncData parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SyncNotifySyncData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SyncNotifySyncData parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SyncNotifySyncData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SyncNotifySyncData syncNotifySyncData) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(syncNotifySyncData);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SyncNotifySyncDataOrBuilder {
            private int bitField0_;
            private int syncType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolOther.internal_static_com_galbeto_other_SyncNotifySyncData_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolOther.internal_static_com_galbeto_other_SyncNotifySyncData_fieldAccessorTable.ensureFieldAccessorsInitialized(SyncNotifySyncData.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.syncType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolOther.internal_static_com_galbeto_other_SyncNotifySyncData_descriptor;
            }

            @Override
            public SyncNotifySyncData getDefaultInstanceForType() {
                return SyncNotifySyncData.getDefaultInstance();
            }

            @Override
            public SyncNotifySyncData build() {
                SyncNotifySyncData buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public SyncNotifySyncData buildPartial() {
                SyncNotifySyncData syncNotifySyncData = new SyncNotifySyncData(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(syncNotifySyncData);
                }
                onBuilt();
                return syncNotifySyncData;
            }

            private void buildPartial0(SyncNotifySyncData syncNotifySyncData) {
                if ((this.bitField0_ & 1) != 0) {
                    syncNotifySyncData.syncType_ = this.syncType_;
                }
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof SyncNotifySyncData) {
                    return mergeFrom((SyncNotifySyncData) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SyncNotifySyncData syncNotifySyncData) {
                if (syncNotifySyncData == SyncNotifySyncData.getDefaultInstance()) {
                    return this;
                }
                if (syncNotifySyncData.getSyncType() != 0) {
                    setSyncType(syncNotifySyncData.getSyncType());
                }
                mergeUnknownFields(syncNotifySyncData.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                try {
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                this.syncType_ = codedInputStream.readInt32();
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public int getSyncType() {
                return this.syncType_;
            }

            public Builder setSyncType(int i) {
                this.syncType_ = i;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearSyncType() {
                this.bitField0_ &= -2;
                this.syncType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static SyncNotifySyncData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SyncNotifySyncData> parser() {
            return PARSER;
        }

        @Override
        public Parser<SyncNotifySyncData> getParserForType() {
            return PARSER;
        }

        @Override
        public SyncNotifySyncData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class LocationFilter extends GeneratedMessageV3 implements LocationFilterOrBuilder {
        public static final int LOCATION_FIELD_NUMBER = 2;
        private static final LocationFilter DEFAULT_INSTANCE = new LocationFilter();
        private static final Parser<LocationFilter> PARSER = new AbstractParser<LocationFilter>() {
            @Override
            public LocationFilter parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = LocationFilter.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private Location location_;
        private byte memoizedIsInitialized;
        private int type_;

        private LocationFilter(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.type_ = 0;
            this.memoizedIsInitialized = -1;
        }

        public enum LocationType implements ProtocolMessageEnum {
            LocationTypeAnyWhere(0),
            LocationTypeNearBy(1),
            LocationTypeRegion(2),
            UNRECOGNIZED(-1);

            public static final int LocationTypeAnyWhere_VALUE = 0;
            public static final int LocationTypeNearBy_VALUE = 1;
            public static final int LocationTypeRegion_VALUE = 2;
            private static final LocationType[] VALUES = values();
            private static final Internal.EnumLiteMap<LocationType> internalValueMap = new Internal.EnumLiteMap<LocationType>() {
                @Override
                public LocationType findValueByNumber(int i) {
                    return LocationType.forNumber(i);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static LocationType valueOf(int i) {
                return forNumber(i);
            }

            public static LocationType forNumber(int i) {
                if (i == 0) {
                    return LocationTypeAnyWhere;
                }
                if (i == 1) {
                    return LocationTypeNearBy;
                }
                if (i != 2) {
                    return null;
                }
                return LocationTypeRegion;
            }

            public static Internal.EnumLiteMap<LocationType> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return LocationFilter.getDescriptor().getEnumTypes().get(0);
            }

            public static LocationType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private LocationType(int i) {
                this.value = i;
            }
        }

        private LocationFilter() {
            this.type_ = 0;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new LocationFilter();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_galbeto_other_LocationFilter_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_galbeto_other_LocationFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(LocationFilter.class, Builder.class);
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public LocationType getType() {
            LocationType type = LocationType.forNumber(this.type_);
            return type == null ? LocationType.UNRECOGNIZED : type;
        }

        @Override
        public boolean hasLocation() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public Location getLocation() {
            Location location = this.location_;
            return location == null ? Location.getDefaultInstance() : location;
        }

        @Override
        public LocationOrBuilder getLocationOrBuilder() {
            Location location = this.location_;
            return location == null ? Location.getDefaultInstance() : location;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.type_ != LocationType.LocationTypeAnyWhere.getNumber()) {
                codedOutputStream.writeEnum(1, this.type_);
            }
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(2, getLocation());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (this.type_ != LocationType.LocationTypeAnyWhere.getNumber()) {
                fieldsSize = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if ((this.bitField0_ & 1) != 0) {
                fieldsSize += CodedOutputStream.computeMessageSize(2, getLocation());
            }
            int serializedSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LocationFilter)) {
                return super.equals(obj);
            }
            LocationFilter locationFilter = (LocationFilter) obj;
            if (this.type_ != locationFilter.type_ || hasLocation() != locationFilter.hasLocation()) {
                return false;
            }
            if (!hasLocation() || getLocation().equals(locationFilter.getLocation())) {
                return getUnknownFields().equals(locationFilter.getUnknownFields());
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + this.type_;
            int result = (hasLocation() ? (hash * 37 + 2) * 53 + getLocation().hashCode() : hash) * 29;
            int hashCode = getUnknownFields().hashCode() + result;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static LocationFilter parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static LocationFilter parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static LocationFilter parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static LocationFilter parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static LocationFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationFilter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static LocationFilter parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static LocationFilter parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static LocationFilter parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static LocationFilter parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static LocationFilter parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static LocationFilter parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LocationFilter locationFilter) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(locationFilter);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LocationFilterOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder_;
            private Location location_;
            private int type_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolOther.internal_static_com_galbeto_other_LocationFilter_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolOther.internal_static_com_galbeto_other_LocationFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(LocationFilter.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LocationFilter.alwaysUseFieldBuilders) {
                    getLocationFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.type_ = 0;
                this.location_ = null;
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                if (locationBuilder != null) {
                    locationBuilder.dispose();
                    this.locationBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolOther.internal_static_com_galbeto_other_LocationFilter_descriptor;
            }

            @Override
            public LocationFilter getDefaultInstanceForType() {
                return LocationFilter.getDefaultInstance();
            }

            @Override
            public LocationFilter build() {
                LocationFilter buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public LocationFilter buildPartial() {
                LocationFilter locationFilter = new LocationFilter(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(locationFilter);
                }
                onBuilt();
                return locationFilter;
            }

            private void buildPartial0(LocationFilter locationFilter) {
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 0) {
                    locationFilter.type_ = this.type_;
                }
                int toBitField0 = 0;
                if ((fromBitField0 & 2) != 0) {
                    SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                    locationFilter.location_ = locationBuilder == null ? this.location_ : locationBuilder.build();
                    toBitField0 = 1;
                }
                locationFilter.bitField0_ |= toBitField0;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof LocationFilter) {
                    return mergeFrom((LocationFilter) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(LocationFilter locationFilter) {
                if (locationFilter == LocationFilter.getDefaultInstance()) {
                    return this;
                }
                if (locationFilter.type_ != 0) {
                    setTypeValue(locationFilter.getTypeValue());
                }
                if (locationFilter.hasLocation()) {
                    mergeLocation(locationFilter.getLocation());
                }
                mergeUnknownFields(locationFilter.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                try {
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 18) {
                                    if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        done = true;
                                    }
                                } else {
                                    codedInputStream.readMessage(getLocationFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                this.type_ = codedInputStream.readEnum();
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(int i) {
                this.type_ = i;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public LocationType getType() {
                LocationType type = LocationType.forNumber(this.type_);
                return type == null ? LocationType.UNRECOGNIZED : type;
            }

            public Builder setType(LocationType locationType) {
                locationType.getClass();
                this.bitField0_ |= 1;
                this.type_ = locationType.getNumber();
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLocation() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public Location getLocation() {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                if (locationBuilder == null) {
                    Location location = this.location_;
                    return location == null ? Location.getDefaultInstance() : location;
                }
                return locationBuilder.getMessage();
            }

            public Builder setLocation(Location location) {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                if (locationBuilder == null) {
                    location.getClass();
                    this.location_ = location;
                } else {
                    locationBuilder.setMessage(location);
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder setLocation(Location.Builder builder) {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                if (locationBuilder == null) {
                    this.location_ = builder.build();
                } else {
                    locationBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder mergeLocation(Location location) {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                if (locationBuilder == null) {
                    Location current;
                    if ((this.bitField0_ & 2) == 0 || (current = this.location_) == null || current == Location.getDefaultInstance()) {
                        this.location_ = location;
                    } else {
                        getLocationBuilder().mergeFrom(location);
                    }
                } else {
                    locationBuilder.mergeFrom(location);
                }
                if (this.location_ != null) {
                    this.bitField0_ |= 2;
                    onChanged();
                }
                return this;
            }

            public Builder clearLocation() {
                this.bitField0_ &= -3;
                this.location_ = null;
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                if (locationBuilder != null) {
                    locationBuilder.dispose();
                    this.locationBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public Location.Builder getLocationBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (Location.Builder) getLocationFieldBuilder().getBuilder();
            }

            @Override
            public LocationOrBuilder getLocationOrBuilder() {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locationBuilder = this.locationBuilder_;
                if (locationBuilder != null) {
                    return locationBuilder.getMessageOrBuilder();
                }
                Location location = this.location_;
                return location == null ? Location.getDefaultInstance() : location;
            }

            private SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> getLocationFieldBuilder() {
                if (this.locationBuilder_ == null) {
                    this.locationBuilder_ = new SingleFieldBuilderV3<>(getLocation(), getParentForChildren(), isClean());
                    this.location_ = null;
                }
                return this.locationBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static LocationFilter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocationFilter> parser() {
            return PARSER;
        }

        @Override
        public Parser<LocationFilter> getParserForType() {
            return PARSER;
        }

        @Override
        public LocationFilter getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class UserFilterSetting extends GeneratedMessageV3 implements UserFilterSettingOrBuilder {
        public static final int AGERANGE_FIELD_NUMBER = 2;
        public static final int GENDER_FIELD_NUMBER = 1;
        public static final int LOC_FIELD_NUMBER = 3;
        private static final UserFilterSetting DEFAULT_INSTANCE = new UserFilterSetting();
        private static final Parser<UserFilterSetting> PARSER = new AbstractParser<UserFilterSetting>() {
            @Override
            public UserFilterSetting parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = UserFilterSetting.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private IntRange ageRange_;
        private int bitField0_;
        private Internal.IntList gender_;
        private int genderMemoizedSerializedSize;
        private Location loc_;
        private byte memoizedIsInitialized;

        private UserFilterSetting(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.gender_ = GeneratedMessageV3.emptyIntList();
            this.genderMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        private UserFilterSetting() {
            this.gender_ = GeneratedMessageV3.emptyIntList();
            this.genderMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new UserFilterSetting();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_galbeto_other_UserFilterSetting_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_galbeto_other_UserFilterSetting_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFilterSetting.class, Builder.class);
        }

        @Override
        public List<Integer> getGenderList() {
            return this.gender_;
        }

        @Override
        public int getGenderCount() {
            return this.gender_.size();
        }

        @Override
        public int getGender(int i) {
            return this.gender_.getInt(i);
        }

        @Override
        public boolean hasAgeRange() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public IntRange getAgeRange() {
            IntRange intRange = this.ageRange_;
            return intRange == null ? IntRange.getDefaultInstance() : intRange;
        }

        @Override
        public IntRangeOrBuilder getAgeRangeOrBuilder() {
            IntRange intRange = this.ageRange_;
            return intRange == null ? IntRange.getDefaultInstance() : intRange;
        }

        @Override
        public boolean hasLoc() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public Location getLoc() {
            Location location = this.loc_;
            return location == null ? Location.getDefaultInstance() : location;
        }

        @Override
        public LocationOrBuilder getLocOrBuilder() {
            Location location = this.loc_;
            return location == null ? Location.getDefaultInstance() : location;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if (getGenderList().size() > 0) {
                codedOutputStream.writeUInt32NoTag(10);
                codedOutputStream.writeUInt32NoTag(this.genderMemoizedSerializedSize);
            }
            for (int i = 0; i < this.gender_.size(); i++) {
                codedOutputStream.writeInt32NoTag(this.gender_.getInt(i));
            }
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(2, getAgeRange());
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeMessage(3, getLoc());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int genderDataSize = 0;
            for (int i = 0; i < this.gender_.size(); i++) {
                genderDataSize += CodedOutputStream.computeInt32SizeNoTag(this.gender_.getInt(i));
            }
            int fieldsSize = 0 + genderDataSize;
            if (!getGenderList().isEmpty()) {
                fieldsSize = fieldsSize + 1 + CodedOutputStream.computeInt32SizeNoTag(genderDataSize);
            }
            this.genderMemoizedSerializedSize = genderDataSize;
            if ((this.bitField0_ & 1) != 0) {
                fieldsSize += CodedOutputStream.computeMessageSize(2, getAgeRange());
            }
            if ((this.bitField0_ & 2) != 0) {
                fieldsSize += CodedOutputStream.computeMessageSize(3, getLoc());
            }
            int serializedSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserFilterSetting)) {
                return super.equals(obj);
            }
            UserFilterSetting userFilterSetting = (UserFilterSetting) obj;
            if (!getGenderList().equals(userFilterSetting.getGenderList()) || hasAgeRange() != userFilterSetting.hasAgeRange()) {
                return false;
            }
            if (hasAgeRange() && !getAgeRange().equals(userFilterSetting.getAgeRange())) {
                return false;
            }
            if (hasLoc() != userFilterSetting.hasLoc()) {
                return false;
            }
            if (!hasLoc() || getLoc().equals(userFilterSetting.getLoc())) {
                return getUnknownFields().equals(userFilterSetting.getUnknownFields());
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (getGenderCount() > 0) {
                hash = (hash * 37 + 1) * 53 + getGenderList().hashCode();
            }
            if (hasAgeRange()) {
                hash = (hash * 37 + 2) * 53 + getAgeRange().hashCode();
            }
            int result = (hasLoc() ? (hash * 37 + 3) * 53 + getLoc().hashCode() : hash) * 29;
            int hashCode = getUnknownFields().hashCode() + result;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static UserFilterSetting parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static UserFilterSetting parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static UserFilterSetting parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static UserFilterSetting parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static UserFilterSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserFilterSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static UserFilterSetting parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static UserFilterSetting parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UserFilterSetting parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static UserFilterSetting parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UserFilterSetting parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static UserFilterSetting parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserFilterSetting userFilterSetting) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(userFilterSetting);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserFilterSettingOrBuilder {
            private SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder_;
            private IntRange ageRange_;
            private int bitField0_;
            private Internal.IntList gender_ = GeneratedMessageV3.emptyIntList();
            private SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder_;
            private Location loc_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolOther.internal_static_com_galbeto_other_UserFilterSetting_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolOther.internal_static_com_galbeto_other_UserFilterSetting_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFilterSetting.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserFilterSetting.alwaysUseFieldBuilders) {
                    getAgeRangeFieldBuilder();
                    getLocFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.gender_ = GeneratedMessageV3.emptyIntList();
                this.ageRange_ = null;
                SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                if (ageRangeBuilder != null) {
                    ageRangeBuilder.dispose();
                    this.ageRangeBuilder_ = null;
                }
                this.loc_ = null;
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                if (locBuilder != null) {
                    locBuilder.dispose();
                    this.locBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolOther.internal_static_com_galbeto_other_UserFilterSetting_descriptor;
            }

            @Override
            public UserFilterSetting getDefaultInstanceForType() {
                return UserFilterSetting.getDefaultInstance();
            }

            @Override
            public UserFilterSetting build() {
                UserFilterSetting buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public UserFilterSetting buildPartial() {
                UserFilterSetting userFilterSetting = new UserFilterSetting(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(userFilterSetting);
                }
                onBuilt();
                return userFilterSetting;
            }

            private void buildPartial0(UserFilterSetting userFilterSetting) {
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 0) {
                    this.gender_.makeImmutable();
                    userFilterSetting.gender_ = this.gender_;
                }
                int toBitField0 = 0;
                if ((fromBitField0 & 2) != 0) {
                    SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                    userFilterSetting.ageRange_ = ageRangeBuilder == null ? this.ageRange_ : ageRangeBuilder.build();
                    toBitField0 = 1;
                }
                if ((fromBitField0 & 4) != 0) {
                    SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                    userFilterSetting.loc_ = locBuilder == null ? this.loc_ : locBuilder.build();
                    toBitField0 |= 2;
                }
                userFilterSetting.bitField0_ |= toBitField0;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof UserFilterSetting) {
                    return mergeFrom((UserFilterSetting) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(UserFilterSetting userFilterSetting) {
                if (userFilterSetting == UserFilterSetting.getDefaultInstance()) {
                    return this;
                }
                if (!userFilterSetting.gender_.isEmpty()) {
                    if (this.gender_.isEmpty()) {
                        this.gender_ = userFilterSetting.gender_;
                        this.gender_.makeImmutable();
                        this.bitField0_ |= 1;
                    } else {
                        ensureGenderIsMutable();
                        this.gender_.addAll(userFilterSetting.gender_);
                    }
                    onChanged();
                }
                if (userFilterSetting.hasAgeRange()) {
                    mergeAgeRange(userFilterSetting.getAgeRange());
                }
                if (userFilterSetting.hasLoc()) {
                    mergeLoc(userFilterSetting.getLoc());
                }
                mergeUnknownFields(userFilterSetting.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                try {
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag == 10) {
                                    // packed encoding: a length-delimited run of varints
                                    int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                    ensureGenderIsMutable();
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.gender_.addInt(codedInputStream.readInt32());
                                    }
                                    codedInputStream.popLimit(pushLimit);
                                } else if (readTag != 18) {
                                    if (readTag != 26) {
                                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        codedInputStream.readMessage(getLocFieldBuilder().getBuilder(), extensionRegistryLite);
                                        this.bitField0_ |= 4;
                                    }
                                } else {
                                    codedInputStream.readMessage(getAgeRangeFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                int readInt32 = codedInputStream.readInt32();
                                ensureGenderIsMutable();
                                this.gender_.addInt(readInt32);
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            private void ensureGenderIsMutable() {
                if (!this.gender_.isModifiable()) {
                    this.gender_ = GeneratedMessageV3.makeMutableCopy(this.gender_);
                }
                this.bitField0_ |= 1;
            }

            @Override
            public List<Integer> getGenderList() {
                this.gender_.makeImmutable();
                return this.gender_;
            }

            @Override
            public int getGenderCount() {
                return this.gender_.size();
            }

            @Override
            public int getGender(int i) {
                return this.gender_.getInt(i);
            }

            public Builder setGender(int index, int value) {
                ensureGenderIsMutable();
                this.gender_.setInt(index, value);
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder addGender(int i) {
                ensureGenderIsMutable();
                this.gender_.addInt(i);
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder addAllGender(Iterable<? extends Integer> iterable) {
                ensureGenderIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.gender_);
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearGender() {
                this.gender_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAgeRange() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public IntRange getAgeRange() {
                SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                if (ageRangeBuilder == null) {
                    IntRange intRange = this.ageRange_;
                    return intRange == null ? IntRange.getDefaultInstance() : intRange;
                }
                return ageRangeBuilder.getMessage();
            }

            public Builder setAgeRange(IntRange intRange) {
                SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                if (ageRangeBuilder == null) {
                    intRange.getClass();
                    this.ageRange_ = intRange;
                } else {
                    ageRangeBuilder.setMessage(intRange);
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder setAgeRange(IntRange.Builder builder) {
                SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                if (ageRangeBuilder == null) {
                    this.ageRange_ = builder.build();
                } else {
                    ageRangeBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder mergeAgeRange(IntRange intRange) {
                SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                if (ageRangeBuilder == null) {
                    IntRange current;
                    if ((this.bitField0_ & 2) == 0 || (current = this.ageRange_) == null || current == IntRange.getDefaultInstance()) {
                        this.ageRange_ = intRange;
                    } else {
                        getAgeRangeBuilder().mergeFrom(intRange);
                    }
                } else {
                    ageRangeBuilder.mergeFrom(intRange);
                }
                if (this.ageRange_ != null) {
                    this.bitField0_ |= 2;
                    onChanged();
                }
                return this;
            }

            public Builder clearAgeRange() {
                this.bitField0_ &= -3;
                this.ageRange_ = null;
                SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                if (ageRangeBuilder != null) {
                    ageRangeBuilder.dispose();
                    this.ageRangeBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public IntRange.Builder getAgeRangeBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (IntRange.Builder) getAgeRangeFieldBuilder().getBuilder();
            }

            @Override
            public IntRangeOrBuilder getAgeRangeOrBuilder() {
                SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> ageRangeBuilder = this.ageRangeBuilder_;
                if (ageRangeBuilder != null) {
                    return ageRangeBuilder.getMessageOrBuilder();
                }
                IntRange intRange = this.ageRange_;
                return intRange == null ? IntRange.getDefaultInstance() : intRange;
            }

            private SingleFieldBuilderV3<IntRange, IntRange.Builder, IntRangeOrBuilder> getAgeRangeFieldBuilder() {
                if (this.ageRangeBuilder_ == null) {
                    this.ageRangeBuilder_ = new SingleFieldBuilderV3<>(getAgeRange(), getParentForChildren(), isClean());
                    this.ageRange_ = null;
                }
                return this.ageRangeBuilder_;
            }

            @Override
            public boolean hasLoc() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public Location getLoc() {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                if (locBuilder == null) {
                    Location location = this.loc_;
                    return location == null ? Location.getDefaultInstance() : location;
                }
                return locBuilder.getMessage();
            }

            public Builder setLoc(Location location) {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                if (locBuilder == null) {
                    location.getClass();
                    this.loc_ = location;
                } else {
                    locBuilder.setMessage(location);
                }
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder setLoc(Location.Builder builder) {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                if (locBuilder == null) {
                    this.loc_ = builder.build();
                } else {
                    locBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder mergeLoc(Location location) {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                if (locBuilder == null) {
                    Location current;
                    if ((this.bitField0_ & 4) == 0 || (current = this.loc_) == null || current == Location.getDefaultInstance()) {
                        this.loc_ = location;
                    } else {
                        getLocBuilder().mergeFrom(location);
                    }
                } else {
                    locBuilder.mergeFrom(location);
                }
                if (this.loc_ != null) {
                    this.bitField0_ |= 4;
                    onChanged();
                }
                return this;
            }

            public Builder clearLoc() {
                this.bitField0_ &= -5;
                this.loc_ = null;
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                if (locBuilder != null) {
                    locBuilder.dispose();
                    this.locBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public Location.Builder getLocBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (Location.Builder) getLocFieldBuilder().getBuilder();
            }

            @Override
            public LocationOrBuilder getLocOrBuilder() {
                SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> locBuilder = this.locBuilder_;
                if (locBuilder != null) {
                    return locBuilder.getMessageOrBuilder();
                }
                Location location = this.loc_;
                return location == null ? Location.getDefaultInstance() : location;
            }

            private SingleFieldBuilderV3<Location, Location.Builder, LocationOrBuilder> getLocFieldBuilder() {
                if (this.locBuilder_ == null) {
                    this.locBuilder_ = new SingleFieldBuilderV3<>(getLoc(), getParentForChildren(), isClean());
                    this.loc_ = null;
                }
                return this.locBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static UserFilterSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserFilterSetting> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserFilterSetting> getParserForType() {
            return PARSER;
        }

        @Override
        public UserFilterSetting getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class UserVerifyInfo extends GeneratedMessageV3 implements UserVerifyInfoOrBuilder {
        public static final int ATTACHURL_FIELD_NUMBER = 2;
        private static final UserVerifyInfo DEFAULT_INSTANCE = new UserVerifyInfo();
        private static final Parser<UserVerifyInfo> PARSER = new AbstractParser<UserVerifyInfo>() {
            @Override
            public UserVerifyInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = UserVerifyInfo.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        public static final int STATE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private volatile Object attachUrl_;
        private byte memoizedIsInitialized;
        private int state_;

        private UserVerifyInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.state_ = 0;
            this.attachUrl_ = "";
            this.memoizedIsInitialized = -1;
        }

        public enum State implements ProtocolMessageEnum {
            StateNone(0),
            StateSuccess(1),
            StatePending(2),
            StateFailed(3),
            UNRECOGNIZED(-1);

            public static final int StateFailed_VALUE = 3;
            public static final int StateNone_VALUE = 0;
            public static final int StatePending_VALUE = 2;
            public static final int StateSuccess_VALUE = 1;
            private static final State[] VALUES = values();
            private static final Internal.EnumLiteMap<State> internalValueMap = new Internal.EnumLiteMap<State>() {
                @Override
                public State findValueByNumber(int i) {
                    return State.forNumber(i);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static State valueOf(int i) {
                return forNumber(i);
            }

            public static State forNumber(int i) {
                if (i == 0) {
                    return StateNone;
                }
                if (i == 1) {
                    return StateSuccess;
                }
                if (i != 2) {
                    return i != 3 ? null : StateFailed;
                }
                return StatePending;
            }

            public static Internal.EnumLiteMap<State> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return UserVerifyInfo.getDescriptor().getEnumTypes().get(0);
            }

            public static State valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private State(int i) {
                this.value = i;
            }
        }

        private UserVerifyInfo() {
            this.state_ = 0;
            this.attachUrl_ = "";
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new UserVerifyInfo();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_galbeto_other_UserVerifyInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_galbeto_other_UserVerifyInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserVerifyInfo.class, Builder.class);
        }

        @Override
        public int getStateValue() {
            return this.state_;
        }

        @Override
        public State getState() {
            State state = State.forNumber(this.state_);
            return state == null ? State.UNRECOGNIZED : state;
        }

        @Override
        public String getAttachUrl() {
            Object obj = this.attachUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.attachUrl_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAttachUrlBytes() {
            Object obj = this.attachUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.attachUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.state_ != State.StateNone.getNumber()) {
                codedOutputStream.writeEnum(1, this.state_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.attachUrl_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.attachUrl_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (this.state_ != State.StateNone.getNumber()) {
                fieldsSize = 0 + CodedOutputStream.computeEnumSize(1, this.state_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.attachUrl_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(2, this.attachUrl_);
            }
            int serializedSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserVerifyInfo)) {
                return super.equals(obj);
            }
            UserVerifyInfo userVerifyInfo = (UserVerifyInfo) obj;
            if (this.state_ != userVerifyInfo.state_ || !getAttachUrl().equals(userVerifyInfo.getAttachUrl())) {
                return false;
            }
            return getUnknownFields().equals(userVerifyInfo.getUnknownFields());
        }

        @Override
        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = ((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + this.state_) * 37 + 2) * 53;
            int result = (getAttachUrl().hashCode() + hash) * 29;
            int hashCode = getUnknownFields().hashCode() + result;
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static UserVerifyInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static UserVerifyInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static UserVerifyInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static UserVerifyInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static UserVerifyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserVerifyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static UserVerifyInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static UserVerifyInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UserVerifyInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static UserVerifyInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UserVerifyInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static UserVerifyInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserVerifyInfo userVerifyInfo) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(userVerifyInfo);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserVerifyInfoOrBuilder {
            private Object attachUrl_;
            private int bitField0_;
            private int state_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolOther.internal_static_com_galbeto_other_UserVerifyInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolOther.internal_static_com_galbeto_other_UserVerifyInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserVerifyInfo.class, Builder.class);
            }

            private Builder() {
                this.attachUrl_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.attachUrl_ = "";
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.state_ = 0;
                this.attachUrl_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolOther.internal_static_com_galbeto_other_UserVerifyInfo_descriptor;
            }

            @Override
            public UserVerifyInfo getDefaultInstanceForType() {
                return UserVerifyInfo.getDefaultInstance();
            }

            @Override
            public UserVerifyInfo build() {
                UserVerifyInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public UserVerifyInfo buildPartial() {
                UserVerifyInfo userVerifyInfo = new UserVerifyInfo(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(userVerifyInfo);
                }
                onBuilt();
                return userVerifyInfo;
            }

            private void buildPartial0(UserVerifyInfo userVerifyInfo) {
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 0) {
                    userVerifyInfo.state_ = this.state_;
                }
                if ((fromBitField0 & 2) != 0) {
                    userVerifyInfo.attachUrl_ = this.attachUrl_;
                }
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof UserVerifyInfo) {
                    return mergeFrom((UserVerifyInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(UserVerifyInfo userVerifyInfo) {
                if (userVerifyInfo == UserVerifyInfo.getDefaultInstance()) {
                    return this;
                }
                if (userVerifyInfo.state_ != 0) {
                    setStateValue(userVerifyInfo.getStateValue());
                }
                if (!userVerifyInfo.getAttachUrl().isEmpty()) {
                    this.attachUrl_ = userVerifyInfo.attachUrl_;
                    this.bitField0_ |= 2;
                    onChanged();
                }
                mergeUnknownFields(userVerifyInfo.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                try {
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 18) {
                                    if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        done = true;
                                    }
                                } else {
                                    this.attachUrl_ = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                this.state_ = codedInputStream.readEnum();
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public int getStateValue() {
                return this.state_;
            }

            public Builder setStateValue(int i) {
                this.state_ = i;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public State getState() {
                State state = State.forNumber(this.state_);
                return state == null ? State.UNRECOGNIZED : state;
            }

            public Builder setState(State state) {
                state.getClass();
                this.bitField0_ |= 1;
                this.state_ = state.getNumber();
                onChanged();
                return this;
            }

            public Builder clearState() {
                this.bitField0_ &= -2;
                this.state_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getAttachUrl() {
                Object obj = this.attachUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.attachUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAttachUrlBytes() {
                Object obj = this.attachUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.attachUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setAttachUrl(String str) {
                str.getClass();
                this.attachUrl_ = str;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearAttachUrl() {
                this.attachUrl_ = UserVerifyInfo.getDefaultInstance().getAttachUrl();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder setAttachUrlBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.attachUrl_ = byteString;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static UserVerifyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserVerifyInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserVerifyInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public UserVerifyInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
