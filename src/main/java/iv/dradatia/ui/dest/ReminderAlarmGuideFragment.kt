package iv.dradatia.ui.dest

import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import base.ActionSheet
import category.ReminderCategory
import app.ui.ReminderAlarmGuideArgs
import app.ui.ReminderArgumentsProvider
import app.ui.ReminderAlarmGuideHandler as ReminderGuideInitializer
import app.ui.ReminderGuideObserver
import app.bible.ui.CheckInViewModel
import app.bible.ui.DevotionViewModel
import app.bible.ui.NightPrayerViewModel
import app.prefs.SerializerMapper
import blueprint.extension.configure
import iv.dradatia.constant.ReminderType
import lazy.LazyProperty

class ReminderAlarmGuideFragment : ActionSheet(2131558550) {

    /**
     * View models come from the owner that ReminderArgumentsProvider supplies, shared with that
     * owner rather than scoped to this sheet.
     */
    val devotionViewModel by viewModels<DevotionViewModel>(
        ownerProducer = ReminderArgumentsProvider(this, 1)
    )
    val checkInViewModel by viewModels<CheckInViewModel>(
        ownerProducer = ReminderArgumentsProvider(this, 2)
    )
    val prayerViewModel by viewModels<NightPrayerViewModel>(
        ownerProducer = ReminderArgumentsProvider(this, 3)
    )
    /**
     * Navigation arguments are read through provider 0 instead of this fragment's own arguments.
     */
    val args by NavArgsLazy(ReminderAlarmGuideArgs::class, ReminderArgumentsProvider(this, 0))

    /** The navigation arguments' lazy, as the guide's handler reads it (its kind 0). */
    @JvmField
    val viewModel = NavArgsLazy(ReminderAlarmGuideArgs::class, ReminderArgumentsProvider(this, 0))

    @JvmField
    val guideState = lazy(ReminderGuideInitializer(this, 0))

    /** The reminder type the guide is for, from the arguments (the handler's kind 0). */
    @JvmField
    val headerState: Lazy<Any?> = guideState

    /** The devotion, check-in and prayer view models, shared as above, as the guide's observers read them. */
    @JvmField
    val planVm = LazyProperty(viewModels<DevotionViewModel>(ownerProducer = ReminderArgumentsProvider(this, 1)))
    @JvmField
    val progressVm = LazyProperty(viewModels<CheckInViewModel>(ownerProducer = ReminderArgumentsProvider(this, 2)))
    @JvmField
    val streakVm = LazyProperty(viewModels<NightPrayerViewModel>(ownerProducer = ReminderArgumentsProvider(this, 3)))

    val categoryState = lazy(ReminderGuideInitializer(this, 1))

    init {
        // Created and dropped at once, so initializer 2 is never invoked.
        lazy(ReminderGuideInitializer(this, 2))
    }

    override fun viewBinder() = ReminderGuideObserver(this, 0)

    /** The alarm the guide sets: the alarm category of its reminder type. */
    fun getGuideState(): ReminderCategory =
        (headerState.value as ReminderType).getAlarmType()

    /** Pushes the guide's window state while its view lives. */
    fun setupBinding(state: SerializerMapper) = configure(state)

    /**
     * Cast throws if initializer 1 yields anything but a ReminderCategory.
     */
    fun getCategory(): ReminderCategory =
        categoryState.value as ReminderCategory
}
