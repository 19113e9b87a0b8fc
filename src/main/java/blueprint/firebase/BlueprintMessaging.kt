/*
 * Shares the device's messaging registration token through one flow: the companion's init asks for
 * the current token once and posts it, and each token refresh posts it again.
 */
package blueprint.firebase

import android.content.Intent
import blueprint.extension.LocaleHolder
import blueprint.extension.newSupervisor
import blueprint.extension.postValue
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged

class BlueprintMessaging : FirebaseMessagingService() {
    companion object {
        private val instance = FirebaseMessaging.getInstance()
        val tokenFlow = LocaleHolder("", newSupervisor(), Dispatchers.Default)

        init {
            tokenFlow.distinctUntilChanged()
            // postValue launches on the holder's own supervisor scope, so the fetched token is
            // stored and sent after this listener returns, not during it.
            instance.token.addOnSuccessListener { token -> tokenFlow.postValue(token) }
        }
    }

    // Incoming messages are ignored; only the registration token is used.
    override fun handleIntent(intent: Intent) {}

    override fun onMessageReceived(message: RemoteMessage) {}

    /**
     * A refreshed token replaces the stored latest value the same way.
     */
    override fun onNewToken(token: String) = tokenFlow.postValue(token)
}
