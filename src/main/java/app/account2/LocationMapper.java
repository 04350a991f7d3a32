package app.account2;

import com.galbeto.pb.core.ProtocolCommon;
import reactive.ApiFunction;

/**
 * Returns the location only for a non-null response with ret code 0; otherwise null.
 */
public final class LocationMapper implements ApiFunction {
    @Override
    public Object apply(Object response) throws Exception {
        ProtocolCommon.GetLocationWithGpsResp mappedValue = (ProtocolCommon.GetLocationWithGpsResp) response;
        return mappedValue != null && mappedValue.getRet().getRetCode() == 0 ? mappedValue.getLocation() : null;
    }
}
