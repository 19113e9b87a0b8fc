package purchases

import blueprint.extension.LocaleHolder
import blueprint.extension.newSupervisor
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers

/** The purchases the billing client last reported as updated; empty until it reports any. */
object PurchaseFlow {
    @JvmField
    val updates: LocaleHolder<List<Purchase>> = LocaleHolder(emptyList(), newSupervisor(), Dispatchers.Default)
}
