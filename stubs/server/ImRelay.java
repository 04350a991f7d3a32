// Stands in for RongCloud's IM server, as a part of the stub server (registered at /im/): it
// issues IM tokens for the GetImToken command (47, installed here), checks them when a client connects, and
// relays texts between IM users, kept in memory. Users are told apart by the part of their IM id
// after the last '_' (the uid), so the server may issue tokens for the full IM id or the uid
// alone; a message's sender id takes the form of the recipient id its client used.
// The client side is the RongIMClient stand-in. Its requests are form POSTs, answered in text:
//   im/connect  token                  -> 200 the token's IM user id | 401 unknown token
//   im/send     token, to, text        -> 200 the message id | 400 no target or text | 401
//   im/pull     token, after (a msg id)-> 200 one line per message to this user with a larger id:
//                                         id TAB sender id TAB sent time (ms) TAB URL-encoded text | 401
package server;

import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolIm;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImRelay implements HttpHandler {
    private static final class Sent {
        final long id;
        final String from;
        final String to;
        final long time;
        final String text;

        Sent(long id, String from, String to, long time, String text) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.time = time;
            this.text = text;
        }
    }

    private final Map<String, String> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Sent> messages = new ArrayList<>();

    /** GetImToken (47): a token for the caller's uid; TokenTypeRefresh replaces the one it had. */
    static void install(StubServer s) {
        s.register(ProtocolCmd.CsCmd.Cmd_CsGetImTokenReq_VALUE, c -> {
            String user = String.valueOf(c.account.uid);
            if (c.parse(ProtocolIm.GetIMTokenReq.parser()).getType() == ProtocolIm.IMTokenType.TokenTypeRefresh) {
                s.imRelay.revokeToken(user);
            }
            return ProtocolIm.GetIMTokenResp.newBuilder().setRet(AccountCommands.ret(0, null))
                    .setToken(s.imRelay.issueToken(user)).build();
        });
    }

    /** A valid token for this IM user: the one issued before, else a new one. */
    public synchronized String issueToken(String imUserId) {
        String token = tokens.get(uidOf(imUserId));
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(uidOf(imUserId), token);
            users.put(token, imUserId);
        }
        return token;
    }

    /** Drops this IM user's token: connecting with it fails (TOKEN_INCORRECT) until a new one is issued. */
    public synchronized void revokeToken(String imUserId) {
        users.remove(tokens.remove(uidOf(imUserId)));
    }

    /** Stores a text from one IM user to another; the recipient takes it on its next pull. Answers its id. */
    public synchronized long post(String fromImUserId, String toImUserId, String text) {
        long id = messages.size() + 1;
        messages.add(new Sent(id, fromImUserId, toImUserId, System.currentTimeMillis(), text));
        return id;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String action = path.substring(path.lastIndexOf('/') + 1);
        int code = 200;
        String reply = "";
        synchronized (this) {
            String user = users.get(form.get("token"));
            if (user == null) {
                code = 401;
            } else if (action.equals("connect")) {
                reply = user;
            } else if (action.equals("send")) {
                String to = form.get("to");
                String text = form.get("text");
                if (to == null || text == null) {
                    code = 400;
                } else {
                    reply = String.valueOf(post(to.substring(0, to.lastIndexOf('_') + 1) + uidOf(user), to, text));
                }
            } else if (action.equals("pull")) {
                long after = Long.parseLong(form.getOrDefault("after", "0"));
                StringBuilder lines = new StringBuilder();
                for (Sent m : messages) {
                    if (m.id > after && uidOf(m.to).equals(uidOf(user))) {
                        lines.append(m.id).append('\t').append(m.from).append('\t').append(m.time).append('\t')
                                .append(URLEncoder.encode(m.text, "UTF-8")).append('\n');
                    }
                }
                reply = lines.toString();
            } else {
                code = 404;
            }
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String uidOf(String imUserId) {
        return imUserId.substring(imUserId.lastIndexOf('_') + 1);
    }
}
