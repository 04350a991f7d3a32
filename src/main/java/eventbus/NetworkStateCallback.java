/*
 * Forwards Android connectivity callbacks to a SubscriberRegistry. When a network becomes
 * available or is lost, it reads the current type from NetworkUtils and passes it to
 * setNetworkType, which reruns every matching subscriber method.
 */
package eventbus;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import network.NetworkUtils;

/**
 * This class serves as callback for network availability
 * */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public SubscriberRegistry registry;

    public NetworkStateCallback(SubscriberRegistry registry){
        this.registry=registry;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        registry.setNetworkType(NetworkUtils.getNetworkType());
    }

    @Override
    public final void onCapabilitiesChanged(Network network,
                                      NetworkCapabilities networkCapabilities) {
        // Capability changes do not update the registry; only onAvailable and onLost do.
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        // Reads the type again rather than setting NONE directly.
        registry.setNetworkType(NetworkUtils.getNetworkType());
    }

}
