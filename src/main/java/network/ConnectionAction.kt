package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.AppContext

/**
 * Checks the connection and stores the result in ConnectionChecker.connected. Kind 8 counts any
 * network with internet; any other kind (9) asks for one the system has validated.
 */
class ConnectionAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        val manager = AppContext.systemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        val required = if (kind == 8) {
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        } else {
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        }
        ConnectionChecker.connected = capabilities?.hasCapability(required) == true
    }
}
