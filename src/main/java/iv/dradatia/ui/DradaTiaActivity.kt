package iv.dradatia.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ads.AdInitListener
import app.ads.core.AdConfiguration
import app.ads.core.AdController
import app.bible.ui.BibleViewModel
import app.billing.BillingHelper
import app.billing.BillingSession
import app.dradatia.tasks.SubscriptionGate
import app.dialog.BlueprintActivity
import app.network.LazyProvider
import app.ui.binding.ScreenBinder
import app.bible.ui.ReaderViewModel
import blueprint.extension.WindowState
import blueprint.extension.observeDestroy
import blueprint.extension.postValue
import callbacks.PurchasesResultBlock
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.ads.MobileAds
import iv.dradatia.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import preferences.DispatchFunction
import kotlinx.coroutines.flow.first
import app.viewmodel.ListViewModel
import kotlinx.coroutines.launch
import notification.NotificationTarget

/**
 * The main activity: activity_daily_bible holds the bottom navigation and the nav host, whose graph
 * opens on the splash screen; ScreenBinder kind 8 binds them once the layout is inflated.
 */
class DradaTiaActivity : BlueprintActivity(R.layout.activity_daily_bible, R.id.nav_host, WindowState(0, 32767)) {

    val bibleViewModel: BibleViewModel by viewModels()

    /** State the activity shares with its screens, such as whether the bottom bar shows. */
    val appStateViewModel: ReaderViewModel by viewModels()

    /** The chapter pages' list state: scrolling down folds the bars, up unfolds them (app/ui/SettingsObserver). */
    val listViewModel: ListViewModel by viewModels()

    /** Intents that reach the running activity, such as a tapped notification. */
    val deepLinks = MutableSharedFlow<Intent>(extraBufferCapacity = 1)

    override fun createBackInterceptor() = ScreenBinder(8, this)

    /**
     * The ads' configuration: SubscriptionGate's, which asks the subscription each time. Once the ad SDK has
     * initialized (AdInitListener), the controller creates and preloads this activity's ad formats, which go with it.
     * Billing starts from this activity's session (BillingHelper collects it, initBilling): a purchase's product
     * type (DispatchFunction 15), the products to query (LazyProvider 12), their details (DispatchFunction 16) and
     * the owned purchases, which decide premium (PurchasesResultBlock).
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSetup() {
        super.onSetup()
        AdController._ADConfiguration = SubscriptionGate.subscriptionLazy.value as AdConfiguration
        MobileAds.initialize(this, AdInitListener { AdController.initializeAdFormats(this) })
        // The formats hold this activity: when it ends they are destroyed (LazyProvider 11), and the next one
        // preloads its own.
        observeDestroy(lifecycle, LazyProvider(11))
        BillingHelper.holder.postValue(
            BillingSession(
                this,
                DispatchFunction(15) as (Purchase) -> String,
                LazyProvider(12) as () -> List<QueryProductDetailsParams.Product>,
                DispatchFunction(16) as (List<ProductDetails>) -> Unit,
                PurchasesResultBlock(),
            )
        )
        lifecycleScope.launch { listViewModel.requests.collect { appStateViewModel.setVisible(it) } }
        // A start from a notification is routed as a new intent is: deepLinks hands it to this activity's screen
        // collectors (ScreenBinder kind 8) once they listen, not to those of an activity that the start replaces. The
        // launch routing reads the target from this intent, which keeps it, marked routed: a recreated activity,
        // which gets the same intent, does not route it again. Nor does one restored after Android ended the app in the
        // background, which gets the first intent, unmarked: its saved state carries the mark.
        if (savedStateRegistry.consumeRestoredStateForKey(ROUTED) != null) intent.putExtra(ROUTED, true)
        savedStateRegistry.registerSavedStateProvider(ROUTED) { Bundle() }
        if (intent.hasExtra(NotificationTarget.EXTRA_KEY) && !intent.getBooleanExtra(ROUTED, false)) {
            val start = Intent(intent)
            intent.putExtra(ROUTED, true)
            lifecycleScope.launch {
                deepLinks.subscriptionCount.first { it > 0 }
                deepLinks.tryEmit(start)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        deepLinks.tryEmit(intent)
        intent.putExtra(ROUTED, true)
    }

    private companion object {
        /** Marks an intent whose notification target has been routed. */
        const val ROUTED = "NOTIFICATION_TARGET_ROUTED"
    }
}
