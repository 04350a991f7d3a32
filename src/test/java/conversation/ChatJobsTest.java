/*
 * Robolectric UI tests of messaging, run against a stub server that is shared by every test in the
 * class. Each test creates accounts in the server's store and signs in by handing account info
 * straight to the UserSettingsManager singleton. It then builds activities by hand and polls with
 * waitFor until the asynchronous IM state settles. The static server, the settings singleton and
 * the RongIM client singletons all carry state between tests. For that reason signIn first clears
 * requests still in flight.
 */
package conversation;

import static com.galbeto.meetby.Screens.click;
import static com.galbeto.meetby.Screens.clickInDialog;
import static com.galbeto.meetby.Screens.texts;
import static com.galbeto.meetby.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.ChatManager;
import app.usersettings.UserSettingsManager;

import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.meetby.R;
import com.galbeto.meetby.Screens;
import com.galbeto.meetby.home.HomeActivity;
import com.galbeto.meetby.message.ConversationActivity;
import com.galbeto.meetby.setting.VipPurchaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The stub listens on a port chosen at start (0 is passed), and its base URL is published
        // under meetby.api.url before any test builds an activity.
        server = StubServer.start(0);
        System.setProperty("meetby.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void signIn(Store.Account a) {
        // Dropping requests left from a previous test keeps their responses from landing on the
        // new session.
        Screens.forgetRequestsInFlight();
        // The store issues a fresh session for the account and wraps both into account info, so no
        // login screen is involved.
        UserSettingsManager.INSTANCE.setAccountInfo(server.store.accountInfo(a, server.store.newSession(a)));
    }

    /** Once signed in, the IM connects and the welcome message of uid 100 arrives, with a badge on the messages tab. */
    @Test
    public void welcomeMessageAndBadge() throws Exception {
        signIn(server.store.create("Alice", null, null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ChatManager im = UserSettingsManager.INSTANCE.getImManager();
        // The unread count is updated asynchronously after the IM connects, so a direct assertion
        // would race.
        waitFor(() -> im.unreadCount.getValue() == 1);
        Conversation welcome = RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, im.buildImUserId(100));
        assertTrue(((TextMessage) welcome.getLatestMessage().getContent()).getContent().startsWith("Welcome"));
        // Tab index 2 is the messages tab; its badge should mirror the single unread message.
        assertEquals(1, home.mTabSegment.getTab(2).getSignCount());
    }

    /** Opens the chat with uid as the profile screen does, and sends text from its input box. */
    static ConversationActivity send(HomeActivity home, long uid, String text) {
        RongIM.getInstance().startPrivateChat(home, UserSettingsManager.INSTANCE.getImManager().buildImUserId(uid), null);
        // Robolectric does not launch started activities, so the intent is taken from the home
        // activity's shadow and the chat screen is built from it.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        chat.findViewById(R.id.rc_send).performClick();
        // Returned so callers can inspect activities the chat screen starts after sending.
        return chat;
    }

    static HomeActivity connectedHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the IM connection so later sends are not attempted while disconnected.
        waitFor(() -> RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return home;
    }

    /** A sends B a text; once B signs in, B's messages tab lists A's conversation with one unread. */
    @Test
    public void textFromAReachesBsList() throws Exception {
        Store.Account bob = server.store.create("Bob", null, null);
        signIn(server.store.create("Alice", null, null));
        send(connectedHome(), bob.uid, "Hi Bob");
        String bobId = UserSettingsManager.INSTANCE.getImManager().buildImUserId(bob.uid);
        // Waits until the first history message to Bob is marked SENT, so it has left Alice's
        // client before she is signed out.
        waitFor(() -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, bobId).get(0).getSentStatus() == Message.SentStatus.SENT);

        // Clears Alice's account before Bob signs in, so the home screen reconnects as Bob.
        UserSettingsManager.INSTANCE.setAccountInfo(null);
        signIn(bob);
        HomeActivity home = connectedHome();
        home.mViewPager.setCurrentItem(2);
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.rc_conversation_list);
            // The list is absent until the messages page has created its view.
            if (list == null) return false;
            // Robolectric does not lay out views on its own; measuring and laying out at exactly
            // 480 by 800 makes the RecyclerView bind its rows. Two rows are expected, for the
            // welcome conversation and Alice's.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == 2;
        });
        RecyclerView list = home.findViewById(R.id.rc_conversation_list);
        // Newest first: the welcome message came in after Alice's text.
        View row = list.getChildAt(1);
        assertEquals("Hi Bob", ((TextView) row.findViewById(R.id.rc_conversation_content)).getText().toString());
        // A single unread is expected, since only Alice's one text was sent to Bob.
        assertEquals("1", ((TextView) row.findViewById(R.id.rc_conversation_unread_count)).getText().toString());
    }

    /** A non-member may text a few users a day; the next one opens the VIP screen and the text is not sent. */
    @Test
    public void dailyQuotaOpensVipScreen() throws Exception {
        signIn(server.store.create("Carol", null, null));
        HomeActivity home = connectedHome();
        // The free-message quota arrives from the server after start-up; 0 means it is not loaded
        // yet.
        waitFor(() -> UserSettingsManager.INSTANCE.getPurchaseStrategy().getFreeMsgUserCountEveryday() > 0);
        int quota = UserSettingsManager.INSTANCE.getPurchaseStrategy().getFreeMsgUserCountEveryday();
        ConversationActivity chat = null;
        long uid = 0;
        // Sends quota + 1 texts to distinct new users; with a quota of 3, users 0 to 3 get one
        // text each and only the fourth is over the limit.
        for (int i = 0; i <= quota; i++) {
            uid = server.store.create("User" + i, null, null).uid;
            chat = send(home, uid, "hello " + i);
        }
        // chat holds the last chat screen, the one whose send went over the quota.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(VipPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // No conversation exists for the last user, showing the over-quota text was never sent.
        assertNull(RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE,
                UserSettingsManager.INSTANCE.getImManager().buildImUserId(uid)));
    }

    /** The conversation's more menu opens the profile, reports with a toast only, and blocks and leaves. */
    @Test
    public void conversationMoreMenu() throws Exception {
        Store.Account dan = server.store.create("Dan", null, null);
        signIn(server.store.create("Eve", null, null));
        // No wait for the connection here, as this test sends nothing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RongIM.getInstance().startPrivateChat(home, UserSettingsManager.INSTANCE.getImManager().buildImUserId(dan.uid), null);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View more = chat.findViewById(R.id.id_top_bar_right);
        click(more);
        clickInDialog("Profile");
        Intent profile = shadowOf(chat).getNextStartedActivity();
        // The profile screen receives Dan's uid inside a fragment argument bundle.
        assertEquals(dan.uid, profile.getBundleExtra("qmui_intent_fragment_arg").getLong("key_user_uuid"));
        click(more);
        clickInDialog("Report");
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("your report was sent"));
        click(more);
        clickInDialog("Block");
        // Block is chosen twice: once in the menu and once in the dialog that follows it.
        clickInDialog("Block");
        // The relation stored under Dan's uid must have type 2 after blocking.
        assertEquals(2, ((DCSyncRelationItem) UserSettingsManager.INSTANCE.getSyncDataModule().getRelationBox().get(dan.uid)).relationType);
        assertTrue(chat.isFinishing());
    }
}
