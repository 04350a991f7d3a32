/*
 * Runs RequestSender against a StubServer, started once for the class with port 0 and stopped
 * after it. Each test subscribes to one of the sender's Observables and idles the Robolectric main
 * looper until a value or an error arrives. It then checks the reply and, where needed, the
 * server's store.
 */
package app.account2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.HttpClientHolder;
import app.usersettings.UserSettingsManager;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd.CsCmd;
import com.galbeto.pb.core.ProtocolCommon;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;
import server.StubServer;

/** Requests sent by RequestSender reach the stub server, and its replies (or errors) the subscriber. */
@RunWith(RobolectricTestRunner.class)
public class RequestSenderTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // This is reset before every test because one test points the shared system property at
        // port 1, and the value would otherwise carry over to later tests.
        System.setProperty("meetby.api.url", server.baseUrl());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 5 ms for up to 10 seconds, idling the main looper each round so replies
        // posted there get delivered. The final assert turns a timeout into a failure instead of a
        // silent return.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Subscribes and runs the main looper until the value or the error arrives: {value, error}. */
    static Object[] await(Observable<?> o) throws InterruptedException {
        AtomicReference<Object[]> out = new AtomicReference<>();
        // Slot 0 holds the value and slot 1 the error; only one is set, and the first result wins
        // the wait.
        o.subscribe(v -> out.set(new Object[]{v, null}), e -> out.set(new Object[]{null, e}));
        waitFor(() -> out.get() != null);
        return out.get();
    }

    static RequestSender sender() {
        return UserSettingsManager.INSTANCE.getAccountModule();
    }

    static Store.Session signIn(String name) {
        // Creates the account and a new session while holding the store's lock, then hands the
        // account info to the app's settings manager. The returned session's token lets a test
        // check later whether it changed.
        synchronized (server.store) {
            Store.Account a = server.store.create(name, name + "@example.com", "secret1");
            Store.Session s = server.store.newSession(a);
            UserSettingsManager.INSTANCE.onAccountUpdated(server.store.accountInfo(a, s));
            return s;
        }
    }

    @Test
    public void aDueCredentialIsRefreshedAndTheReplyStillArrives() throws Exception {
        Store.Session old = signIn("dora");
        // A negative value makes the credential count as due at once. It is set back to
        // Long.MAX_VALUE right after the reply, so no other request triggers a refresh.
        server.store.refreshAfterMillis = -1;
        Object[] r = await(sender().sendRequest(ProtocolAccount.ResetPasswordReq.newBuilder().setNameOrEmail("dora").build(),
                ProtocolAccount.ResetPasswordResp.parser(), CsCmd.Cmd_CsResetPasswordReq_VALUE, CsCmd.Cmd_CsResetPasswordReq.name()));
        server.store.refreshAfterMillis = Long.MAX_VALUE;

        assertEquals(0, ((ProtocolAccount.ResetPasswordResp) r[0]).getRet().getRetCode());
        // The refresh completes separately from the reply, so the test waits until the app's token
        // differs from the sign-in one. It then checks that the server knows the new token.
        waitFor(() -> !UserSettingsManager.INSTANCE.accountInfo.getToken().equals(old.token));
        assertNotNull(server.store.session(UserSettingsManager.INSTANCE.accountInfo.getToken()));
    }

    @Test
    public void aNetworkErrorReachesTheErrorCallback() throws Exception {
        // Nothing is expected to answer on port 1 of localhost, so the request should fail with a
        // connection error.
        System.setProperty("meetby.api.url", "http://127.0.0.1:1/");
        Object[] r = await(sender().sendRequest(ProtocolAccount.ResetPasswordReq.newBuilder().setNameOrEmail("x").build(),
                ProtocolAccount.ResetPasswordResp.parser(), CsCmd.Cmd_CsResetPasswordReq_VALUE, CsCmd.Cmd_CsResetPasswordReq.name()));
        assertNotNull(r[1]);
    }

    @Test
    public void twoUploadedImagesComeBackAsFileItemsThatServeTheirBytes() throws Exception {
        signIn("carol");
        File dir = Files.createTempDirectory("up").toFile();
        // The two files have different contents and lengths, so swapped or merged uploads would
        // fail the byte comparison below.
        byte[][] data = {{1, 2, 3}, {4, 5, 6, 7}};
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            files.add(Files.write(new File(dir, i + ".png").toPath(), data[i]).toFile());
        }
        ProtocolCommon.MultiFileItemResp resp = (ProtocolCommon.MultiFileItemResp) await(sender().uploadImages(files,
                ProtocolCommon.PictureCategoryType.PictureCategoryTypePublic))[0];

        assertEquals(2, resp.getItemsCount());
        assertNotEquals(resp.getItems(0).getFileId(), resp.getItems(1).getFileId());
        for (int i = 0; i < 2; i++) {
            // The number of the middle size type is appended to each returned URL, and the test
            // expects exactly the uploaded bytes back.
            String url = resp.getItems(i).getUrl() + ProtocolCommon.PictureSizeType.PicSizeTypeMiddle_VALUE;
            try (Response r = HttpClientHolder.client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertArrayEquals(data[i], r.body().bytes());
            }
        }
    }
}
