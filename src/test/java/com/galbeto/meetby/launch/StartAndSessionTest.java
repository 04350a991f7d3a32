/*
 * Checks where LaunchActivity sends the app and how a session ends, each test against its own
 * StubServer whose base URL is given to the app through a system property. signIn builds a server
 * account and a session and hands the matching account info to UserSettingsManager, so the app
 * starts signed in. launch builds LaunchActivity, gives it window focus, runs the main looper and
 * returns the intent it started. Tests that wait for work off the main thread poll: they sleep,
 * run the main looper, then check again.
 */
package com.galbeto.meetby.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.meetby.account.FragmentSignInGenderAndAge;
import com.galbeto.meetby.account.FragmentSignInMain;
import com.galbeto.meetby.account.LoginActivity;
import com.galbeto.meetby.home.HomeActivity;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolUser;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.push.FcmTokenRefresher;
import app.usersettings.UserSettingsManager;
import server.StubServer;
import server.Store;

/**
 * Where LaunchActivity sends a new install, a complete account and one with a step missing.
 * A 401 signs out; the system settings are kept and not asked for again at once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSessionTest {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown, so no account or
     * session carries over from one test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before any activity is built in a test, so the app's requests go to this test's
        // server.
        System.setProperty("meetby.api.url", server.baseUrl());
        // Clears the stored account so every test starts signed out; newInstallOpensSignIn depends
        // on this, since it never signs in.
        UserSettingsManager.INSTANCE.setAccountInfo(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs the app in as a new server account; the profile is completed up to the given step. */
    private Store.Session signIn(boolean withGender) {
        // The store's lock is held while the account is created, edited and given a session, so
        // these steps happen together.
        synchronized (server.store) {
            Store.Account a = server.store.create("Ann", "ann@example.com", "secret12");
            ProtocolUser.UserInfo.Builder p = a.profile.toBuilder();
            // With withGender false the gender, head URL and location stay unset, and
            // missingStepOpensThatStep expects launch to open the gender-and-age step.
            if (withGender) {
                p.getAbstractBuilder().getInfoBriefBuilder().setSyncGender(2).setSyncHeadUrl(server.baseUrl() + "img/1?s=");
                p.getAbstractBuilder().setSyncLocation(ProtocolCommon.Location.newBuilder().setCountryId(1).setCountryName("Canada"));
            }
            // The builder's edits reach the account only once the built profile is assigned back
            // to it.
            a.profile = p.build();
            Store.Session s = server.store.newSession(a);
            // The client gets account info carrying this session, so the next launch sees a
            // signed-in user.
            UserSettingsManager.INSTANCE.onAccountUpdated(server.store.accountInfo(a, s));
            return s;
        }
    }

    private Intent launch() {
        // Window focus is given after setup, and the main looper then runs one second of posted
        // and delayed work, so the routing has started the next screen by the time the queue is
        // read.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric removes and returns the oldest started intent; it is null if nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String firstFragment(Intent intent) {
        // QMUIFragmentActivity reads the first fragment's class name from this extra.
        return intent.getStringExtra(QMUIFragmentActivity.QMUI_INTENT_DST_FRAGMENT_NAME);
    }

    @Test
    public void newInstallOpensSignIn() {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FragmentSignInMain.class.getName(), firstFragment(next));
    }

    @Test
    public void focusRegainedWhileRoutingStartsOneScreen() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup()
                .windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true).get();
        // Focus is gained, lost and gained again before two seconds of main-looper work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // The first intent is taken from the queue, so a null here means the focus changes started
        // only one screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Home opens on its four tabs, the pager shows the selected tab's page, a tapped tab switches it. */
    @Test
    public void completeAccountOpensHomeOnItsTabs() {
        signIn(true);
        Intent next = launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(4, home.mTabSegment.getTabCount());
        assertTrue(home.fragments.get(0).isResumed());
        // A select fraction of exactly 1 (delta 0) means the tab is drawn fully selected, not
        // partway through an animation.
        assertEquals("the first tab is drawn selected", 1f, tab(home, 0).getSelectFraction(), 0f);
        // Child 0 of the tab segment holds the tab views in order, so index 3 is the fourth tab,
        // the same one the tab helper returns.
        View me = ((ViewGroup) home.mTabSegment.getChildAt(0)).getChildAt(3);
        long t = SystemClock.uptimeMillis();
        // ACTION_DOWN, then ACTION_UP 50 ms later at the same point (1, 1) inside the tab, which
        // the view treats as a tap.
        me.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        me.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, home.mViewPager.getCurrentItem());
        // The switch moves the resumed page: page 3 is resumed and page 0 is no longer resumed.
        assertTrue(home.fragments.get(3).isResumed() && !home.fragments.get(0).isResumed());
        assertEquals(1f, tab(home, 3).getSelectFraction(), 0f);
        assertEquals(0f, tab(home, 0).getSelectFraction(), 0f);
    }

    private static com.qmuiteam.qmui.widget.tab.QMUITabView tab(HomeActivity home, int index) {
        return (com.qmuiteam.qmui.widget.tab.QMUITabView) ((ViewGroup) home.mTabSegment.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void missingStepOpensThatStep() {
        signIn(false);
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FragmentSignInGenderAndAge.class.getName(), firstFragment(next));
    }

    @Test
    public void revokedSessionSignsOut() throws Exception {
        Store.Session session = signIn(true);
        synchronized (server.store) {
            // The client still holds the session, but the server no longer accepts it.
            server.store.revoke(session);
        }
        // Coming to the foreground sends the account's requests; the server answers them with 401.
        UserSettingsManager.INSTANCE.dispatchAppState(2);
        Intent login = null;
        // Polls at most 250 times with a 20 ms sleep, about five seconds: each round runs posted
        // main-thread work, then takes the next intent from the application's queue.
        for (int i = 0; i < 250 && login == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(FragmentSignInMain.class.getName(), firstFragment(login));
        // The bit test checks that the sign-in screen replaces the task instead of stacking on top
        // of the old screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // After sign-out the uid reads 0 and the saved account entry is gone from the key-value
        // store.
        assertEquals(0, UserSettingsManager.INSTANCE.getUid());
        assertNull(UserSettingsManager.INSTANCE.getAppKv().decodeBytes("app_account"));
    }

    @Test
    public void systemSettingsAreKeptUntilDue() throws Exception {
        signIn(false);
        FcmTokenRefresher core = UserSettingsManager.INSTANCE.getCoreApi();
        core.onForeground();
        // The loop goes on while a request is in flight or no setting has arrived yet, and gives
        // up after 250 rounds.
        for (int i = 0; i < 250 && (core.systemSettingRequested || core.getSystemSetting() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(UserSettingsManager.INSTANCE.getPurchaseStrategy().getFreeMsgUserCountEveryday() > 0);
        // Saved a moment ago, so the next foreground does not ask again.
        core.onForeground();
        assertFalse(core.systemSettingRequested);
    }

    /** After sign-in the push token (made by the Firebase stand-in) reaches the server (cmd 15). */
    @Test
    public void signingInUploadsThePushToken() {
        long uid = signIn(true).uid;
        // The upload runs off the test thread, so the test waits until the server's record of the
        // account holds a token.
        com.galbeto.meetby.Screens.waitFor(() -> server.store.get(uid).pushToken != null);
    }
}
