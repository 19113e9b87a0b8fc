/*
 * Declares a journal screen with a JournalViewModel reached through ViewModelLazy and a set of
 * lazily built week values. Companion helpers map a count to a drawable whose name is built with
 * the img_tree_ prefix.
 */
package app.ui

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import base.ActionSheet
import app.dradatia.tasks.ComponentFactory
import androidx.lifecycle.ViewModelLazy as RequestContext
import app.navigation.OwnerProducer as ViewModelOwnerSupplier
import app.ui.binding.ScreenBinder
import app.util.AndroidUtils
import app.view.ViewTags
import app.bible.models.JournalViewModel as TreeViewModel
import app.ui.LazyOwnerLambda as PreferenceLambda

class TreeListScreen : ActionSheet(2131558525) {

    @JvmField
    val viewModelProvider = run {
        // The three accessors share one lazy owner, so the owner is produced only once however
        // many of them run.
        val owner = lazy(ViewModelOwnerSupplier(9, this))
        RequestContext(
            TreeViewModel::class,
            PreferenceLambda(owner, 24),
            PreferenceLambda(owner, 26),
            PreferenceLambda(owner, 25)
        )
    }
    /**
     * Each WeekValueSupplier is created now but runs only when its value is first read. Indices 0
     * to 6 select what each one computes.
     */
    val lazyValue0 = lazy(WeekValueSupplier(this, 0))
    val lazyValue1 = lazy(WeekValueSupplier(this, 1))
    val lazyValue2 = lazy(WeekValueSupplier(this, 2))
    val lazyValue3 = lazy(WeekValueSupplier(this, 3))
    val lazyValue4 = lazy(ComponentFactory(22))
    val lazyValue5 = lazy(WeekValueSupplier(this, 4))
    val lazyValue6 = lazy(WeekValueSupplier(this, 5))
    val lazyValue7 = lazy(WeekValueSupplier(this, 6))

    /** The values above under the names the journal's week code reads them by. */
    @JvmField val weekOffset: Lazy<Any?> = lazyValue0
    @JvmField val rangeStart: Lazy<Any?> = lazyValue2
    @JvmField val rangeEnd: Lazy<Any?> = lazyValue3
    @JvmField val today: Lazy<Any?> = lazyValue5
    @JvmField val isThisWeek: Lazy<Any?> = lazyValue6
    @JvmField val actionKind: Lazy<Any?> = lazyValue7
    companion object {
        /**
         * Weeks start on Sunday, and week 1 of a year must hold all seven days.
         */
        @JvmField
        val WEEK_FIELDS: WeekFields = WeekFields.of(DayOfWeek.SUNDAY, 7)

        @JvmStatic
        fun getTreeDrawableId(i: Int): Int {
            val str = ViewTags.buildName(i, "img_tree_")
            val packageName = AndroidUtils.getPackageName2()
            val application = AndroidUtils.getApplication()
            val resources = AndroidUtils.getResources2(application)
            // 查找失败时返回 0
            return runCatching {
                // getIdentifier already yields 0 for a name with no resource, so a missing image
                // and a thrown error give the same result.
                resources.getIdentifier(str, "drawable", packageName)
            }.getOrDefault(0)
        }

        /** The tree drawable shown for a week with [count] steps done (getTreeDrawableId). */
        @JvmStatic
        fun indexFor(count: Int): Int = getTreeDrawableId(count)
    }
    override fun viewBinder() = ScreenBinder(26, this)
}
