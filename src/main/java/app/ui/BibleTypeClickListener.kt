/*
 * Handles a click that stores the clicked Bible type in the Bible type preference, under its enum
 * name. A click that comes too soon after the last accepted one is ignored, and the time of each
 * accepted click is kept as a tag on the view.
 */
package app.ui

import android.view.View
import app.prefs.ModelBiblePrefs
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import iv.dradatia.helper.BibleType
import app.util.ViewTags
import app.util.NoDuration
import kotlin.time.Duration

class BibleTypeClickListener(
    @field:JvmField val bibleType: BibleType,
    @field:JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = nowMillis()
        // Ignore clicks that follow the previous one within the click interval
        if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
            // This is stamped before the type check, so a click for any type other than KJV or ESV
            // still restarts the interval.
            ViewTags.set(v, 2131362630, now)
            when (bibleType) {
                BibleType.KJV, BibleType.ESV -> {
                    val pref = ModelBiblePrefs.`bibleTypePref$delegate`
                    pref.editor().putString(pref.keyName, bibleType.name).apply()
                }
                else -> {}
            }
        }
    }
}
