// Stand-in for Firebase Analytics' parameters message builder (proto.ParamsProtoBuilder in this code).
package proto;

public final class ParamsProtoBuilder {
    public Object instance = new ParamsProto();

    public void ensureMutable() {
        instance = new ParamsProto((ParamsProto) instance);
    }

    public ParamsProtoBuilder addParam(ParamProtoBuilder param) {
        ((ParamsProto) instance).params.add(param);
        return this;
    }

    public Object build() {
        return instance;
    }
}
