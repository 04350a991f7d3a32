/*
 * Effect object extending a_2 that carries a single protocol Location value, set in the
 * constructor.
 */
package app.gallery;

import com.galbeto.pb.core.ProtocolCommon;

public final class LocationEffect extends com.qmuiteam.qmui.arch.effect.a_2 {
    public LocationEffect(ProtocolCommon.Location location) {
        this.location = location;
    }

    public ProtocolCommon.Location location;

}
