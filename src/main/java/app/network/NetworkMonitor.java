/*
 * Reports whether the device has a Wi-Fi or cellular connection by posting a Boolean to
 * connectivityState from the network callbacks. onAvailable and onLost both ignore the network
 * passed in and re-read the active network's capabilities. Wi-Fi transport gives true; otherwise
 * cellular transport decides. isWifiConnected serves as the first check and can also be called on
 * its own. INSTANCE is the shared callback object.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.util.AndroidUtils;

import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import kotlinx.coroutines.Dispatchers;

public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public static final LocaleHolder connectivityState =
            new LocaleHolder(null, FlowUtilsKt.createSupervisorScope(), Dispatchers.getDefault());

    public static boolean isWifiConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) AndroidUtils.getSystemService(AndroidUtils.INSTANCE, Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(network);
        // A null capabilities object gives false rather than a failure.
        Boolean hasWifi = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) : null;
        if (hasWifi != null) return hasWifi;
        return false;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Boolean hasNetworkTransport;
        super.onAvailable(network);
        // Example: cellular alone posts true, while an active network with neither Wi-Fi nor
        // cellular transport, such as Ethernet, posts false.
        if (!isWifiConnected()) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) AndroidUtils.getSystemService(AndroidUtils.INSTANCE, Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            Boolean hasCellular = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) : null;
            hasNetworkTransport = Boolean.valueOf(hasCellular != null ? hasCellular.booleanValue() : false);
        }  else {
            hasNetworkTransport = true;
        }
        FlowUtilsKt.postValue(connectivityState, hasNetworkTransport);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        Boolean connected;

        // Because the active network is read, losing Wi-Fi while cellular stays active posts true,
        // not false.
        if (!isWifiConnected()) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) AndroidUtils.getSystemService(AndroidUtils.INSTANCE, Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            Boolean hasCellular = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) : null;
            connected = Boolean.valueOf(hasCellular != null ? hasCellular.booleanValue() : false);
        } else {
            connected = true;
        }
        FlowUtilsKt.postValue(connectivityState, connected);
    }

    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
}
