// Stand-in for Firebase Analytics' parameters message (proto.ParamsProto in this code): a long value
// and named parameters, written out as "name=value" lines.
package proto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ParamsProto {
    public long longValue;
    public final List<ParamProtoBuilder> params = new ArrayList<>();

    ParamsProto() {}

    ParamsProto(ParamsProto from) {
        longValue = from.longValue;
        params.addAll(from.params);
    }

    public static ParamsProtoBuilder newBuilder() {
        return new ParamsProtoBuilder();
    }

    public static void setLongValue(long value, ParamsProto message) {
        message.longValue = value;
    }

    public byte[] toByteArray() {
        StringBuilder text = new StringBuilder().append(longValue).append('\n');
        for (ParamProtoBuilder p : params) text.append(p.name).append('=').append(p.value).append('\n');
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
