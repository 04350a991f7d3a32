// Stand-in for Firebase Analytics' event parameter builder (proto.ParamProtoBuilder in this code).
package proto;

public final class ParamProtoBuilder {
    public String name;
    public Object value;

    public ParamProtoBuilder setName(String name) {
        this.name = name;
        return this;
    }
}
