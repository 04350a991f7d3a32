/*
 * Builds the text shown for a user id: the unknown string when the id is not positive or no
 * profile is found, otherwise the profile name, with a premium icon appended for members. The
 * current user's profile and gold status come from UserSettingsManager; for anyone else the cached
 * profile is loaded, and membership comes from attribute flag two or, failing that, from
 * Privileges data nested in the profile's extensions.
 */
package app.gallery;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.pb.app.ProtocolApp;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolUser;
import com.google.protobuf.Any;

import app.usersettings.UserSettingsManager;
import base.App;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import proto.ProtoParser;
import app.account.AccountManager;
import app.util2.ResourceUtils;

public final class UserNameFormatter {
    public static CharSequence formatDisplayName(long uid) {
        boolean vipMember;
        CharSequence defaultText;
        DCUserInfo info;
        if (uid <= 0) {
            defaultText = ResourceUtils.getString2(R.string.common_unknown);
            return defaultText;
        }
        UserSettingsManager userSettingsManager = UserSettingsManager.INSTANCE;
        if (uid == userSettingsManager.getUid()) {
            info = userSettingsManager.getUserInfo();
            vipMember = userSettingsManager.isGoldMember();
        } else {
            info = userSettingsManager
                    .getSyncDataModule()
                    .loadUserInfo(uid);
            ProtocolApp.Privileges privileges;
            if (info == null) {
                vipMember = false;
            } else {
                // A set flag marks the user as a member without parsing any extension data.
                if (info.hasAttributeFlagTwo()) {
                    vipMember = true;
                } else {
                    if (info.getPbInfo() != null) {
                        ProtocolUser.UserExtraData extra = null;
                        // Scans the extensions for the first one that unpacks as UserExtraData; an
                        // unpack failure is ignored and the scan continues.
                        for (int i = 0; i < info.getPbInfo().getExtendsCount(); i++) {
                            Any any = info.getPbInfo().getExtends(i);
                            if (any.is(ProtocolUser.UserExtraData.class)) {
                                try {
                                    extra = any.unpack(ProtocolUser.UserExtraData.class);
                                } catch (Throwable t) {
                                    // ignore
                                }
                            }
                            if (extra != null) {
                                break;
                            }
                        }
                        if (extra == null) {
                            // Each missing-data path uses an empty Privileges message, so
                            // membership then depends only on that message's default status.
                            privileges = ProtocolApp.Privileges.newBuilder().build();
                        } else {
                            // The extra data's payload bytes are themselves a serialized
                            // Privileges message.
                            privileges = (ProtocolApp.Privileges) ProtoParser.parseFrom(
                                    extra.getData().toByteArray(), ProtocolApp.Privileges.parser());
                            if (privileges == null) {
                                privileges = ProtocolApp.Privileges.newBuilder().build();
                            }
                        }
                    } else {
                        privileges = ProtocolApp.Privileges.newBuilder().build();
                    }
                    vipMember = privileges.getMember().getStatus()
                            == ProtocolCommon.MemberShipStatus.MemberShipStatusValid;
                }
            }
        }
        // Also reached for the current user when getUserInfo returns null.
        if (info == null) {
            defaultText = ResourceUtils.getString2(R.string.common_unknown);
        } else {
            CharSequence name = info.getName2();
            if (!vipMember) {
                defaultText = name;
            } else {
                // Appends the premium drawable to the name, passing a 2dp value converted to
                // pixels alongside it.
                defaultText = App.appendIcon(
                        false,
                        QMUIDisplayHelper.dpToPx(2),
                        name,
                        App.appContext.getDrawable(R.mipmap.ic_premium),
                        null);
            }
        }
        return defaultText;
    }
}
