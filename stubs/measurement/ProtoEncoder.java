// Stand-in for Firebase Analytics' parameter encoder (measurement.ProtoEncoder in this code): puts a
// value into an event parameter.
package measurement;

import proto.ParamProtoBuilder;

public final class ProtoEncoder {
    public void setParamValue(ParamProtoBuilder param, Object value) {
        param.value = value;
    }
}
