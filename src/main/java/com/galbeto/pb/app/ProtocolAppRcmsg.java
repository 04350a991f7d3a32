package com.galbeto.pb.app;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtocolAppRcmsg {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0018protocol_app_rcmsg.proto\u0012\u0014com.dating.app.rcmsg\u001a\u0016protocol_app_sns.proto\"]\n\u0013RcMsgSnsCardComment\u00125\n\bfeedInfo\u0018\u0001 \u0001(\u000b2#.com.dating.app.sns.SnsFeedMetaInfo\u0012\u000f\n\u0007comment\u0018\u0002 \u0001(\tB@\n\u0011com.dating.pb.appH\u0003Z\"jdating.com/protobuf/ptypes/pbtapp\u00a2\u0002\u0004SDPbb\u0006proto3"}, new Descriptors.FileDescriptor[]{ProtocolAppSns.getDescriptor()});
        descriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"FeedInfo", "Comment"});
    }

    public static final class RcMsgSnsCardComment extends GeneratedMessageV3 implements RcMsgSnsCardCommentOrBuilder {
        public static final int COMMENT_FIELD_NUMBER = 2;
        public static final int FEEDINFO_FIELD_NUMBER = 1;
        private static final RcMsgSnsCardComment DEFAULT_INSTANCE = new RcMsgSnsCardComment();
        private static final Parser<RcMsgSnsCardComment> PARSER = new AbstractParser<RcMsgSnsCardComment>() {

            @Override // com.google.protobuf.Parser
            public RcMsgSnsCardComment parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = RcMsgSnsCardComment.newBuilder();
                try {
                    newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object comment_;
        private ProtocolAppSns.SnsFeedMetaInfo feedInfo_;
        private byte memoizedIsInitialized;

        public static RcMsgSnsCardComment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static RcMsgSnsCardComment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static RcMsgSnsCardComment parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static RcMsgSnsCardComment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static RcMsgSnsCardComment parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static RcMsgSnsCardComment parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        private RcMsgSnsCardComment(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.comment_ = "";
            this.memoizedIsInitialized = -1;
        }

        private RcMsgSnsCardComment() {
            this.comment_ = "";
            this.memoizedIsInitialized = -1;
            this.comment_ = "";
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new RcMsgSnsCardComment();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtocolAppRcmsg.descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtocolAppRcmsg.fieldAccessorTable.ensureFieldAccessorsInitialized(RcMsgSnsCardComment.class, Builder.class);
        }

        public boolean hasFeedInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        public ProtocolAppSns.SnsFeedMetaInfo getFeedInfo() {
            ProtocolAppSns.SnsFeedMetaInfo snsFeedMetaInfo = this.feedInfo_;
            return snsFeedMetaInfo == null ? ProtocolAppSns.SnsFeedMetaInfo.getDefaultInstance() : snsFeedMetaInfo;
        }

        public ProtocolAppSns.SnsFeedMetaInfoOrBuilder getFeedInfoOrBuilder() {
            ProtocolAppSns.SnsFeedMetaInfo snsFeedMetaInfo = this.feedInfo_;
            return snsFeedMetaInfo == null ? ProtocolAppSns.SnsFeedMetaInfo.getDefaultInstance() : snsFeedMetaInfo;
        }

        @Override // com.galbeto.pb.app.ProtocolAppRcmsg.RcMsgSnsCardCommentOrBuilder
        public String getComment() {
            Object obj = this.comment_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.comment_ = stringUtf8;
            return stringUtf8;
        }

        @Override // com.galbeto.pb.app.ProtocolAppRcmsg.RcMsgSnsCardCommentOrBuilder
        public ByteString getCommentBytes() {
            Object obj = this.comment_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.comment_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(1, getFeedInfo());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.comment_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.comment_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                i2 = 0 + CodedOutputStream.computeMessageSize(1, getFeedInfo());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.comment_)) {
                i2 += GeneratedMessageV3.computeStringSize(2, this.comment_);
            }
            int serializedSize = i2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override // com.google.protobuf.AbstractMessage
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RcMsgSnsCardComment)) {
                return super.equals(obj);
            }
            RcMsgSnsCardComment rcMsgSnsCardComment = (RcMsgSnsCardComment) obj;
            if (hasFeedInfo() != rcMsgSnsCardComment.hasFeedInfo()) {
                return false;
            }
            if ((!hasFeedInfo() || getFeedInfo().equals(rcMsgSnsCardComment.getFeedInfo())) && getComment().equals(rcMsgSnsCardComment.getComment())) {
                return getUnknownFields().equals(rcMsgSnsCardComment.getUnknownFields());
            }
            return false;
        }

        @Override // com.google.protobuf.AbstractMessage
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            if (hasFeedInfo()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getFeedInfo().hashCode();
            }
            int hashCode2 = (((((hashCode * 37) + 2) * 53) + getComment().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static RcMsgSnsCardComment parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RcMsgSnsCardComment parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RcMsgSnsCardComment parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static RcMsgSnsCardComment parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static RcMsgSnsCardComment parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static RcMsgSnsCardComment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static RcMsgSnsCardComment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RcMsgSnsCardComment rcMsgSnsCardComment) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(rcMsgSnsCardComment);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override // com.google.protobuf.Message
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public RcMsgSnsCardComment getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RcMsgSnsCardComment> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
        public Parser<RcMsgSnsCardComment> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RcMsgSnsCardCommentOrBuilder {
            private int bitField0_;
            private Object comment_;
            private SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> feedInfoBuilder_;
            private ProtocolAppSns.SnsFeedMetaInfo feedInfo_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolAppRcmsg.descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolAppRcmsg.fieldAccessorTable.ensureFieldAccessorsInitialized(RcMsgSnsCardComment.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getFeedInfoFieldBuilder();
                }
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.feedInfo_ = null;
                SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                if (singleFieldBuilderV3 != null) {
                    singleFieldBuilderV3.dispose();
                    this.feedInfoBuilder_ = null;
                }
                this.comment_ = "";
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolAppRcmsg.descriptor;
            }

            @Override // com.google.protobuf.MessageLiteOrBuilder
            public RcMsgSnsCardComment getDefaultInstanceForType() {
                return RcMsgSnsCardComment.getDefaultInstance();
            }

            @Override
            public RcMsgSnsCardComment build() {
                RcMsgSnsCardComment buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public RcMsgSnsCardComment buildPartial() {
                RcMsgSnsCardComment rcMsgSnsCardComment = new RcMsgSnsCardComment(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(rcMsgSnsCardComment);
                }
                onBuilt();
                return rcMsgSnsCardComment;
            }

            private void buildPartial0(RcMsgSnsCardComment rcMsgSnsCardComment) {
                int i;
                int i2 = this.bitField0_;
                if ((i2 & 1) != 0) {
                    SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                    rcMsgSnsCardComment.feedInfo_ = singleFieldBuilderV3 == null ? this.feedInfo_ : singleFieldBuilderV3.build();
                    i = 1;
                } else {
                    i = 0;
                }
                if ((i2 & 2) != 0) {
                    rcMsgSnsCardComment.comment_ = this.comment_;
                }
                rcMsgSnsCardComment.bitField0_ |= i;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clone() {
                return super.clone();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override // com.google.protobuf.AbstractMessage.Builder
            public Builder mergeFrom(Message message) {
                if (message instanceof RcMsgSnsCardComment) {
                    return mergeFrom((RcMsgSnsCardComment) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public boolean hasFeedInfo() {
                return (this.bitField0_ & 1) != 0;
            }

            public ProtocolAppSns.SnsFeedMetaInfo getFeedInfo() {
                SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProtocolAppSns.SnsFeedMetaInfo snsFeedMetaInfo = this.feedInfo_;
                    return snsFeedMetaInfo == null ? ProtocolAppSns.SnsFeedMetaInfo.getDefaultInstance() : snsFeedMetaInfo;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setFeedInfo(ProtocolAppSns.SnsFeedMetaInfo snsFeedMetaInfo) {
                SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    snsFeedMetaInfo.getClass();
                    this.feedInfo_ = snsFeedMetaInfo;
                } else {
                    singleFieldBuilderV3.setMessage(snsFeedMetaInfo);
                }
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder setFeedInfo(ProtocolAppSns.SnsFeedMetaInfo.Builder builder) {
                SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.feedInfo_ = builder.build();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder mergeFeedInfo(ProtocolAppSns.SnsFeedMetaInfo snsFeedMetaInfo) {
                SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProtocolAppSns.SnsFeedMetaInfo currentFeedInfo = this.feedInfo_;
                    if ((this.bitField0_ & 1) == 0 || currentFeedInfo == null || currentFeedInfo == ProtocolAppSns.SnsFeedMetaInfo.getDefaultInstance()) {
                        this.feedInfo_ = snsFeedMetaInfo;
                    } else {
                        getFeedInfoBuilder().mergeFrom(snsFeedMetaInfo);
                    }
                } else {
                    singleFieldBuilderV3.mergeFrom(snsFeedMetaInfo);
                }
                if (this.feedInfo_ != null) {
                    this.bitField0_ |= 1;
                    onChanged();
                }
                return this;
            }

            public Builder clearFeedInfo() {
                this.bitField0_ &= -2;
                this.feedInfo_ = null;
                SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                if (singleFieldBuilderV3 != null) {
                    singleFieldBuilderV3.dispose();
                    this.feedInfoBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public ProtocolAppSns.SnsFeedMetaInfo.Builder getFeedInfoBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getFeedInfoFieldBuilder().getBuilder();
            }

            public ProtocolAppSns.SnsFeedMetaInfoOrBuilder getFeedInfoOrBuilder() {
                SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> singleFieldBuilderV3 = this.feedInfoBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                ProtocolAppSns.SnsFeedMetaInfo snsFeedMetaInfo = this.feedInfo_;
                return snsFeedMetaInfo == null ? ProtocolAppSns.SnsFeedMetaInfo.getDefaultInstance() : snsFeedMetaInfo;
            }

            private SingleFieldBuilderV3<ProtocolAppSns.SnsFeedMetaInfo, ProtocolAppSns.SnsFeedMetaInfo.Builder, ProtocolAppSns.SnsFeedMetaInfoOrBuilder> getFeedInfoFieldBuilder() {
                if (this.feedInfoBuilder_ == null) {
                    this.feedInfoBuilder_ = new SingleFieldBuilderV3<>(getFeedInfo(), getParentForChildren(), isClean());
                    this.feedInfo_ = null;
                }
                return this.feedInfoBuilder_;
            }

            @Override // com.galbeto.pb.app.ProtocolAppRcmsg.RcMsgSnsCardCommentOrBuilder
            public String getComment() {
                Object obj = this.comment_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.comment_ = stringUtf8;
                return stringUtf8;
            }

            @Override // com.galbeto.pb.app.ProtocolAppRcmsg.RcMsgSnsCardCommentOrBuilder
            public ByteString getCommentBytes() {
                Object obj = this.comment_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.comment_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setComment(String str) {
                str.getClass();
                this.comment_ = str;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = RcMsgSnsCardComment.getDefaultInstance().getComment();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.comment_ = byteString;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final boolean isInitialized() {
                return true;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            public Builder mergeFrom(RcMsgSnsCardComment rcMsgSnsCardComment) {
                if (rcMsgSnsCardComment == RcMsgSnsCardComment.getDefaultInstance()) {
                    return this;
                }
                if (rcMsgSnsCardComment.hasFeedInfo()) {
                    mergeFeedInfo(rcMsgSnsCardComment.getFeedInfo());
                }
                if (!rcMsgSnsCardComment.getComment().isEmpty()) {
                    this.comment_ = rcMsgSnsCardComment.comment_;
                    this.bitField0_ |= 2;
                    onChanged();
                }
                mergeUnknownFields(rcMsgSnsCardComment.getUnknownFields());
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.MessageLite.Builder
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 10) {
                                codedInputStream.readMessage(getFeedInfoFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField0_ |= 1;
                            } else if (readTag == 18) {
                                this.comment_ = codedInputStream.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                            } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }
        }
    }

    public interface RcMsgSnsCardCommentOrBuilder extends MessageOrBuilder {
        String getComment();

        ByteString getCommentBytes();

        ProtocolAppSns.SnsFeedMetaInfo getFeedInfo();

        ProtocolAppSns.SnsFeedMetaInfoOrBuilder getFeedInfoOrBuilder();

        boolean hasFeedInfo();
    }
}
