/*
 * Extracts the location from a GPS location response, giving null when the response is missing or
 * its result code is anything but 0.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolCommon;
import io.reactivex.functions.Function;

public final class LocationMapper implements Function {
    @Override
    public Object apply(Object response) throws Exception {
        ProtocolCommon.GetLocationWithGpsResp mappedValue = (ProtocolCommon.GetLocationWithGpsResp) response;
        return mappedValue != null && mappedValue.getRet().getRetCode() == 0 ? mappedValue.getLocation() : null;
    }
}
