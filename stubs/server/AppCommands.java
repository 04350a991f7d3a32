// Stands in for the app's backend: the stub server's commands for the screens (browse, random
// search, profile fetch with visits, cities, zip codes, location by GPS, account info, photo
// verification, feedback, account deletion, products, payment check and paid state).
package server;

import com.galbeto.pb.app.ProtocolAppCmd.CsAppCmd;
import com.galbeto.pb.app.ProtocolAppSns;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd.CsCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolPurchase;
import com.galbeto.pb.core.ProtocolUser;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import static server.AccountCommands.ret;

/** One per server: the data these commands keep besides the accounts of {@link Store}. */
public final class AppCommands {
    /** Relations as the data sync records them: uid → (target uid → 1 like, 2 block). */
    public final Map<Long, Map<Long, Integer>> relations = new HashMap<>();
    /** Visitors: host uid → (visitor uid → visit). */
    public final Map<Long, Map<Long, Visit>> visits = new HashMap<>();
    /** Photo verification requests by uid; each is approved at once (state Success). */
    public final Map<Long, ProtocolUser.UserPhotoVerifyInfo> photoVerifications = new HashMap<>();
    public final List<ProtocolAccount.UserFeedbackReq> feedback = new ArrayList<>();
    private final Random random = new Random();
    private static final Map<StubServer, AppCommands> INSTANCES = new WeakHashMap<>();
    static final int PAGE = 25, RANDOM_COUNT = 10, FAILED = 1;

    public static final class Visit {
        public long time;
        public int count;
        public int isNew;
    }

    /** The commands' data of a server. */
    public static synchronized AppCommands of(StubServer s) {
        return INSTANCES.get(s);
    }

    static void install(StubServer s) {
        AppCommands a = new AppCommands();
        synchronized (AppCommands.class) {
            INSTANCES.put(s, a);
        }
        s.register(CsAppCmd.AppCmd_CsSnsBrowseUserReq_VALUE, a::browse);
        s.register(CsAppCmd.AppCmd_CsSnsRandomSearchReq_VALUE, a::randomSearch);
        s.register(CsCmd.Cmd_CsBatchUpdateUserInfoReq_VALUE, a::userInfos);
        s.register(CsCmd.Cmd_CsPullCityListReq_VALUE, AppCommands::cities);
        s.register(CsCmd.Cmd_CsGetCityStateInfoReq_VALUE, AppCommands::zipCode);
        s.register(CsCmd.Cmd_CsGetLocationWithGpsReq_VALUE, AppCommands::locate);
        s.register(CsCmd.Cmd_CsUpdateAccountInfoListReq_VALUE, AppCommands::updateAccountInfo);
        s.register(CsCmd.Cmd_CsUserPhotoVerifyReq_VALUE, a::photoVerify);
        s.register(CsCmd.Cmd_CsUserFeedbackReq_VALUE, a::feedback);
        s.register(CsCmd.Cmd_CsAccountActionReq_VALUE, AppCommands::accountAction);
        s.register(CsCmd.Cmd_CsGetProductInfoReq_VALUE, AppCommands::products);
        s.register(CsCmd.Cmd_CsCheckPaymentReq_VALUE, AppCommands::checkPayment);
        s.register(CsCmd.Cmd_CsPaymentServiceActiveReq_VALUE, AppCommands::paidState);
    }

    // ---- users -----------------------------------------------------------------------------

    public boolean blockedEitherWay(long a, long b) {
        return relation(a, b) == 2 || relation(b, a) == 2;
    }

    int relation(long from, long to) {
        Map<Long, Integer> m = relations.get(from);
        Integer type = m == null ? null : m.get(to);
        return type == null ? 0 : type;
    }

    static int age(ProtocolUser.UserAbstract user) {
        if (user.getSyncBirthday() <= 0) {
            return 0;
        }
        LocalDate birthday = LocalDate.ofEpochDay(user.getSyncBirthday() / 86400L);
        return java.time.Period.between(birthday, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    /** Accounts the caller may find: shown profiles (gender set), not the caller, not blocked. */
    List<Store.Account> matches(Call c, ProtocolAppSync.UserFilterSetting filter) {
        List<Store.Account> out = new ArrayList<>();
        ProtocolCommon.Location mine = c.account.profile.getAbstract().getSyncLocation();
        for (Store.Account a : c.store.accounts.values()) {
            ProtocolUser.UserAbstract user = a.profile.getAbstract();
            int gender = user.getInfoBrief().getSyncGender();
            if (a.deleted || a.uid == c.account.uid || a.uid == Store.SYSTEM_UID || gender <= 0
                    || blockedEitherWay(c.account.uid, a.uid)) {
                continue;
            }
            if (filter.getGendersCount() > 0 && !filter.getGendersValueList().contains(gender)) {
                continue;
            }
            int age = age(user);
            if (filter.hasAgeRange() && filter.getAgeRange().getMaxValue() > 0
                    && (age < filter.getAgeRange().getMinValue() || age > filter.getAgeRange().getMaxValue())) {
                continue;
            }
            ProtocolCommon.Location where = user.getSyncLocation();
            if (filter.getLocFilter().getType() == ProtocolAppSync.LocationFilter.LocationType.LocationTypeNearBy
                    && !(where.getCountryId() == mine.getCountryId()
                    && (mine.getStateId() == 0 || where.getStateId() == mine.getStateId()))) {
                continue;
            }
            out.add(a);
        }
        return out;
    }

    /** A stable page of 25 in uid order, from the offset; offset of the reply is the next page. */
    ProtocolAppSns.SnsBrowseUserResp browse(Call c) throws Exception {
        ProtocolAppSns.SnsBrowseUserReq req = c.parse(ProtocolAppSns.SnsBrowseUserReq.parser());
        List<Store.Account> all = matches(c, req.getFilter());
        int from = Math.max(0, req.getOffset()), to = Math.min(all.size(), from + PAGE);
        ProtocolAppSns.SnsBrowseUserResp.Builder resp = ProtocolAppSns.SnsBrowseUserResp.newBuilder()
                .setRet(ret(0, null)).setOffset(Math.max(from, to));
        for (int i = from; i < to; i++) {
            resp.addUsers(all.get(i).profile.getAbstract());
        }
        return resp.build();
    }

    /** Up to ten random matches. */
    ProtocolAppSns.SnsRandomSearchResp randomSearch(Call c) throws Exception {
        ProtocolAppSns.SnsRandomSearchReq req = c.parse(ProtocolAppSns.SnsRandomSearchReq.parser());
        List<Store.Account> all = matches(c, req.getFilter());
        Collections.shuffle(all, random);
        ProtocolAppSns.SnsRandomSearchResp.Builder resp = ProtocolAppSns.SnsRandomSearchResp.newBuilder()
                .setRet(ret(0, null));
        for (Store.Account a : all.subList(0, Math.min(RANDOM_COUNT, all.size()))) {
            resp.addUsers(a.profile);
        }
        return resp.build();
    }

    /**
     * The current profile of each live uuid whose version is newer than the caller's. A request for
     * one other user is the app opening a profile: it counts as a visit of that user (unless it is
     * the app fetching a user its data sync brought).
     */
    ProtocolUser.BatchUpdateUserInfoResp userInfos(Call c) throws Exception {
        ProtocolUser.BatchUpdateUserInfoReq req = c.parse(ProtocolUser.BatchUpdateUserInfoReq.parser());
        ProtocolUser.BatchUpdateUserInfoResp.Builder resp = ProtocolUser.BatchUpdateUserInfoResp.newBuilder()
                .setRet(ret(0, null));
        boolean forSync = false;
        for (ProtocolUser.UserUpdateItem item : req.getItemListList()) {
            forSync |= SyncCommands.of(c.server).fetchedForSync(c.account.uid, item.getUuid());
            Store.Account a = c.store.get(item.getUuid());
            if (a != null && (item.getVersion() <= 0 || a.profile.getVersion() > item.getVersion())) {
                resp.addUserInfos(a.profile);
            }
        }
        long host = req.getItemListCount() == 1 ? req.getItemList(0).getUuid() : 0;
        if (host > 0 && !forSync && host != c.account.uid && host != Store.SYSTEM_UID && c.store.get(host) != null
                && !blockedEitherWay(host, c.account.uid)) {
            visit(c.server, host, c.account.uid);
        }
        return resp.build();
    }

    /** A visit of the host's profile: counted, new, and sent on the host's next visitor sync. */
    public void visit(StubServer s, long host, long visitor) {
        Visit v = visits.computeIfAbsent(host, k -> new HashMap<>()).computeIfAbsent(visitor, k -> new Visit());
        v.time = System.currentTimeMillis() / 1000;
        v.count++;
        v.isNew = 1;
        SyncCommands.of(s).touch(host, SyncCommands.VISITOR, visitor);
    }

    // ---- places (the same countries and states as assets/db/Geo.sqlite) ---------------------

    static final String[][] COUNTRIES = {{"1170", "United States"}, {"190", "Canada"}, {"385", "United Kingdom"},
            {"65", "Australia"}, {"500", "Germany"}, {"520", "France"}, {"600", "India"}, {"700", "Brazil"},
            {"800", "Mexico"}, {"900", "Japan"}, {"950", "Singapore"}};
    /** state id, name, country id. */
    static final String[][] STATES = {{"117001", "California", "1170"}, {"117002", "New York", "1170"},
            {"117003", "Texas", "1170"}, {"19001", "Ontario", "190"}, {"19002", "Quebec", "190"},
            {"38501", "England", "385"}, {"38502", "Scotland", "385"}, {"6501", "New South Wales", "65"},
            {"6502", "Victoria", "65"}, {"50001", "Bavaria", "500"}, {"50002", "Berlin", "500"},
            {"50003", "Hamburg", "500"}, {"52001", "Ile-de-France", "520"},
            {"52002", "Provence-Alpes-Cote d'Azur", "520"}, {"60001", "Maharashtra", "600"},
            {"60002", "Karnataka", "600"}, {"60003", "Delhi", "600"}, {"70001", "Sao Paulo", "700"},
            {"70002", "Rio de Janeiro", "700"}, {"80001", "Jalisco", "800"}, {"80002", "Nuevo Leon", "800"},
            {"90001", "Tokyo", "900"}, {"90002", "Osaka", "900"}};
    /** city id, name, state id (0: none), country id, latitude, longitude, zip code prefix. */
    static final String[][] CITIES = {
            {"11700101", "Los Angeles", "117001", "1170", "34.05", "-118.24", "900"},
            {"11700102", "San Francisco", "117001", "1170", "37.77", "-122.42", "941"},
            {"11700201", "New York", "117002", "1170", "40.71", "-74.01", "100"},
            {"11700301", "Austin", "117003", "1170", "30.27", "-97.74", "787"},
            {"11700302", "Houston", "117003", "1170", "29.76", "-95.37", "770"},
            {"1900101", "Toronto", "19001", "190", "43.65", "-79.38", "M5"},
            {"1900201", "Montreal", "19002", "190", "45.50", "-73.57", "H2"},
            {"3850101", "London", "38501", "385", "51.51", "-0.13", "SW1"},
            {"3850102", "Manchester", "38501", "385", "53.48", "-2.24", "M1"},
            {"3850201", "Edinburgh", "38502", "385", "55.95", "-3.19", "EH1"},
            {"650101", "Sydney", "6501", "65", "-33.87", "151.21", "2000"},
            {"650201", "Melbourne", "6502", "65", "-37.81", "144.96", "3000"},
            {"5000101", "Munich", "50001", "500", "48.14", "11.58", ""},
            {"5000102", "Nuremberg", "50001", "500", "49.45", "11.08", ""},
            {"5000201", "Berlin", "50002", "500", "52.52", "13.40", ""},
            {"5000301", "Hamburg", "50003", "500", "53.55", "9.99", ""},
            {"5200101", "Paris", "52001", "520", "48.86", "2.35", ""},
            {"5200201", "Marseille", "52002", "520", "43.30", "5.37", ""},
            {"5200202", "Nice", "52002", "520", "43.70", "7.27", ""},
            {"6000101", "Mumbai", "60001", "600", "19.08", "72.88", ""},
            {"6000102", "Pune", "60001", "600", "18.52", "73.86", ""},
            {"6000201", "Bengaluru", "60002", "600", "12.97", "77.59", ""},
            {"6000301", "New Delhi", "60003", "600", "28.61", "77.21", ""},
            {"7000101", "Sao Paulo", "70001", "700", "-23.55", "-46.63", ""},
            {"7000201", "Rio de Janeiro", "70002", "700", "-22.91", "-43.17", ""},
            {"8000101", "Guadalajara", "80001", "800", "20.67", "-103.35", ""},
            {"8000201", "Monterrey", "80002", "800", "25.69", "-100.32", ""},
            {"9000101", "Tokyo", "90001", "900", "35.68", "139.69", ""},
            {"9000201", "Osaka", "90002", "900", "34.69", "135.50", ""},
            {"95000001", "Singapore", "0", "950", "1.35", "103.82", ""}};

    static String name(String[][] table, String id) {
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return row[1];
            }
        }
        return "";
    }

    /** The cities of a state (provinceId). */
    static ProtocolAccount.PullCitiesListResp cities(Call c) throws Exception {
        ProtocolAccount.PullCitiesListReq req = c.parse(ProtocolAccount.PullCitiesListReq.parser());
        ProtocolAccount.PullCitiesListResp.Builder resp = ProtocolAccount.PullCitiesListResp.newBuilder()
                .setRet(ret(0, null));
        for (String[] city : CITIES) {
            if (city[2].equals(req.getProvinceId().trim())) {
                resp.addCitylist(ProtocolAccount.PullCitiesListResp.City.newBuilder().setCityId(city[0]).setCityName(city[1]));
            }
        }
        return resp.build();
    }

    /** The city and state of a zip code in a zip-code country (countryCode = country id). */
    static ProtocolAccount.GetCityStateInfoResp zipCode(Call c) throws Exception {
        ProtocolAccount.GetCityStateInfoReq req = c.parse(ProtocolAccount.GetCityStateInfoReq.parser());
        String zip = req.getZipCode().replace(" ", "").toUpperCase(Locale.ROOT);
        for (String[] city : CITIES) {
            if (city[3].equals(req.getCountryCode().trim()) && !city[6].isEmpty() && !zip.isEmpty()
                    && zip.startsWith(city[6])) {
                return ProtocolAccount.GetCityStateInfoResp.newBuilder().setRet(ret(0, null))
                        .setCityId(city[0]).setCityName(city[1]).setStateId(city[2]).setStateName(name(STATES, city[2]))
                        .build();
            }
        }
        return ProtocolAccount.GetCityStateInfoResp.newBuilder()
                .setRet(ret(FAILED, "We could not find this zip code.")).build();
    }

    /** The nearest known city. */
    static ProtocolCommon.GetLocationWithGpsResp locate(Call c) throws Exception {
        ProtocolCommon.GetLocationWithGpsReq req = c.parse(ProtocolCommon.GetLocationWithGpsReq.parser());
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] city : CITIES) {
            double dLat = Double.parseDouble(city[4]) - req.getLatitude();
            double dLon = (Double.parseDouble(city[5]) - req.getLongitude()) * Math.cos(Math.toRadians(req.getLatitude()));
            double d = dLat * dLat + dLon * dLon;
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        ProtocolCommon.Location.Builder location = ProtocolCommon.Location.newBuilder()
                .setCountryId(Integer.parseInt(best[3])).setCountryName(name(COUNTRIES, best[3]))
                .setStateId(Integer.parseInt(best[2])).setStateName(name(STATES, best[2]))
                .setCityId(Integer.parseInt(best[0])).setCityName(best[1]).setZipCode(best[6]);
        return ProtocolCommon.GetLocationWithGpsResp.newBuilder().setRet(ret(0, null)).setLocation(location).build();
    }

    // ---- account ---------------------------------------------------------------------------

    /** Name: valid and not taken by another account. E-mail: valid, free; it counts as verified. */
    static ProtocolAccount.UpdateAccountInfoListResp updateAccountInfo(Call c) throws Exception {
        ProtocolAccount.UpdateAccountInfoListReq req = c.parse(ProtocolAccount.UpdateAccountInfoListReq.parser());
        Store.Account me = c.account;
        for (ProtocolAccount.AccountInfoItem item : req.getItemsList()) {
            String value = item.getValue().trim();
            Store.Account other;
            if (item.getType() == ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_NAME) {
                other = c.store.byName(value);
                if (!AccountCommands.validName(value)) {
                    return accountInfoResp(AccountCommands.INVALID_NAME);
                } else if (other != null && other != me) {
                    return accountInfoResp(AccountCommands.NAME_TAKEN);
                }
            } else if (item.getType() == ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_EMAIL) {
                other = c.store.byEmail(value);
                if (!AccountCommands.EMAIL.matcher(value).matches()) {
                    return accountInfoResp(AccountCommands.INVALID_EMAIL);
                } else if (other != null && other != me) {
                    return accountInfoResp(AccountCommands.EMAIL_TAKEN);
                }
            }
        }
        ProtocolUser.UserInfo.Builder profile = me.profile.toBuilder();
        for (ProtocolAccount.AccountInfoItem item : req.getItemsList()) {
            String value = item.getValue().trim();
            if (item.getType() == ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_NAME) {
                me.name = value;
                profile.getAbstractBuilder().getInfoBriefBuilder().setName(value);
            } else if (item.getType() == ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_EMAIL) {
                me.email = value;
                profile.setEmail(value);
                profile.getAbstractBuilder().setSyncAttribute(profile.getAbstract().getSyncAttribute() | 1);
            }
        }
        me.profile = profile.setVersion(profile.getVersion() + 1).build();
        SyncCommands.of(c.server).pushAttribute(me);
        return accountInfoResp(0);
    }

    static ProtocolAccount.UpdateAccountInfoListResp accountInfoResp(int code) {
        String msg = code == AccountCommands.NAME_TAKEN ? "This name is already taken."
                : code == AccountCommands.EMAIL_TAKEN ? "This e-mail address is already in use."
                : code == AccountCommands.INVALID_EMAIL ? "This e-mail address is not valid."
                : code == AccountCommands.INVALID_NAME ? "This name is not valid." : null;
        return ProtocolAccount.UpdateAccountInfoListResp.newBuilder().setRet(ret(code, msg)).build();
    }

    /** Records the photo for review; no one here can judge a photo, so it stays pending (no attribute 4). */
    ProtocolUser.UserPhotoVerifyResp photoVerify(Call c) throws Exception {
        ProtocolUser.UserPhotoVerifyReq req = c.parse(ProtocolUser.UserPhotoVerifyReq.parser());
        if (req.getPhoto().getUrl().isEmpty()) {
            return ProtocolUser.UserPhotoVerifyResp.newBuilder().setRet(ret(FAILED, "No photo was sent.")).build();
        }
        ProtocolUser.UserPhotoVerifyInfo pending = ProtocolUser.UserPhotoVerifyInfo.newBuilder()
                .setPhotoUrl(req.getPhoto().getUrl()).setState(ProtocolCommon.Tristate.TristateNone).build();
        photoVerifications.put(c.account.uid, pending);
        return ProtocolUser.UserPhotoVerifyResp.newBuilder().setRet(ret(0, null)).setInfo(pending).build();
    }

    ProtocolAccount.UserFeedbackResp feedback(Call c) throws Exception {
        ProtocolAccount.UserFeedbackReq req = c.parse(ProtocolAccount.UserFeedbackReq.parser());
        if (req.getContent().trim().isEmpty()) {
            return ProtocolAccount.UserFeedbackResp.newBuilder().setRet(ret(FAILED, "Please write a message.")).build();
        }
        feedback.add(req);
        return ProtocolAccount.UserFeedbackResp.newBuilder().setRet(ret(0, null)).build();
    }

    /** Delete: the account is gone from every list and its tokens stop working. */
    static ProtocolAccount.AccountActionResp accountAction(Call c) throws Exception {
        ProtocolAccount.AccountActionReq req = c.parse(ProtocolAccount.AccountActionReq.parser());
        if (req.getActionType() != ProtocolAccount.AccountActionType.AccountActionTypeDelete) {
            return ProtocolAccount.AccountActionResp.newBuilder().setRet(ret(FAILED, "Unknown action.")).build();
        }
        c.account.deleted = true;
        c.store.revokeAll(c.account);
        SyncCommands.of(c.server).accountDeleted(c.account.uid);
        return ProtocolAccount.AccountActionResp.newBuilder().setRet(ret(0, null)).build();
    }

    // ---- payment ---------------------------------------------------------------------------

    static ProtocolPurchase.GetProductInfoResp products(Call c) {
        ProtocolPurchase.GetProductInfoResp.Builder resp = ProtocolPurchase.GetProductInfoResp.newBuilder()
                .setRet(ret(0, null));
        String[][] catalogue = {{"meetby.vip.month", "0"}, {"meetby.vip.quarter", "20"}, {"meetby.vip.year", "40"}};
        for (String[] p : catalogue) {
            resp.addProductInfos(ProtocolPurchase.ProductInfo.newBuilder().setProductId(p[0])
                    .setPaymentType(ProtocolPurchase.PaymentType.PaymentTypeMember)
                    .setDiscountPercent(Integer.parseInt(p[1]))
                    .setIsBest(p[0].endsWith("quarter") ? ProtocolCommon.BooleanValue.BooleanValueTrue
                            : ProtocolCommon.BooleanValue.BooleanValueFalse));
        }
        return resp.build();
    }

    /** A receipt cannot be verified with any store here, so no purchase is accepted. */
    static ProtocolPurchase.CheckPaymentResp checkPayment(Call c) throws Exception {
        c.parse(ProtocolPurchase.CheckPaymentReq.parser());
        return ProtocolPurchase.CheckPaymentResp.newBuilder()
                .setRet(ret(FAILED, "The purchase could not be verified with the store."))
                .setResult(c.account.paidInfo).build();
    }

    /**
     * Type FreeMembership (1): refused, as this server grants no membership by itself. Otherwise
     * (the check, reserve 100) the current paid state.
     */
    static ProtocolPurchase.PaymentServiceActiveResp paidState(Call c) throws Exception {
        ProtocolPurchase.PaymentServiceActiveReq req = c.parse(ProtocolPurchase.PaymentServiceActiveReq.parser());
        ProtocolPurchase.PaymentServiceActiveResp.Builder resp = ProtocolPurchase.PaymentServiceActiveResp.newBuilder();
        Store.Account me = c.account;
        if (req.getType() == ProtocolPurchase.ActiveType.ActiveTypeFreeMembership) {
            return resp.setRet(ret(FAILED, "No free membership is available.")).setResult(me.paidInfo).build();
        }
        return resp.setRet(ret(0, null)).setResult(me.paidInfo).build();
    }
}
