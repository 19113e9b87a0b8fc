/*
 * A detail sheet whose values all come lazily from its arguments bundle through ArgumentProvider,
 * one provider kind per property; no lazy reads the arguments until first accessed.
 */
package app.ui

import base.ActionSheet as ComponentBase
import app.ui.binding.ScreenBinder as FragmentBinder
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen

class AmenDetailFragment : ComponentBase(layoutId = 2131558523) {
    override fun viewBinder(): Function1<*, *> {
        return FragmentBinder(23, this)
    }

    /**
     * devotionAmen and prayerAmen are null when their key is absent or holds another type;
     * isEnabled is true exactly when prayerAmen is non-null (kind 4).
     */
    val devotionAmen: DailyDevotionAmen? get() = devotionAmenLazy.value as DailyDevotionAmen?
    val prayerAmen: DailyPrayerAmen? get() = prayerAmenLazy.value as DailyPrayerAmen?
    val isEnabled: Boolean get() = isEnabledLazy.value as Boolean

    val dialogInfoLazy = lazy(ArgumentProvider(this, 0))
    val devotionAmenLazy = lazy(ArgumentProvider(this, 1))
    val prayerAmenLazy = lazy(ArgumentProvider(this, 2))
    /**
     * Kinds 3 and 4 read devotionAmen and prayerAmen, so they force lazies 1 and 2 first.
     */
    val hasDevotionLazy = lazy(ArgumentProvider(this, 3))
    val isEnabledLazy = lazy(ArgumentProvider(this, 4))
    @JvmField
    val adUnitLazy = lazy(ArgumentProvider(this, 5))
}
