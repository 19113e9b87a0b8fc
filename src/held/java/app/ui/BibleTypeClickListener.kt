package app.ui

import android.view.View
import app.prefs.ModelBiblePrefs
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import iv.dradatia.helper.BibleType
import tags.ViewTags
import timing.clickInterval
import kotlin.time.Duration

/**
 * Click handler that stores the chosen Bible type as a preference; kind is kept but never read
 * here.
 */
class BibleTypeClickListener(
    @field:JvmField val bibleType: BibleType,
    @field:JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = currentTime()
        // Ignore clicks that follow the previous one within the click interval
        if (!isWithinInterval(ViewTags.getTag(Duration.ZERO, v, 2131362630) as Duration, clickInterval, now)) {
            // Stamp this click's time on the view so the next click within the interval is
            // dropped.
            ViewTags.setTag(now, v, 2131362630)
            when (bibleType) {
                // Only KJV and ESV are persisted; any other type leaves the stored preference
                // unchanged.
                BibleType.KJV, BibleType.ESV -> {
                    val pref = ModelBiblePrefs.bibleTypePref
                    pref.editor().putString(pref.key, bibleType.name).apply()
                }
                else -> {}
            }
        }
    }
}
