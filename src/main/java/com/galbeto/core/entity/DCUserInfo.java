/*
 * Stores one user profile as an ObjectBox entity keyed by an app-supplied uuid, keeping the
 * profile's protobuf bytes in pbData and the capture time in updateTimeMs. getPbInfo parses pbData
 * lazily into the transient pbInfo cache, and the display getters read through it. They turn a
 * missing or unparsable profile into a fallback value instead of an exception. Static helpers join
 * strings with ", " and format locations and photo URLs for those getters.
 */
package com.galbeto.core.entity;

import base.App;
import app.util2.Logger;
import app.util.ListUtils;

import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolUser;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.util.Calendar;

@Entity
public class DCUserInfo implements Comparable {

    private static final String TAG = DCUserInfo.class.getSimpleName();

    public DCUserInfo() {
        uuid = 0;
    }

    /**
     * When pbInfo is null every field keeps its default (uuid 0, updateTimeMs 0, pbData null).
     * Otherwise the uuid comes from the nested brief, and the parsed object is cached so getPbInfo
     * does not parse these bytes again.
     */
    public DCUserInfo(ProtocolUser.UserInfo pbInfo) {
        if (pbInfo != null) {
            uuid = pbInfo.getAbstract().getInfoBrief().getUuid();
            updateTimeMs = System.currentTimeMillis();
            pbData = pbInfo.toByteArray();
            this.pbInfo = pbInfo;
        }
    }

    @Override
    public final int compareTo(Object o) {
        DCUserInfo userInfo = (DCUserInfo)o;
        return 0;
    }


    /**
     * assignable = true makes ObjectBox store the uuid the code sets instead of allocating its
     * own. DCUserInfoCursor.put writes the stored id back into this field.
     */
    @Id(assignable = true)
    public long uuid;

    /**
     * 记录更新时间毫秒数
     */
    public long updateTimeMs;

    /**
     * 用户信息二进制数据
     */
    private byte[] pbData;

    /**
     * pbData对应的对象
     */
    @Transient
    private ProtocolUser.UserInfo pbInfo;


    /**
     * 获取用户信息二进制数据
     */
    public final byte[] getPbData() {
        return pbData;
    }

    /**
     * 获取用户信息对象，未解析时从pbData解析
     */
    public final ProtocolUser.UserInfo getPbInfo() {
        // A failed parse leaves pbInfo null, so the next call tries the parse again and logs
        // again. When pbData is null the result is null and no parse is attempted.
        if (pbInfo == null && pbData != null) {
            try {
                pbInfo = ProtocolUser.UserInfo.parseFrom(pbData);
            } catch (Throwable throwable) {
                Logger.logWarn(TAG, "parse userInfo exception", throwable);
            }
        }
        return pbInfo;
    }


    public static void appendSeparated(StringBuilder builder, String str) {
        // Empty input adds nothing, and the separator is written only when something precedes it:
        // appending "B" to "A" gives "A, B", while appending it to an empty builder gives "B".
        if (ListUtils.isEmpty(str)) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(", ");
        }
        builder.append(str);
    }

    public final String getDisplayTitle() {
        StringBuilder builder = new StringBuilder(10);
        // For example, a profile named "Ann" whose age works out to 30 yields "Ann, 30".
        appendSeparated(builder, getName2());
        appendSeparated(builder, String.valueOf(getAge()));
        return builder.toString();
    }

    public final String getEmail2() {
        try {
            // With no profile, getPbInfo returns null and the resulting NullPointerException is
            // caught, so the result is null.
            return getPbInfo().getEmail();
        } catch (Exception e) {
            return null;
        }
    }

    // 邮箱不为空且属性第1位已设置
    public final boolean hasAttributeFlagOne() {
        try {
            // The email and bit 0 must both hold. A syncAttribute of 3 with an email gives true,
            // and 2 gives false. Any Throwable also gives false.
            if (!ListUtils.isEmpty(getEmail2()) && (getPbInfo().getAbstract().getSyncAttribute() & 1) == 1) {
                return true;
            }
        } catch (Throwable t) {}
        return false;
    }

    // 属性第2位已设置，未解析时从pbData解析
    public final boolean hasAttributeFlagTwo() {
        // Without a parsed profile, false is returned.
        if (getPbInfo() == null) return false;
        // Bit 1 is tested, so a syncAttribute of 2 or 3 gives true and 1 gives false. The second
        // getPbInfo call reuses the cached object.
        return (getPbInfo().getAbstract().getSyncAttribute() & 2) > 0;
    }

    public final String getSignature() {
        try {
            return getPbInfo().getSyncSignature();
        } catch (Exception e) {
            return null;
        }
    }

    public final String getName2() {
        try {
            String n = getPbInfo().getAbstract().getInfoBrief().getName();
            // An empty name and a missing profile both fall through to "Unknown".
            if (!ListUtils.isEmpty(n)) {
                return n;
            }
        } catch (Exception e) {

        }
        return "Unknown";
    }

    public final int getGender() {
        try {
            // -1 stands for an unavailable profile.
            return getPbInfo().getAbstract().getInfoBrief().getSyncGender();
        } catch (Exception e) {
            return -1;
        }
    }

    public final int getAge() {
        if (getPbInfo() == null) return -1;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // getBirthday returns seconds, and multiplying by the long 1000L keeps the product from
        // overflowing int. A birthday of 0 lands on the epoch in the default time zone.
        calendar.setTimeInMillis((1000L * getBirthday()));
        int birthYear = calendar.get(Calendar.YEAR);
        int birthMonth = calendar.get(Calendar.MONTH);
        int birthDay = calendar.get(Calendar.DAY_OF_MONTH);

        int age = currentYear - birthYear;
        // Month and day decide whether this year's birthday has passed. A year difference of 30
        // with the birth month still ahead becomes 29.
        if (currentMonth < birthMonth || (currentMonth == birthMonth && currentDay < birthDay)) {
            age--;
        }
        if (age < 18) age = 18;  // 如果年龄小18 则显示18岁
        return age;
    }

    public final int getBirthday() {
        // Without a profile the result is 0.
        if (getPbInfo() == null) return 0;
        return getPbInfo().getAbstract().getSyncBirthday();
    }

    public final String getLocationText() {
        ProtocolCommon.Location location = null;
        try {
            // A missing profile leaves location null, which formatLocation turns into "".
            location = getPbInfo().getAbstract().getSyncLocation();
        } catch (Exception e) {}
        return formatLocation(location);
    }

    // 当前用户的新头像已就绪时优先使用新头像
    public final String getHeadUrl() {
        if (getPbInfo() == null) return "";
        String headUrl = "";
        try {
            // The updated photo is preferred only for the signed-in user, whose uid comes from
            // App.session, and only when isPhotoReady accepts it. Other users get the brief's head
            // URL, and any exception yields "".
            if (uuid == App.session.getUid() && isPhotoReady(getPbInfo().getSyncHeadPhotoUpdate())) {
                return getPbInfo().getSyncHeadPhotoUpdate().getUrl();
            } else {
                return getPbInfo().getAbstract().getInfoBrief().getSyncHeadUrl();
            }
        } catch (Exception ignore) {
            return headUrl;
        }
    }

    public final String getSizedHeadUrl(ProtocolCommon.PictureSizeType sizeType) {
        String headUrl = getHeadUrl();
        if (!ListUtils.isEmpty(headUrl)) {
            // The size type's number is appended directly, with no separator, so a URL ending "/p"
            // with number 2 becomes ".../p2". An empty URL is returned unchanged.
            headUrl = String.format("%s%d", headUrl, sizeType.getNumber());
        }
        return headUrl;
    }

    public static String formatLocation(ProtocolCommon.Location l) {
        if (l == null) return "";
        StringBuilder sb = new StringBuilder();
        // City and state are joined, and the country is used only when both are empty. For
        // example, city "Lyon" alone gives "Lyon", and no city or state with country "France"
        // gives "France".
        appendSeparated(sb, l.getCityName());
        appendSeparated(sb, l.getStateName());
        if (sb.length() <= 0) {
            appendSeparated(sb, l.getCountryName());
        }
        return sb.toString();
    }

    // URL不为空且状态为2或1
    public static boolean isPhotoReady(ProtocolCommon.PhotoObject photoObject) {
        if (photoObject == null) return false;
        if (ListUtils.isEmpty(photoObject.getUrl())) return false;
        return photoObject.getStatus() == 2
                || photoObject.getStatus() == 1;
    }

    public static String getPhotoUrl(ProtocolCommon.PhotoObject photoObject, ProtocolCommon.PictureSizeType sizeType) {
        // Unlike getSizedHeadUrl, a missing photo or an empty URL gives null instead of an empty
        // string.
        String url = null;
        if (photoObject != null && !ListUtils.isEmpty(photoObject.getUrl())) {
            url = String.format("%s%d", photoObject.getUrl(), sizeType.getNumber());
        }
        return url;
    }

    public static boolean hasCountry(ProtocolCommon.Location location) {
        if (location == null) {
            return false;
        }
        // Both a positive country id and a non-empty country name are required.
        return location.getCountryId() > 0 && !ListUtils.isEmpty(location.getCountryName());
    }
}
