// Stand-in for Firebase Analytics' event parameter message (proto.ParamProto in this code).
package proto;

public final class ParamProto {
    public static ParamProtoBuilder newBuilder() {
        return new ParamProtoBuilder();
    }
}
