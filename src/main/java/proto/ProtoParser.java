package proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** Parses protobuf bytes, giving null for bytes that are not a valid message. */
public final class ProtoParser {
    private ProtoParser() {}

    public static <T> T parseFrom(byte[] data, Parser<T> parser) {
        try {
            return parser.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
