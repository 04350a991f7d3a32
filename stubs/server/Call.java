// Stands in for the app's backend: what a stub-server command gets for one request.
package server;

import com.galbeto.pb.core.ProtocolCmd;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Call {
    public final StubServer server;
    public final Store store;
    /** The caller's session and account, or null when a public command is called signed out. */
    public final Store.Session session;
    public final Store.Account account;
    public final ProtocolCmd.HeadReq head;
    /** PackageReq.body: the command's request message. */
    public final byte[] body;

    Call(StubServer server, Store.Session session, ProtocolCmd.HeadReq head, byte[] body) {
        this.server = server;
        this.store = server.store;
        this.session = session;
        this.account = session == null ? null : store.get(session.uid);
        this.head = head;
        this.body = body;
    }

    public <T> T parse(Parser<T> parser) throws InvalidProtocolBufferException {
        return parser.parseFrom(body);
    }
}
