/*
 * Runs one settings action per click, chosen by kind. The actions are: the system notification
 * policy settings, the app's store page (kinds 1 and 3), an activity described by Provider(8) or
 * Provider(7), the store's subscription page for the current sku, a twelve-hour shift of the
 * stored first-use time, copying the user id to the clipboard, a billing query, or the privacy
 * page. Every branch first checks and then stamps the same view tag with the click time, so rapid
 * repeat taps on one view are held back.
 */
package app.ui

import android.content.ClipData
import kotlin.time.Duration
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import billing.BillingRepository
import blueprint.extension.Extensions
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import callbacks.BillingCallback
import app.util.NoDuration
import iv.dradatia.billing.model.Subs
import java.time.OffsetDateTime
import app.prefs.AppUserPrefs
import app.util.ViewTags
import app.dradatia.tasks.Provider
import app.util.AndroidUtils
import ui.toast.SnackbarBuilder

class SettingsClickListener(
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Clicks repeated within the throttle interval are ignored.
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    AndroidUtils.startActivityInNewTask(
                        Intent().apply {
                            action = Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
                        },
                    )
                }
            }
            1 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    // Kinds 1 and 3 do the same thing.
                    AndroidUtils.startAppInPlayStore()
                }
            }
            2 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    // This branch writes the tag directly instead of through ViewTags.set; both
                    // record the click time under the same tag.
                    view.setTag(2131362630, now)
                    // This starts from the clicked view's context, whereas kind 0 and the default
                    // branch go through startActivityInNewTask.
                    Extensions.startActivity(view.context, Provider(8))
                }
            }
            3 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    AndroidUtils.startAppInPlayStore()
                }
            }
            4 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    // Casts the current subscription to Subs without a null check, so this branch
                    // throws unless a subscription value has been loaded.
                    val skuId = (BillingRepository.currentSubs.getValue() as Subs).skuId
                    AndroidUtils.openUrl(
                        "https://play.google.com/store/account/subscriptions?package=${AndroidUtils.getPackageName2()}&sku=$skuId",
                    )
                }
            }
            5 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    // Reads the first-use time, shifts it and writes it back; for example, a
                    // stored 10:00 becomes 22:00 the day before. Each accepted click shifts it
                    // again, so two clicks move it a full day.
                    AppUserPrefs.firstUsedDateTime.update(
                        (AppUserPrefs.firstUsedDateTime.getValue() as OffsetDateTime).minusHours(12),
                    )
                }
            }
            6 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    // The system clipboard service is looked up and cast to ClipboardManager. The
                    // clip carries the label UserId with the stored unique identifier as plain
                    // text, and a snackbar then confirms the copy.
                    val clipboard = AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText("UserId", AppUserPrefs.uniqueIdentifier.value),
                    )
                    SnackbarBuilder().apply {
                        iconRes = 2131231032
                        message(2132017719)
                    }.display()
                }
            }
            7 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    // Queries with an empty product list; the outcome goes to BillingCallback(20).
                    BillingRepository.query(emptyList(), BillingCallback(20))
                }
            }
            8 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    // Like kind 2, this branch writes the tag with setTag directly.
                    view.setTag(2131362630, now)
                    AndroidUtils.openUrl("https://app-privacy.example/privacy.html")
                }
            }
            else -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    val provider = Provider(7)
                    // Provider(7) fills a blank Intent, which is then launched in a new task like
                    // the settings intent of kind 0.
                    val intent = Intent()
                    provider.applyTo(intent)
                    AndroidUtils.startActivityInNewTask(intent)
                }
            }
        }
    }
}
