// Stands in for the app's backend: one protocol command of the stub server.
package server;

import com.google.protobuf.MessageLite;

/** Answers one command: returns the response message (sent as PackageResp.body with head 0). */
public interface Command {
    MessageLite run(Call call) throws Exception;
}
