/*
 * Robolectric tests of the account's data sync against the stub server, and of the screens that
 * read its local boxes: config items, likes, visitors, the follower, following and friends lists,
 * the visitor quota and the red dots on the messages tab. `follow` and `visit` write what another
 * install would do straight into the server store under its lock, `onServer` reads the store under
 * the same lock, and `synced` waits until sync has copied a user into the local boxes. A typical
 * test sets up members and relations on the server, signs one of them in and waits for `synced`.
 * It then opens a list through its entrance on the messages tab and checks both the screen and the
 * server. The screen is 480 by 1600 dp.
 */
package com.galbeto.meetby.home;

import static com.galbeto.meetby.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.profile.ProfileHeaderView;
import com.galbeto.meetby.setting.FragmentFollowersList;
import com.galbeto.meetby.setting.FragmentFollowingList;
import com.galbeto.meetby.setting.FragmentFriendsList;
import com.galbeto.meetby.setting.FragmentVisitorList;
import com.galbeto.meetby.setting.VipPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.account2.DataSyncManager;
import app.account2.SyncManager;
import base.App;
import server.AppCommands;
import server.Store;
import server.SyncCommands;

/** Data sync and the jobs resting on it against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class SyncJobsTest {
    /**
     * The account manager's sync module, which owns the local boxes and the sync client the tests
     * read.
     */
    static SyncManager sync() {
        return App.accountManager.getSyncDataModule();
    }

    /** What another install of these accounts did: a like, or a visit of a profile. */
    static void follow(Store.Account from, Store.Account to) {
        // Makes the change under the store lock that every other read and write of the store here
        // also takes.
        synchronized (server.store) {
            // Writes the relation from one uid to the other with value 1.
            SyncCommands.of(server).setRelation(from.uid, to.uid, 1);
        }
    }

    static void visit(Store.Account host, Store.Account guest) {
        synchronized (server.store) {
            // Records the guest's visit to the host on the server, as if it were made from another
            // install.
            AppCommands.of(server).visit(server, host.uid, guest.uid);
        }
    }

    /**
     * Runs a check of server state while holding the store lock and returns its result, so waitFor
     * can poll server data.
     */
    static boolean onServer(java.util.function.BooleanSupplier check) {
        synchronized (server.store) {
            return check.getAsBoolean();
        }
    }

    /** Waits until sync brought the user into the boxes of these sync types, and its profile into the cache. */
    static void synced(Store.Account user, int... types) {
        waitFor(() -> {
            // The user box must always hold the user, and each listed type adds one box: 4 the
            // visitor box, 5 the relation box, any other the reverse relation box. For example,
            // synced(fan, 4, 6) needs the fan in the user, visitor and reverse relation boxes.
            boolean in = sync().getUserBox().get(user.uid) != null;
            for (int t : types) {
                in &= (t == 4 ? sync().getVisitorBox() : t == 5 ? sync().getRelationBox() : sync().getReverseRelationBox()).get(user.uid) != null;
            }
            return in;
        });
    }

    /** The messages tab of the home screen. */
    static FragmentHomeMessage messagesTab() {
        // Starts a new home activity on each call and switches to page 2; the wait holds until the
        // followers entrance is bound.
        HomeActivity home = start(HomeActivity.class);
        home.mViewPager.setCurrentItem(2);
        FragmentHomeMessage tab = (FragmentHomeMessage) home.fragments.get(2);
        waitFor(() -> tab.entranceFollowers != null);
        return tab;
    }

    /** Opens a list through its entrance on the messages tab. */
    static <T> T list(int entrance, Class<T> fragment) {
        // The entrance click only records the started intent, so the container activity is built
        // from it. The wait then holds until the activity shows the wanted fragment with a view.
        click(messagesTab().getView().findViewById(entrance));
        ContainerActivity list = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> fragment.isInstance(top(list)) && top(list).getView() != null);
        return fragment.cast(top(list));
    }

    static String nextActivity() {
        // Takes the next recorded intent, so repeated calls read successive starts in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    static boolean redDot(View entrance) {
        // An entrance counts as marked when its list item's tips dot is visible.
        return entrance.findViewById(com.qmuiteam.qmui.R.id.group_list_item_tips_dot).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aConfigItemComesBackIntoAFreshStore() throws Exception {
        Store.Account a = signedIn("cora");
        // Saves config item 3 locally; the assertion below checks that the server keeps it as the
        // profile signature.
        App.accountManager.saveConfig(3, "Hi from cora");
        DataSyncManager client = (DataSyncManager) sync().syncClient;
        // The push is taken as done once the row's sync seq is 0 and the handler at index 2 is no
        // longer syncing.
        waitFor(() -> sync().getConfigBox().get(3).getSyncSeq() == 0 && !client.syncHandlers.get(2).syncing);
        assertEquals("Hi from cora", server.store.get(a.uid).profile.getSyncSignature());
        // A fresh install of the account: no local rows, no sync keys.
        sync().getConfigBox().removeByIds(List.of(3L));
        // Removes both sync keys built for 2, so the next sign-in syncs it from nothing.
        client.getKv().remove(client.buildSyncKey(2, true)).remove(client.buildSyncKey(2, false));
        // Signing in again must pull the item back from the server into the empty box.
        signIn(a);
        waitFor(() -> sync().getConfigBox().get(3) != null);
        assertEquals("Hi from cora", sync().getConfigBox().get(3).getStringValue(""));
    }

    @Test
    public void aHeadUrlSyncedAloneReachesTheProfile() throws Exception {
        Store.Account me = signedIn("hal");
        DataSyncManager client = (DataSyncManager) sync().syncClient;
        // Waits until the key for 2 has been stored before the server changes config item 5, so
        // that item arrives on its own in a later sync.
        waitFor(() -> client.getKv().getString(client.buildSyncKey(2, false), null) != null);
        synchronized (server.store) {
            SyncCommands.of(server).pushConfig(me.uid, 5, "http://img/hal".getBytes());
        }
        start(HomeActivity.class);
        // The head URL reaching the user info shows that config item 5 is applied to the profile.
        waitFor(() -> "http://img/hal".equals(App.accountManager.getUserInfo().getHeadUrl()));
    }

    @Test
    public void aFollowShowsAsANewFollowerAfterTheOtherSyncs() throws Exception {
        Store.Account b = member("dana");
        Store.Account a = signedIn("eli");
        click(((ProfileHeaderView) profileOf(b).recyclerView.getChildAt(0)).btnAction);
        // The like must be on the server before the other account signs in.
        waitFor(() -> onServer(() -> AppCommands.of(server).relations.getOrDefault(a.uid, java.util.Map.of()).containsKey(b.uid)));
        // Switches this install to the liked member, whose sync should bring the liker in as a
        // reverse relation.
        signIn(b);
        synced(a, 6);
        // isNew 1 marks the follower as unseen.
        assertEquals(1, sync().getReverseRelationBox().get(a.uid).isNew);
        // B's app fetched A's profile for the list: no visit of A.
        assertFalse(onServer(() -> AppCommands.of(server).visits.containsKey(a.uid)));
    }

    @Test
    public void theAppPullsWhenItComesToTheForeground() throws Exception {
        Store.Account fan = member("tess");
        Store.Account me = signIn(member("ugo"));
        DataSyncManager client = (DataSyncManager) sync().syncClient;
        // Waits for the key for 6 to be stored, so the follow made next can only arrive through a
        // later pull.
        waitFor(() -> client.getKv().getString(client.buildSyncKey(6, false), null) != null);
        follow(fan, me);
        start(HomeActivity.class);
        synced(fan, 6);
    }

    @Test
    public void aVisitorDeletedLocallyIsGoneOnBothSides() throws Exception {
        Store.Account host = member("fern");
        Store.Account guest = signedIn("gil");
        // The guest opens the host's profile, which records a visit; the host then signs in and
        // syncs it.
        profileOf(host);
        signIn(host);
        synced(guest, 4);
        FragmentVisitorList visitors = list(R.id.btn_visitor, FragmentVisitorList.class);
        waitFor(() -> visitors.recyclerView.getChildCount() == 1);
        // A long press on the only row opens the menu that holds Delete.
        visitors.recyclerView.getChildAt(0).performLongClick();
        clickInDialog("Delete");
        waitFor(() -> sync().getVisitorBox().get(guest.uid) == null);
        // The deleted visitor is also gone from the server's visit map for the host.
        assertFalse(onServer(() -> AppCommands.of(server).visits.get(host.uid).containsKey(guest.uid)));
    }

    @Test
    public void followingBackShowsTheMatchDialog() throws Exception {
        Store.Account a = member("hugo");
        Store.Account b = member("iris");
        synchronized (server.store) {
            // Sets iris's gender to 1 on the server; the asserts below check that she then gets
            // the male icon in the match dialog.
            com.galbeto.pb.core.ProtocolUser.UserInfo.Builder man = b.profile.toBuilder();
            man.getAbstractBuilder().getInfoBriefBuilder().setSyncGender(1);
            b.profile = man.build();
        }
        // hugo already likes iris, so when iris likes back the like becomes mutual.
        follow(a, b);
        signIn(b);
        synced(a, 6);
        ProfileHeaderView header = (ProfileHeaderView) profileOf(a).recyclerView.getChildAt(0);
        // Before iris likes back the button reads "Like"; afterwards the match dialog shows and
        // the button reads "Friends".
        assertEquals("Like", header.btnAction.getText().toString());
        click(header.btnAction);
        assertTrue(dialogText().contains("You and hugo like each other!"));
        // Each avatar slot shows its own person: iris (a man here) in "me", hugo in "peer".
        android.app.Dialog match = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(R.mipmap.ic_gender_male, shadowOf(((android.widget.ImageView) match.findViewById(R.id.iv_me)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_gender_female, shadowOf(((android.widget.ImageView) match.findViewById(R.id.iv_peer)).getDrawable()).getCreatedFromResId());
        assertEquals("Friends", header.btnAction.getText().toString());
    }

    @Test
    public void visitorsOpenWithinTheDailyQuotaThenTheVipScreen() throws Exception {
        Store.Account host = member("jana");
        // Four guests each visit the host before the host signs in, and all four must be in the
        // visitor box before the list opens.
        Store.Account[] guests = new Store.Account[4];
        for (int i = 0; i < 4; i++) {
            visit(host, guests[i] = member("guest" + i));
        }
        signIn(host);
        for (Store.Account guest : guests) {
            synced(guest, 4);
        }
        FragmentVisitorList visitors = list(R.id.btn_visitor, FragmentVisitorList.class);
        // Also waits for the purchase strategy to give a free count, since the quota is read right
        // after.
        waitFor(() -> visitors.recyclerView.getChildCount() == 4 && App.accountManager.getPurchaseStrategy().getFreeVisitorCount() > 0);
        int quota = App.accountManager.getPurchaseStrategy().getFreeVisitorCount();
        // Rows below the quota open the profile in a container and the rest open the VIP screen.
        // With a quota of 2, rows 0 and 1 open profiles and rows 2 and 3 the VIP screen.
        for (int i = 0; i < 4; i++) {
            click(visitors.recyclerView.getChildAt(i));
            assertEquals((i < quota ? ContainerActivity.class : VipPurchaseActivity.class).getName(), nextActivity());
        }
        // Only the opened visits are marked read on the server, so exactly quota of them have
        // isNew 0.
        waitFor(() -> onServer(() -> AppCommands.of(server).visits.get(host.uid).values().stream().filter(v -> v.isNew == 0).count() == quota));
    }

    @Test
    public void openingAFollowerMarksItRead() throws Exception {
        Store.Account fan = member("kira");
        Store.Account me = member("leon");
        follow(fan, me);
        signIn(me);
        synced(fan, 6);
        FragmentFollowersList followers = list(R.id.btn_followers, FragmentFollowersList.class);
        waitFor(() -> followers.recyclerView.getChildCount() == 1);
        // Opening the follower's profile must remove it from the server's new followers and set
        // the local row's isNew to 0.
        click(followers.recyclerView.getChildAt(0));
        assertEquals(ContainerActivity.class.getName(), nextActivity());
        waitFor(() -> onServer(() -> !SyncCommands.of(server).newFollowers.get(me.uid).contains(fan.uid)));
        assertEquals(0, sync().getReverseRelationBox().get(fan.uid).isNew);
    }

    @Test
    public void theFollowingListComesFromTheServer() throws Exception {
        Store.Account star = member("mara");
        Store.Account me = member("nils");
        // me likes the star, so the star reaches the relation box (type 5) before the following
        // list is opened.
        follow(me, star);
        signIn(me);
        synced(star, 5);
        FragmentFollowingList following = list(R.id.btn_following, FragmentFollowingList.class);
        waitFor(() -> texts(following.getView()).contains("mara"));
    }

    @Test
    public void mutualLikesAreFriends() throws Exception {
        Store.Account pal = member("olga");
        Store.Account me = member("paul");
        // Seconds since the epoch, taken before the likes as a lower bound for the stored like
        // time.
        long liked = System.currentTimeMillis() / 1000;
        follow(me, pal);
        follow(pal, me);
        signIn(me);
        // Mutual likes put the pal in both the relation box and the reverse relation box.
        synced(pal, 5, 6);
        // The row keeps when the like was made, the time the list is ordered by.
        assertTrue(sync().getRelationBox().get(pal.uid).relationInTime >= liked);
        FragmentFriendsList friends = list(R.id.btn_friend, FragmentFriendsList.class);
        waitFor(() -> texts(friends.getView()).contains("olga"));
    }

    @Test
    public void theMessagesTabMarksNewFollowersAndVisitors() throws Exception {
        Store.Account fan = member("rita");
        Store.Account me = member("sven");
        // The same member both follows and visits, so the followers and visitors entrances should
        // get a dot while the friends entrance does not.
        follow(fan, me);
        visit(me, fan);
        signIn(me);
        synced(fan, 4, 6);
        FragmentHomeMessage tab = messagesTab();
        waitFor(() -> redDot(tab.entranceFollowers) && redDot(tab.entranceVisitor));
        assertFalse(redDot(tab.entranceFriend));
        // Each dot sits beside its label, not over it.
        for (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView entrance : List.of(tab.entranceFollowers, tab.entranceVisitor)) {
            // Measures and lays out each entrance at 480 by 48 pixels, so the dot and the label
            // have real positions to compare.
            entrance.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
            entrance.layout(0, 0, 480, 48);
            assertTrue(entrance.findViewById(com.qmuiteam.qmui.R.id.group_list_item_tips_dot).getLeft() >= entrance.getTextView().getRight());
        }
    }
}
