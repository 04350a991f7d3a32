package com.galbeto.meetby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolUser;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/** Helpers for the screen tests: the stub server, the main looper, and what a screen shows. */
public final class Screens {
    public static StubServer server;

    public static StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        // A property is shared by every sandbox (graphics modes get their own) of the JVM.
        System.setProperty("meetby.api.url", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds; replies come in on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The screen fragment on top (Glide adds headless fragments too). */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof QMUIFragment) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public static <T extends QMUIFragmentActivity> T open(Class<T> activity, Class<? extends QMUIFragment> fragment,
                                                          android.os.Bundle args) {
        Intent intent = QMUIFragmentActivity.intentOf(RuntimeEnvironment.getApplication(), activity, fragment, args);
        T a = Robolectric.buildActivity(activity, intent).setup().get();
        waitFor(() -> fragment.isInstance(top(a)) && top(a).getView() != null);
        return a;
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(View v, String text) {
        ((TextView) v).setText(text);
    }

    /** All texts shown in a view tree. */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        visit(v, null, b);
        return b.toString();
    }

    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    /** Clicks what the latest dialog shows under this text. */
    public static void clickInDialog(String text) {
        View v = visit(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, new StringBuilder());
        if (v == null) {
            throw new AssertionError("no " + text + " in " + dialogText());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static View visit(View v, String text, StringBuilder b) {
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
            if (text != null && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = visit(((ViewGroup) v).getChildAt(i), text, b);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs a new account in on this install, after the previous one signed out. */
    public static Store.Account signedIn(String name) throws Exception {
        Store.Account a;
        synchronized (server().store) {
            a = server.store.create(name, name + "@example.com", "secret123");
        }
        return signIn(a);
    }

    /** Signs an account of the server in on this install, after the previous one signed out. */
    public static Store.Account signIn(Store.Account a) {
        // The requests of the last account land first: a late 401 would sign this account out.
        settle();
        com.galbeto.pb.core.ProtocolAccount.AccountInfo info;
        synchronized (server.store) {
            info = server.store.accountInfo(a, server.store.newSession(a));
        }
        base.App.accountManager.setAccountInfo(null);
        settle();
        forgetRequestsInFlight();
        base.App.accountManager.setAccountInfo(info);
        return a;
    }

    /** Waits until no request is on the wire and the replies have been handled on the main looper. */
    static void settle() {
        okhttp3.Dispatcher calls = app.config.HttpClientHolder.client.dispatcher();
        do {
            waitFor(() -> calls.runningCallsCount() == 0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0);
    }

    /**
     * The account centre outlives Robolectric's reset between tests, which drops replies still due on
     * the main looper: a profile fetch or IM token request of the last test may never come back.
     */
    public static void forgetRequestsInFlight() {
        base.App.accountManager.getSyncDataModule().updatePending = false;
        base.App.accountManager.getImManager().tokenRequesting = false;
    }

    /** Makes the signed-in account a Gold member (only test code may), and the app sees it. */
    public static Store.Account paid(Store.Account a) {
        a.paidInfo = ProtocolCommon.PaymentServiceResult.newBuilder().addMemberInfos(ProtocolCommon.MemberShipInfo.newBuilder()
                .setType(ProtocolCommon.MemberType.MemberTypeGold).setStatus(ProtocolCommon.MemberShipStatus.MemberShipStatusValid)).build();
        base.App.accountManager.setAccountInfo(server.store.accountInfo(a, server.store.newSession(a)));
        return a;
    }

    /** The profile screen of a user, once it shows the name. */
    public static com.galbeto.meetby.profile.FragmentUserProfile profileOf(Store.Account user) {
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("key_user_uuid", user.uid);
        com.galbeto.meetby.common.frame.ContainerActivity activity = open(com.galbeto.meetby.common.frame.ContainerActivity.class,
                com.galbeto.meetby.profile.FragmentUserProfile.class, args);
        waitFor(() -> texts(top(activity).getView()).contains(user.name));
        return (com.galbeto.meetby.profile.FragmentUserProfile) top(activity);
    }

    /** A small PNG file, as the photo picker returns it. */
    public static android.net.Uri png() throws Exception {
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(photo);
    }

    /** Another member with a shown profile: a woman of 30 in Berlin. */
    public static Store.Account member(String name) throws Exception {
        synchronized (server().store) {
            Store.Account a = server.store.create(name, name + "@example.com", "secret123");
            ProtocolUser.UserInfo.Builder p = a.profile.toBuilder();
            p.getAbstractBuilder().setSyncBirthday((int) (System.currentTimeMillis() / 1000 - 30L * 366 * 86400))
                    .setSyncLocation(ProtocolCommon.Location.newBuilder().setCountryId(500).setCountryName("Germany")
                            .setStateId(50002).setStateName("Berlin").setCityId(5000201).setCityName("Berlin"))
                    .getInfoBriefBuilder().setSyncGender(2);
            a.profile = p.build();
            return a;
        }
    }
}
