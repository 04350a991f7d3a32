/*
 * Checks that generated protobuf classes load descriptors whose cross-type references resolve to
 * the expected full names. It also checks that an AccountInfo carrying a nested profile, a packed
 * Any extension and a map entry survives serialising and parsing unchanged.
 */
package com.galbeto.pb;

import static org.junit.Assert.assertEquals;

import com.galbeto.pb.app.ProtocolAppRcmsg;
import com.galbeto.pb.app.ProtocolAppStatistic;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolOther;
import com.galbeto.pb.core.ProtocolUser;
import com.google.protobuf.Any;

import org.junit.Test;

/** The generated classes of the first commit initialise against the schemas, and a stored account round-trips. */
public class ProtocolTest {
    @Test
    public void firstCommitClassesInitialise() {
        // Calling getDescriptor forces the class to build its descriptor, and resolving a field's
        // enum or message type by name proves that reference was linked to the type with that full
        // name.
        assertEquals("com.dating.other.MsgAppCmd.AppCmd",
                ProtocolOther.MsgAppCmd.getDescriptor().findFieldByName("cmd").getEnumType().getFullName());
        assertEquals("com.dating.user.UserBrief",
                ProtocolOther.MsgScenceUser.getDescriptor().findFieldByName("briefInfo").getMessageType().getFullName());
        assertEquals("com.dating.app.sns.SnsFeedMetaInfo",
                ProtocolAppRcmsg.RcMsgSnsCardComment.getDescriptor().findFieldByName("feedInfo").getMessageType().getFullName());
        // Reads the static file descriptor directly and expects exactly four top-level enums in
        // that schema.
        assertEquals(4, ProtocolAppStatistic.fileDescriptor.getEnumTypes().size());
    }

    @Test
    public void storedAccountRoundTripsWithExtends() throws Exception {
        // The values only need to differ from defaults so that equality after the round trip is
        // meaningful.
        ProtocolAppSync.AppUserInfoBasic basic = ProtocolAppSync.AppUserInfoBasic.newBuilder().setHeight(25).setSmoking(2).build();
        // Any.pack stores the message bytes with its type URL, which unpack checks later.
        ProtocolUser.UserInfo.Builder user = ProtocolUser.UserInfo.newBuilder().setEmail("a@b.c").addExtends(Any.pack(basic));
        // The nested getters create builders on demand, so uuid 42 lands two levels inside the
        // profile without separate builds.
        user.getAbstractBuilder().getInfoBriefBuilder().setUuid(42L);
        ProtocolAccount.AccountInfo info = ProtocolAccount.AccountInfo.newBuilder().setToken("t")
                .setProfile(user).putConfigs(7L, 1).build();

        // Serialising to bytes and parsing back exercises the wire format, not just the in-memory
        // builder.
        ProtocolAccount.AccountInfo read = ProtocolAccount.AccountInfo.parseFrom(info.toByteArray());
        Any ext = read.getProfile().getExtends(0);
        // unpack throws if the stored type URL does not match AppUserInfoBasic, which is one
        // reason the test declares throws Exception.
        assertEquals(basic, ext.unpack(ProtocolAppSync.AppUserInfoBasic.class));
        // A default of 0 differs from the stored 1, so a lost map entry would fail here.
        assertEquals(1, read.getConfigsOrDefault(7L, 0));
        // Whole-message equality also covers the token, email and nested uuid not asserted one by
        // one.
        assertEquals(info, read);
    }
}
