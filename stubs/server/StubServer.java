// Stands in for the app's backend (which can't be had): an in-memory HTTP server on a loopback
// port that speaks the app's protocol: PackageReq/PackageResp protobuf envelopes POSTed to the base
// URL, multipart image uploads on upload/ and the stored images served back by GET on img/.
package server;

import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Commands are registered by number ({@link #register}, {@link #registerPublic}); each family of
 * commands lives in its own class with a static {@code install(StubServer)} called from the
 * constructor. All commands run one at a time, holding the lock of {@link #store}.
 */
public final class StubServer {
    /** Head codes of PackageResp. */
    public static final int HEAD_OK = 0, HEAD_REFRESH = 4, HEAD_UNAUTHORIZED = 401, HEAD_UNKNOWN_CMD = 404,
            HEAD_ERROR = 500;

    public final Store store = new Store();
    /** The IM relay (chat stand-in) at /im/; the GetImToken command issues its tokens. */
    public final ImRelay imRelay = new ImRelay();
    private final Map<Integer, Command> commands = new ConcurrentHashMap<>();
    private final Set<Integer> publicCommands = ConcurrentHashMap.newKeySet();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handleApi);
        http.createContext("/upload/", this::handleUpload);
        http.createContext("/img/", this::handleImage);
        http.createContext("/im/", imRelay);
        // The system account's avatar: a one-colour placeholder.
        Store.Account system = store.get(Store.SYSTEM_UID);
        long avatar = store.putFile(Placeholder.png(0xFF3F51B5), "image/png", Store.SYSTEM_UID, 1);
        system.profile = system.profile.toBuilder().setAbstract(system.profile.getAbstract().toBuilder()
                .setInfoBrief(system.profile.getAbstract().getInfoBrief().toBuilder().setSyncHeadUrl(imageUrl(avatar))))
                .build();
        AccountCommands.install(this);
        ImRelay.install(this);
        CoreCommands.install(this);
        AppCommands.install(this);
        SyncCommands.install(this);
    }

    /** Starts a server on the loopback port given (0: any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API base URL the app posts to: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** A command for signed-in callers: a missing, unknown or revoked token gets head 401. */
    public void register(int cmd, Command command) {
        commands.put(cmd, command);
        publicCommands.remove(cmd);
    }

    /** A command anyone may call (sign-up, sign-in...): the call's account is null when signed out. */
    public void registerPublic(int cmd, Command command) {
        commands.put(cmd, command);
        publicCommands.add(cmd);
    }

    /** The URL an uploaded file is served at; the app appends a PictureSizeType number. */
    public String imageUrl(long fileId) {
        return baseUrl() + "img/" + fileId + "?s=";
    }

    private void handleApi(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "text/plain", "MeetBy stub server\n".getBytes());
                return;
            }
            ProtocolCmd.PackageReq req = ProtocolCmd.PackageReq.parseFrom(ex.getRequestBody().readAllBytes());
            int cmd = req.getHead().getCmd();
            String route = ex.getRequestHeaders().getFirst("dating-route-id");
            if (cmd == 0 && route != null) {
                cmd = Integer.parseInt(route.trim());
            }
            int head = HEAD_OK;
            MessageLite body = null;
            synchronized (store) {
                Command command = commands.get(cmd);
                Store.Session session = store.session(token(ex));
                if (command == null) {
                    head = HEAD_UNKNOWN_CMD;
                } else if (session == null && !publicCommands.contains(cmd)) {
                    head = HEAD_UNAUTHORIZED;
                } else {
                    Call call = new Call(this, session, req.getHead(), req.getBody().toByteArray());
                    body = command.run(call);
                    // The refresh command itself is never asked to refresh.
                    if (session != null && session.refreshDue() && cmd != ProtocolCmd.CsCmd.Cmd_CsRefreshCredentialReq_VALUE) {
                        head = HEAD_REFRESH;
                    }
                }
            }
            sendPackage(ex, head, body);
        } catch (Exception e) {
            e.printStackTrace();
            sendPackage(ex, HEAD_ERROR, null);
        }
    }

    private void handleUpload(HttpExchange ex) throws IOException {
        try {
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] data = ex.getRequestBody().readAllBytes();
            synchronized (store) {
                Store.Session session = store.session(token(ex));
                if (session == null) {
                    sendPackage(ex, HEAD_UNAUTHORIZED, null);
                    return;
                }
                ProtocolCommon.MultiFileItemResp.Builder resp = ProtocolCommon.MultiFileItemResp.newBuilder()
                        .setRet(ProtocolCommon.RspRet.newBuilder());
                int category = 0;
                for (Multipart.Part part : Multipart.parse(data, contentType)) {
                    if (part.filename == null) {
                        if ("category".equals(part.name)) {
                            category = Integer.parseInt(new String(part.data).trim());
                        }
                        continue;
                    }
                    long id = store.putFile(part.data, part.contentType, session.uid, category);
                    resp.addItems(ProtocolCommon.FileItem.newBuilder().setFileId(id).setUrl(imageUrl(id)));
                }
                sendPackage(ex, HEAD_OK, resp.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendPackage(ex, HEAD_ERROR, null);
        }
    }

    private void handleImage(HttpExchange ex) throws IOException {
        Store.StoredFile file = null;
        try {
            String path = ex.getRequestURI().getPath();
            long id = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
            synchronized (store) {
                file = store.file(id);
            }
        } catch (NumberFormatException ignored) {
        }
        if (file == null) {
            send(ex, 404, "text/plain", "no such image\n".getBytes());
        } else {
            send(ex, 200, file.contentType, file.data);
        }
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String token = auth.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private static void sendPackage(HttpExchange ex, int head, MessageLite body) throws IOException {
        ProtocolCmd.PackageResp.Builder resp = ProtocolCmd.PackageResp.newBuilder()
                .setHead(ProtocolCmd.HeadResp.newBuilder().setRetCode(head));
        if (body != null) {
            resp.setBody(body.toByteString());
        }
        send(ex, 200, "application/x-protobuf", resp.build().toByteArray());
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType == null ? "application/octet-stream" : contentType);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** Runs the server alone: {@code StubServer [port]} (default 8480). */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("Stub server listening at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
