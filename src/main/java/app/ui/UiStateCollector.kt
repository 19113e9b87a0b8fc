/*
 * Sets up one screen's view binding, or reacts to one later callback, and picks which by `kind`.
 * Each branch casts `captured` to its owning fragment or binding and `arg` to the binding or value
 * passed in. It then wires ad slots, flow collectors, pagers and click listeners onto that
 * binding. Several branches create new `UiStateCollector` objects with other kinds (6, 11, 16, 23)
 * and register them as lifecycle, page, event or network callbacks, so one class serves both the
 * setup and the follow-up. Whatever the branch, `invoke` returns `Unit`.
 */
package app.ui

import java.time.LocalDate

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.Lifecycle
import app.action.ViewAction
import app.ads.core.ActionKind
import app.ads.core.AdController
import app.alarm.AlarmEvents
import app.api.Api
import app.api.RequestBuilder
import app.blueprint.fetch.ApiKeyConfig
import app.blueprint.fetch.FetchParticipantsContinuation
import app.dispatch.LambdaDispatcher
import app.bible.BibleRepository
import app.bible.BindingAction
import blueprint.extension.configure
import blueprint.extension.DateTimeExtensionsKt
import category.ReminderCategory
import app.bible.Emotion
import app.billing.PremiumManager
import app.callback.BoundCallback
import app.code.ContentCategory
import app.dradatia.tasks.JournalDialogHelper
import app.code.PlanCreateStep
import app.common.CombinedFlow
import app.common.DefaultStyles
import androidx.databinding.DataBindingUtil as BindingInflater
import androidx.databinding.ViewDataBinding
import app.flow.EditTextSetup
import app.flows.Flows
import app.screens.FlowStage
import app.viewmodels.JoinTransform
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.NavAction
import app.navigation.NavTarget
import app.ui.binding2.PrayerVerseBinding
import io.ktor.http.HttpMethod
import app.audio.SoundSettings
import app.prefs.AppUserPrefs
import app.prefs.DataStore
import app.prefs.MappedFlow
import app.prefs.ModelBiblePrefs
import app.prefs.SetupBlock
import app.sort.ItemComparator
import app.state.AdCounters
import app.state.FilteredFlow
import app.state.SharedFlows
import app.state.VerseSelector
import app.status.AlarmStatus
import app.style.ScreenStyle
import app.ui.binding2.MusicBinding
import app.ui.binding2.AdWrapperBaseBinding
import app.ui.binding2.BaseEditTextBinding
import app.ui.binding2.BibleSelectorBinding
import app.ui.binding2.LayoutReadingPlanReadMarkAsReadItemBinding
import app.ui.binding2.EpoxyListBinding
import app.ui.binding2.FlexTagsBinding
import app.ui.binding2.ImageItemBinding
import app.ui.binding2.ImageLottieBinding
import app.ui.binding2.LinearCtaBaseBinding
import app.ui.binding2.LottieTextBinding
import app.ui.binding2.MusicStyleBinding
import app.ui.binding2.NightPrayerBindingBase
import app.ui.binding2.NotificationSettingsBaseBinding
import app.ui.binding2.OnboardingBaseBinding
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.PlanDetailBinding
import app.ui.binding2.PlayerControlsBinding
import app.ui.binding2.PlayerControlsBinding3
import app.ui.binding2.ReadingPlanBaseBinding2
import app.ui.binding2.ReadingPlanCreateBaseBinding
import app.ui.binding2.ReadingPlanInfoBinding
import app.ui.binding2.ReminderSettingBinding
import app.ui.binding2.ScrollableDetailBinding
import app.ui.binding2.ShareTicketBinding
import app.ui.binding2.TagsBaseBinding
import app.ui.binding2.TitledFlexBinding
import app.util.AndroidUtils
import blueprint.extension.applyPageDepth
import blueprint.extension.applyScreenStyle
import blueprint.extension.attachBehavior
import blueprint.extension.attachController
import blueprint.extension.attachControllerToBinding
import blueprint.extension.bindEvent
import blueprint.extension.epoxyController
import blueprint.extension.contextOf
import blueprint.extension.lifecycleOf
import blueprint.extension.lifecycleOwnerOf
import blueprint.extension.lifecycleScope
import blueprint.extension.mainActivity
import blueprint.extension.newAdHolder
import blueprint.extension.newListState
import blueprint.extension.observeAnyEvent
import blueprint.extension.onPageSelected
import blueprint.extension.themeColors
import blueprint.extension.lifecycleStates
import blueprint.extension.FlowGate
import blueprint.extension.EventOptions
import blueprint.extension.TimeUtils
import blueprint.extension.collectIn
import blueprint.extension.TimeFormat
import blueprint.extension.collectWithBinding
import blueprint.extension.collectWithBindingDefaults
import blueprint.extension.CollectingFlow
import app.ui.binding2.BaseBibleBinding
import app.ui.binding2.ExpandableTextBaseBinding
import blueprint.extension.collectWithFragment
import blueprint.extension.lastValue
import blueprint.extension.postValue
import com.airbnb.epoxy.EpoxyController
import com.google.android.flexbox.FlexboxLayout
import iv.dradatia.constant.ReminderType
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.db.ReadingPlan
import iv.dradatia.helper.BibleType
import iv.dradatia.model.MusicContentStyle
import iv.dradatia.network.AlarmParticipants
import iv.dradatia.service.ReminderService
import iv.dradatia.ui.dest.MusicFragment
import iv.dradatia.ui.dest.NightPrayerFragment
import iv.dradatia.ui.dest.NotificationSettingFragment
import iv.dradatia.ui.dest.SetBibleLambda
import coroutines.context.Continuation2
import iv.dradatia.ui.dest.OnboardingFragment
import iv.dradatia.ui.dest.ProxyFragment
import notification.NotificationTarget
import iv.dradatia.ui.dest.ReadingPlanCreateFragment
import iv.dradatia.ui.dest.ReadingPlanFragment
import iv.dradatia.ui.dest.ReadingPlanInfoFragment
import iv.dradatia.ui.dest.ReadingPlanReadFragment
import iv.dradatia.ui.dest.ReminderAlarmFragment
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment
import iv.dradatia.ui.dest.ShareImageFragment
import iv.dradatia.ui.dest.ShareVerseTicketFragment
import iv.dradatia.ui.dest.StepAdapter
import iv.dradatia.ui.dest.TodayDevotionFragment
import blueprint.extension.suspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The function object keeps a `kind` that picks the branch in `invoke` and one `captured` object.
 * Each branch needs its own type for `captured` and `arg`, so a kind paired with the wrong object
 * fails with a `ClassCastException` at the first cast.
 */
class UiStateCollector(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    /**
     * Binds the verse devotion card (kind 28) in the same way as the verse prayer card in kind 3.
     * It requests the native ad, collects the ad stream merged with premium status, then streams
     * the devotion rows for the current bible type. Compared with kind 3, the selector's last
     * argument is 6 instead of 5, the filter stage is 5 instead of 4, and the collector is
     * `collectWithBinding` instead of `collectWithBindingDefaults`.
     */
    private fun bindVerseDevotion(arg: Any?): Any {
        val fragment = captured as DevotionVerseFragment
        val binding = arg as AdWrapperBaseBinding
        val adHolder = ChannelRegistrar.newAdHolder()
        // The holder's consumer (variant 7) takes the ad result, and `adHolder.d` is then merged
        // with premium status, so `ViewSetupCoroutine` sees both.
        AdController.showAdFromBinding(binding, ActionKind.AN_NATIVE_VERSE_DEVOTION, ViewVisibilityConsumer(adHolder, 7), 0)
        val adFlow = adHolder.d
        collectIn(Flows.merged(adFlow, PremiumManager.isPremium),
            binding, block = ViewSetupCoroutine(binding, adHolder, null))
        // The bible type is read once and passed to both the DAO query and `DailyVerseLoader`, so
        // the query and the loader use the same type.
        val bibleType = BibleRepository.bibleType
        val refresh = SharedFlows.refresh
        val verses = BibleRepository.bibleDb.devotionAmenDao().observeByBibleType(bibleType)
        val selector = VerseSelector(3, null, 6)
        // The refresh signal, the row stream and the selector are combined so that the filtered
        // list is produced again when either source emits.
        val combined = CombinedFlow(refresh, verses, selector)
        FilteredFlow<List<DailyDevotionAmen>>(combined, 5)
            .collectWithBinding(binding, block = DailyVerseLoader(binding, bibleType, fragment, null))
        return Unit
    }

    /**
     * Dispatches on `kind`. Kinds 0 to 28 have their own branches, and any other value, negative
     * ones included, falls to the `else` branch that sets up the today devotion screen.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = captured as SupportFragment
                val binding = arg as MusicStyleBinding
                // Takes the music style from the fragment's lazy holder, and casts it, so the
                // holder must already contain a `MusicContentStyle`.
                binding.setStyle(fragment.lazyHolder.value as MusicContentStyle)
            }
            1 -> {
                val fragment = captured as MusicFragment
                val binding = arg as MusicBinding
                applyScreenStyle(fragment, DefaultStyles.NONE)
                // The music counter is set to `Int.MAX_VALUE` before the banner request, in the
                // same way as the plan counter in kind 17.
                AdCounters.musicHits = Int.MAX_VALUE
                AdController.showAdWithDefaults(fragment, ActionKind.AN_BANNER_MUSIC, null, null, null, null, 124)
                val adHolder = ChannelRegistrar.newAdHolder()
                // The native music ad uses consumer variant 2, and its merged stream with premium
                // status drives `ViewAttachCoroutine2`.
                AdController.showAdFromBinding(binding, ActionKind.AN_NATIVE_MUSIC, ViewVisibilityConsumer(adHolder, 2), 0)
                val adFlow = adHolder.d
                collectIn(Flows.merged(adFlow, PremiumManager.isPremium),
                    binding, block = ViewAttachCoroutine2(binding, adHolder, null))
                // The continue button is handled by `ViewAction` kind 7 with the music fragment.
                ChannelRegistrar.onClick(binding.continueButton, ViewAction(7, fragment))
            }
            2 -> {
                val fragment = captured as PrayerFragment
                val binding = arg as NightPrayerBindingBase
                // The three theme colour ids are resolved against the fragment and passed to the
                // binding as an int array.
                binding.setPadding(themeColors(fragment, 2130968856, 2130968856, 2131099702).toIntArray())
                collectIn(mainActivity(fragment).resumeFlow,
                    binding, block = LaunchCoroutineWithValue(binding, null))
                // The view model is fetched once, and both collectors below share that instance.
                val viewModel = fragment.viewModel.value
                // Prayer time changes go to `NightPrayerSaveCoroutine`, and playback events go to
                // `ReadingPlanSaveCoroutine` along with the view model.
                collectIn(viewModel.prayerTimeState, binding, block = NightPrayerSaveCoroutine(binding, null))
                collectIn(viewModel.playbackState, binding, block = ReadingPlanSaveCoroutine(binding, viewModel, null))
            }
            3 -> {
                val fragment = captured as PrayerVerseFragment
                val binding = arg as AdWrapperBaseBinding
                val adHolder = ChannelRegistrar.newAdHolder()
                // The verse prayer card requests its native ad with consumer variant 4, then
                // collects the ad stream merged with premium status.
                AdController.showAdFromBinding(binding, ActionKind.AN_NATIVE_VERSE_PRAYER, ViewVisibilityConsumer(adHolder, 4), 0)
                val adFlow = adHolder.d
                collectIn(Flows.merged(adFlow, PremiumManager.isPremium),
                    binding, block = ViewAttachCoroutine(binding, adHolder, null))
                val bibleType = BibleRepository.bibleType
                val refresh = SharedFlows.refresh
                // Prayer rows for the bible type read above are combined with the refresh signal
                // and a selector, then filtered before `PrayerVerseCollector` receives them.
                val verses = BibleRepository.bibleDb.prayerAmenDao().observePrayersByType(bibleType)
                val selector = VerseSelector(3, null, 5)
                val combined = CombinedFlow(refresh, verses, selector)
                FilteredFlow<List<DailyPrayerAmen>>(combined, 4)
                    .collectWithBindingDefaults(binding, block = PrayerVerseCollector(binding, bibleType, fragment, null))
            }
            4 -> {
                val bookmarkFragment = captured as BookmarkFragment
                val bindingWrap = arg as FlexTagsBinding
                // The four theme colour ids are resolved and stored on the binding as tag ids.
                bindingWrap.setTagIds(themeColors(bookmarkFragment, 2131099702, 2130968856, 2130968856, 2130968856).toIntArray())
                val dayOfWeek = TimeUtils.now().dayOfWeek
                // The header text puts today's weekday name into a string resource.
                bindingWrap.setTagText(AndroidUtils.getFormattedString(2132017340, DateTimeExtensionsKt.dayOfWeekName(dayOfWeek)))

                val container = bindingWrap.tagContainer
                // The container is emptied first so that binding the screen again does not stack a
                // second set of chips.
                container.removeAllViews()

                // one chip per visible Emotion value
                val emotions = Emotion.values().filter { !it.isHidden() }
                for (emotion in emotions) {
                    // Inflating with attach set to true adds each chip to the flex container in
                    // enum order.
                    val chipWrap = BindingInflater.inflate<ViewDataBinding>(bookmarkFragment.layoutInflater, 2131558595, container, true) as LottieTextBinding
                    val chip = chipWrap.root
                    (chip.layoutParams as FlexboxLayout.LayoutParams).isWrapBefore = emotion.ordinal % 3 == 1
                    chipWrap.setEmotion(emotion)
                    // Each chip's click goes to `ClickHandler2` kind 12 with its own emotion.
                    chip.setOnClickListener(ClickHandler2(bookmarkFragment, 12, emotion))
                    // The map is keyed by emotion, so binding again replaces the earlier chip
                    // binding rather than adding a second entry.
                    bookmarkFragment.chipBindings[emotion] = chipWrap
                }

                // The chips' shared title state is collected on the main dispatcher by
                // `BookmarkStateCollector`.
                bookmarkFragment.viewModelDelegate.value.prayerTitleState
                    .collectWithBindingDefaults(bindingWrap, Dispatchers.Main, block = BookmarkStateCollector(bookmarkFragment, null))
            }
            5 -> {
                val f = captured as NightPrayerFragment
                val b = arg as OnboardingBindingBase
                val audioOnOff = b.audioOnOff
                // A light screen style is applied, with `LifecycleHandler` variant 2 tied to this
                // binding and fragment.
                ChannelRegistrar.applyScreenStyle(f, ScreenStyle.light(LifecycleHandler(b, 2, f)))
                val pager = b.pager
                // The pager starts fully transparent and fades in to full opacity.
                pager.alpha = 0f
                pager.animate().alpha(1f).start()
                val vm = f.viewModel()
                val context = ChannelRegistrar.contextOf(b)
                val prayerAmen = f.prayerAmen.value
                // Both view model flags are reset on each bind, so a returning screen starts as
                // not completed and with audio on.
                vm.isCompleted = false
                vm.isAudioOn = true
                // `MediaPlayer.create` returns null when the player cannot be made. Audio setup is
                // then skipped, but the null is still stored in the view model below.
                val player = MediaPlayer.create(context, 2131951640)
                if (player != null) {
                    player.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    // Looping keeps the background track playing for as long as the screen is
                    // open.
                    player.isLooping = true
                    player.start()
                }
                vm.player = player
                vm.prayerAmen = prayerAmen
                // The prayer, its emotion and its text are stored before the playback event below
                // is posted.
                vm.setPrayerValue(prayerAmen.emotion)
                vm.prayerText = prayerAmen.content
                // Posted only after the prayer, its emotion and its text are stored. Collectors of
                // `playbackState` then read the finished state.
                vm.playbackState.postValue(Unit)
                // The audio button state reads `isAudioOn`, which was set to true above, so on
                // each new bind it starts as on.
                b.setAudioOn(f.viewModel().isAudioOn)
                // A kind 6 collector is registered on the fragment's lifecycle to switch the
                // binding's playing flag as the screen starts and stops.
                ChannelRegistrar.observeLifecycle(ChannelRegistrar.lifecycleOf(f), UiStateCollector(6, b))
                // The audio toggle gets `AudioToggleBinder` variant 1 as its behaviour, and its
                // click goes to `ClickHandler2` kind 13.
                ChannelRegistrar.attachBehavior(audioOnOff, AudioToggleBinder(b, 1, f))
                audioOnOff.setOnClickListener(ClickHandler2(b, 13, f))
                // The global sound setting is collected so that `VisibilityCollector` can update
                // the binding.
                collectIn(SoundSettings.enabled, b, block = VisibilityCollector(b, null))
                val adapter = TodayPagerAdapter(f)
                pager.adapter = adapter
                // The indicator gets one dot for each page that the adapter holds.
                b.indicator.setCount(adapter.pages.size)
                ChannelRegistrar.applyPageDepth(pager, 2f)
                // Page selection is forwarded to `BoundCallback` kind 8 with this binding and
                // fragment.
                ChannelRegistrar.onPageSelected(pager, b, block = BoundCallback(b, 8, f))
                // The chosen feeling is set at once, before the step (collected on Default) that the
                // binding reads it with, also when the screen comes back with both already posted.
                collectIn(f.viewModel().prayerTitleState, b, Dispatchers.Main.immediate, block = ItemSaveCoroutine(b, null))
                // Prayer text changes are collected into the binding by
                // `NightPrayerTextCollector`.
                f.viewModel().prayerState.collectWithBinding(b, block = NightPrayerTextCollector(b, null))
                // Playback events go to `PrayerSettingsCoroutine`, which gets both the fragment
                // and the binding.
                collectIn(f.viewModel().playbackState, b, block = PrayerSettingsCoroutine(null, f, b))
                // Next and previous share one listener class, told apart by mode 0 and mode 1.
                ChannelRegistrar.onClick(b.nextButton, NightPrayerNavClickListener(b, 0))
                ChannelRegistrar.onClick(b.previousButton, NightPrayerNavClickListener(b, 1))
                collectIn(mainActivity(f).resumeFlow,
                    b, block = ResultHandlerCoroutine(b, null))
                val bibleType = BibleRepository.bibleType
                // All prayer rows for the current bible type are observed, and
                // `NightPrayerCountCollector` receives each new list.
                collectIn(BibleRepository.bibleDb.prayerAmenDao().observePrayersByType(bibleType),
                    b, block = NightPrayerCountCollector(null, f, b))
            }
            6 -> {
                val binding = captured as OnboardingBindingBase
                // `ON_CREATE`, `ON_START` and `ON_RESUME` turn playing on, and `ON_PAUSE`,
                // `ON_STOP` and `ON_DESTROY` turn it off. Any other event, such as `ON_ANY`,
                // changes nothing.
                when (arg as Lifecycle.Event) {
                    Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> binding.setPlaying(true)
                    Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> binding.setPlaying(false)
                    else -> {}
                }
            }
            7 -> {
                val fragment = captured as ListScreen
                val binding = arg as PrayerVerseBinding
                // Prayer time state is collected on the main dispatcher by `NightPrayerBinder`.
                collectIn(fragment.viewModelProvider.value.prayerTimeState,
                    binding, Dispatchers.Main, block = NightPrayerBinder(binding, fragment, null))
            }
            8 -> {
                val fragment = captured as ViewModelFragment
                val b = arg as BaseEditTextBinding
                // The current text is read once and used both to fill the field and as the text
                // handed to the copy action.
                val text = fragment.viewModel.value.currentText()
                b.setText(text)
                // ActionDispatcher's default branch (any type other than 0 to 3) copies the edited text.
                val copyAction = ActionDispatcher(fragment, b, text, 4)
                // The copy action is bound to event 83 with options variant 4.
                bindEvent(83, EventOptions(4), copyAction, b)
                // The host's keyboard state as the devotion's write page takes it (EditTextSetup 9: while shown).
                val themeFlow = EditTextSetup(mainActivity(fragment).resumeFlow, 9)
                // The keyboard state flow is mapped by variant 6 before `InputFieldSetup` applies
                // it to the field.
                collectIn(MappedFlow(themeFlow, 6), b, block = InputFieldSetup(b, null))
            }
            9 -> {
                val notificationSettingFragment = captured as NotificationSettingFragment
                val binding = arg as NotificationSettingsBaseBinding
                // The morning row is bound with `true` and the evening row with `false`, each with
                // its own reminder state preference.
                notificationSettingFragment.bindReminder(true, binding.morning, AppUserPrefs.reminderMorningState)
                notificationSettingFragment.bindReminder(false, binding.evening, AppUserPrefs.reminderEveningState)
            }
            10 -> {
                val fragment = captured as OnboardingFragment
                val binding = arg as OnboardingBaseBinding
                // The fragment is configured with setup block 15 before its style and pager are
                // set up.
                fragment.configure(SetupBlock(15))
                ChannelRegistrar.applyScreenStyle(fragment, ScreenStyle.dark(BindingAction(12, binding)))
                val pager = binding.pager
                pager.adapter = StepAdapter(fragment)
                // Each selected page index is passed to a kind 11 collector, which moves the
                // indicator to that index.
                ChannelRegistrar.onPageSelected(pager, binding, block = UiStateCollector(11, binding))
                // The back button is handled by `ClickHandler2` kind 14.
                binding.backButton.setOnItemClickListener(ClickHandler2(binding, 14, fragment))
            }
            11 -> {
                val binding = captured as OnboardingBaseBinding
                // `arg` must be the page index as an `Int`.
                binding.indicator.setSelection(arg as Int)
            }
            12 -> {
                val step = captured as OnboardingFragment.OnboardingStepOneFragment
                val binding = arg as BibleSelectorBinding
                // The bible type preference flow is collected through `SetBibleLambda`, wrapped as
                // a suspend callback of `Any?`.
                ModelBiblePrefs.bibleTypeFlow.collectWithBinding(binding, block = Continuation2.caller(SetBibleLambda(binding, null)) as suspend (Any?) -> Unit)
                binding.setImage(step.imageRes.value)
                binding.setTitle(step.title.value)
                val kjv = binding.kjv
                // Each bible row registers a click listener (mode 1) with its own `BibleType`: KJV
                // on one row, ESV on the other.
                ChannelRegistrar.onClick(kjv.root, BibleTypeClickListener(BibleType.KJV, 1))
                val esv = binding.esv
                ChannelRegistrar.onClick(esv.root, BibleTypeClickListener(BibleType.ESV, 1))
            }
            13 -> {
                val step = captured as OnboardingFragment.OnboardingStepTwoFragment
                val binding = arg as ScrollableDetailBinding
                // Step two only copies its image, title and description into the binding, with no
                // collectors.
                binding.setImage(step.imageRes.value)
                binding.setTitle(step.title.value)
                binding.setDescription(step.description.value)
            }
            14 -> {
                val proxyFragment = captured as ProxyFragment
                applyScreenStyle(proxyFragment, DefaultStyles.NONE)
                // Any launch code not listed below falls to the devotion category.
                val code = proxyFragment.miscellaneousCode.value
                // map the launch code to the content it opens: the morning, afternoon and
                // devotion reminders open the devotion, the evening and prayer reminders the
                // prayer, the check-in reminder the check-in
                JournalDialogHelper.category = when (code) {
                    NotificationTarget.REMINDER_MORNING_NOTIFICATION -> ContentCategory.DEVOTION
                    NotificationTarget.REMINDER_EVENING_NOTIFICATION -> ContentCategory.PRAYER
                    NotificationTarget.REMINDER_AFTERNOON_NOTIFICATION, NotificationTarget.REMINDER_DEVOTION_ALARM_FRAGMENT -> ContentCategory.DEVOTION
                    NotificationTarget.REMINDER_CHECK_IN_ALARM_FRAGMENT -> ContentCategory.CHECK_IN
                    NotificationTarget.REMINDER_PRAYER_ALARM_FRAGMENT -> ContentCategory.PRAYER
                    else -> ContentCategory.DEVOTION
                }
                // On first run (while the onboarding is due, as the splash reads it) two destinations
                // are navigated in list order. Otherwise exactly one destination is used.
                val directions: List<NavDirections> = if (DataStore.bibleOnboardingFlag.value) {
                    // During onboarding, the first destination is navigated and then the second.
                    listOf(NavAction(2131361866), NavAction(2131361888))
                } else {
                    // With the reminder service running, a current type of DEVOTION, CHECK_IN or
                    // PRAYER opens that alarm screen. For example, PRAYER gives one
                    // `ReminderAlarmDirection(PRAYER)`. A null or any other type uses the same
                    // fallback destination as when the service is not running.
                    val direction: NavTarget = if (ReminderService.isRunning) {
                        val reminderType = ReminderService.currentType
                        when (reminderType) {
                            null -> NavAction(2131361903)
                            ReminderType.DEVOTION, ReminderType.CHECK_IN, ReminderType.PRAYER -> ReminderAlarmDirection(reminderType)
                            else -> NavAction(2131361903)
                        }
                    } else {
                        NavAction(2131361903)
                    }
                    listOf(direction)
                }
                for (direction in directions) {
                    // Directions are navigated one after another, in list order.
                    proxyFragment.navigate(direction)
                }
            }
            15 -> {
                val step = captured as ReadingPlanCreateFragment
                val binding = arg as ReadingPlanCreateBaseBinding
                // The create flow always starts at the book selection step when bound.
                binding.setStep(PlanCreateStep.SELECT_BOOK)
                ChannelRegistrar.applyScreenStyle(step, ScreenStyle.light(BindingAction(13, binding)))
                // Book list models are built by `BuildModelsContinuation`, and the controller is
                // attached to the book list's recycler with the fragment.
                val controller = epoxyController(models = suspendBlock<EpoxyController>(BuildModelsContinuation(binding, null)))
                val recyclerView = binding.bookList.recyclerView
                ChannelRegistrar.attachController(controller, recyclerView, step)
                val picker = binding.durationPicker
                val views = arrayOf(picker.toggleView, picker.headerView, picker.bodyView, picker.hintView)
                var number = 0
                // The four option views are numbered 1 to 4 in array order. The counter is
                // incremented before use, so the toggle gets 1, the header 2, the body 3 and the
                // hint 4. Each view's listener receives the same number.
                for (view in views) {
                    number++
                    view.text = number.toString()
                    view.setOnClickListener(PlanOptionClickListener(number, 0, binding))
                }
                // The custom button uses `ViewAction` kind 8, and the confirm button uses
                // `ClickHandler2` kind 15.
                picker.customButton.setOnClick(ViewAction(8, binding))
                val confirmBar = binding.confirmBar
                confirmBar.confirmButton.setOnClick(ClickHandler2(confirmBar, 15, step))
                // On event 22, a kind 16 collector rebuilds the summary and the date range from
                // the binding's current values.
                ChannelRegistrar.bindEvent(22, EventOptions(4), UiStateCollector(16, binding), binding)
            }
            16 -> {
                val bindingWrap = captured as ReadingPlanCreateBaseBinding
                val chapterCount = bindingWrap.chapterCount
                val perDay = bindingWrap.chaptersPerDay
                // The day count is chapters divided by chapters per day, rounded up in integer
                // arithmetic. For example, 50 chapters at 3 per day gives (50 + 2) / 3 = 17 days.
                // Chapters per day must not be zero, or the division throws.
                val days = (chapterCount + perDay - 1) / perDay

                val builder = SpannableStringBuilder()
                builder.append(AndroidUtils.getText(2132017274))
                builder.append(" ")
                val bookSpan = StyleSpan(1)
                // Each span's start offset is taken before its text is appended, so the style
                // covers exactly the book name and, below, exactly the day count.
                val bookStart = builder.length
                builder.append(bindingWrap.bookName)
                builder.setSpan(bookSpan, bookStart, builder.length, 17)
                builder.append(AndroidUtils.getText(2132017272))
                builder.append(" ")
                val daysSpan = StyleSpan(1)
                val daysStart = builder.length
                // The singular string is used when the day count is 1, and the plural one
                // otherwise, each filled with the count.
                builder.append(AndroidUtils.getString(if (days == 1) 2132017271 else 2132017273, days))
                builder.setSpan(daysSpan, daysStart, builder.length, 17)
                // The builder is copied into an immutable `SpannedString` before it is handed to
                // the binding.
                bindingWrap.setSummary(SpannedString(builder))

                val start = TimeUtils.now()
                bindingWrap.setStartDate(TimeUtils.format("MMM dd", start))
                // The start day counts as day one, so 17 days starting today end 16 days later.
                val end = start.plusDays((days - 1).toLong())
                bindingWrap.setEndDate(TimeUtils.format("MMM dd", end))
            }
            17 -> {
                val planFragment = captured as ReadingPlanFragment
                val b = arg as ImageItemBinding
                // Set to Int.MAX_VALUE before loading the full-screen ad, in the same pattern
                // as the music screen: it loads only (mask bit 4 clear), and shows after a day's reading.
                AdCounters.planHits = Int.MAX_VALUE
                // The full-screen ad for a finished plan is requested with mask 120, after the
                // counter above is set.
                AdController.showAdWithDefaults(planFragment, ActionKind.AN_FULL_PLAN_DONE, null, null, null, null, 120)
                val adHolder = ChannelRegistrar.newAdHolder()
                // The plan screen's native ad uses consumer variant 5, and its merged stream with
                // premium status drives `ProgressViewContinuation`.
                AdController.showAdFromBinding(b, ActionKind.AN_NATIVE_PLAN, ViewVisibilityConsumer(adHolder, 5), 0)
                val adFlow = adHolder.d
                collectIn(Flows.merged(adFlow, PremiumManager.isPremium),
                    b, block = ProgressViewContinuation(b, adHolder, null))
                val ongoingPlan = AppUserPrefs.readingPlanState
                // The ongoing plan preference is mapped by variant 8 and collected on the main
                // dispatcher into `ReadingPlanProgress`.
                collectIn(MappedFlow(ongoingPlan, 8),
                    b, Dispatchers.Main, block = ReadingPlanProgress(b, planFragment, null))
            }
            18 -> {
                val readingPlanInfoFragment = captured as ReadingPlanInfoFragment
                val binding = arg as ReadingPlanInfoBinding
                // The plan shown is the one passed in the fragment's arguments.
                binding.setPlan(readingPlanInfoFragment.args.readingPlan)
                // On the ongoing plan's info the button stops the plan (ClickHandler2 kind 17), and says so.
                if (readingPlanInfoFragment.args.readingPlan == AppUserPrefs.readingPlan.getValue()) binding.startButton.text = "Stop"
                // The start button is always handled by `ClickHandler2` kind 17, with the fragment
                // and the binding.
                ChannelRegistrar.onClick(binding.startButton, ClickHandler2(readingPlanInfoFragment, 17, binding))
            }
            19 -> {
                val readingPlanReadFragment = captured as ReadingPlanReadFragment
                val planDetailBinding = arg as PlanDetailBinding
                // A dark screen style is applied, with `LifecycleHandler` variant 3.
                ChannelRegistrar.applyScreenStyle(readingPlanReadFragment, ScreenStyle.dark(LifecycleHandler(planDetailBinding, 3, readingPlanReadFragment)))
                val args = readingPlanReadFragment.args
                planDetailBinding.setPlan(args.readingPlan)
                ChannelRegistrar.onClick(planDetailBinding.closeButton, ClickHandler2(planDetailBinding, 18, readingPlanReadFragment))
                // Next, previous and done share one listener class, told apart by modes 0, 1 and
                // 2. The close button is handled by `ClickHandler2` kind 18.
                ChannelRegistrar.onClick(planDetailBinding.nextButton, PlanReadNavClickListener(planDetailBinding, 0))
                ChannelRegistrar.onClick(planDetailBinding.previousButton, PlanReadNavClickListener(planDetailBinding, 1))
                val pager = planDetailBinding.pager
                // The pager's adapter is built from the plan in the arguments, and page changes go
                // to `PageCallback` variant 1.
                pager.adapter = ChooserPagerAdapter(readingPlanReadFragment, args.readingPlan)
                pager.registerOnPageChangeCallback(PageCallback(planDetailBinding, 1, readingPlanReadFragment))
                ChannelRegistrar.onClick(planDetailBinding.doneButton, PlanReadNavClickListener(planDetailBinding, 2))
            }
            20 -> {
                val fragment = captured as LayoutResFragment
                val binding = arg as LinearCtaBaseBinding
                val planHolder = fragment.lazyState
                // The fragment's lazy state must hold a `ReadingPlan`, or the cast throws.
                val plan = planHolder.value as ReadingPlan
                val container = binding.chapterContainer
                // The container is emptied first so that binding again does not repeat the chapter
                // rows.
                container.removeAllViews()
                val book = plan.book
                // The chapter range includes both ends, giving one row per chapter titled with the
                // book and the number. For example, chapters 3 to 5 give three rows. If the end
                // comes before the start, the range is empty and no rows are added.
                for (chapter in plan.startChapter()..plan.endChapter()) {
                    (BindingInflater.inflate<ViewDataBinding>(fragment.layoutInflater, 2131558601, container, true) as LayoutReadingPlanReadMarkAsReadItemBinding)
                        .titleView.text = "$book $chapter"
                }
                // The start button is handled by `ClickHandler2` kind 19.
                binding.startButton.setOnClick(ClickHandler2(binding, 19, fragment))
            }
            21 -> {
                val listScreenFragment = captured as DualPaneFragment
                val b = arg as EpoxyListBinding
                val epoxyController = epoxyController(models = VerseItemCoroutine(listScreenFragment, null))
                val recyclerView = b.recyclerView
                val verseDao = BibleRepository.bibleDb.highlightVerseDao()
                // The left pane value must be the book name as a `String`, and the right pane
                // value must be the chapter as an `Int`. Both are read once to choose which
                // chapter's highlights are observed.
                val bookName = listScreenFragment.leftPane.value as String
                val verses = verseDao.observeChapterHighlights(BibleRepository.getChapter(listScreenFragment.rightPane.value as Int, bookName))
                // `JoinTransform` variant 4 combines the three flows below into the value that the
                // list builds from.
                val combiner = JoinTransform(4, null)
                val flows = arrayOf(verses, AppUserPrefs.textSizeState, AppUserPrefs.textFontIndexState)
                // The list rebuilds when the highlights, the text size or the text font emits.
                attachController(epoxyController, recyclerView, listScreenFragment, Flows.distinct(FlowStage(flows, 9, combiner)))
                val scrollEvents = lifecycleStates(listScreenFragment)
                // Lifecycle states are narrowed to `STARTED` and gated, so `ScrollToTopCoroutine`
                // acts on the list as the screen reaches that state.
                val startedEvents = FlowStage(scrollEvents, 3, Lifecycle.State.STARTED)
                collectIn(FlowGate(0, startedEvents), b, block = ScrollToTopCoroutine(b, null))
            }
            22 -> {
                val f = captured as ReminderAlarmFragment
                val b = arg as ImageLottieBinding
                // The alarm fragment is configured with setup block 16, and no screen style is
                // applied.
                f.configure(SetupBlock(16))
                ChannelRegistrar.applyScreenStyle(f, DefaultStyles.NONE)
                b.setAlarmType(f.alarmType())
                // The four theme colour ids are resolved and stored as the icon ids.
                b.setIconIds(themeColors(f, 2131099702, 2130968856, 2130968856, 2130968856).toIntArray())

                // load today's participant count for this alarm type
                val owner = ChannelRegistrar.lifecycleOwnerOf(b)
                val alarmType = f.alarmType()
                // When the participants call returns, this kind 23 collector writes the count into
                // the binding.
                val onParticipants = UiStateCollector(23, b)
                val lifecycle = ChannelRegistrar.lifecycleOf(owner)
                val client = ApiKeyConfig.apiKeyLazy.value as Api
                // The path prefix follows the alarm type's ordinal: 0 gives "alarm", 1 gives an
                // empty prefix, so the path is just "/participants", and 2 gives "nightprayer", so
                // the path is "nightprayer/participants". Any other ordinal throws.
                val prefix = when (alarmType.ordinal) {
                    0 -> "alarm"
                    1 -> ""
                    2 -> "nightprayer"
                    else -> throw NoWhenBranchMatchedException()
                }
                val path = prefix + "/participants"
                val request = RequestBuilder(client, HttpMethod.Get, path, client.headerProvider)
                // The query date is today in the device's default time zone, formatted as
                // year-month-day.
                val date = TimeUtils.format(LocalDate.now(), "yyyy-MM-dd")
                request.query = mapOf("date" to date)
                // The result callback is tied to the binding's lifecycle, and the request is
                // launched on the request's logger scope.
                val callback = BoundCallback(lifecycle, 2, onParticipants)
                request.logger.launch { FetchParticipantsContinuation(callback, request)(this) }

                val adHolder = ChannelRegistrar.newAdHolder()
                // The banner ad is chosen by the same ordinal as the path above, and ordinals
                // beyond 2 throw here as well.
                val adUnit = when (f.alarmType().ordinal) {
                    0 -> ActionKind.AN_BANNER_ALARM
                    1 -> ActionKind.AN_BANNER_CHECK_IN_ALARM
                    2 -> ActionKind.AN_BANNER_PRAYER_ALARM
                    else -> throw NoWhenBranchMatchedException()
                }
                AdController.showAdFromBinding(b, adUnit, ViewVisibilityConsumer(adHolder, 6), 0)
                val adFlow = adHolder.d
                collectIn(Flows.merged(adFlow, PremiumManager.isPremium),
                    b, block = ViewShowCoroutine(b, adHolder, null))
                // Alarm counts feed `AlarmCountCollector`, and alarm actions are handled by the
                // mode 1 action below.
                AlarmEvents.countFlow.collectWithBinding(b, block = AlarmCountCollector(b, null))
                // Mode 1 dismisses the keyguard first, then participates.
                val action = ReminderAlarmAction(f, 1)
                AlarmEvents.actionFlow.collectWithBinding(b, block = AlarmActionCollector(action, null))
                b.iconView.setOnClickListener(ViewAction(10, f))
                // The icon is handled by `ViewAction` kind 10, and the chip by
                // `BoundClickListener` variant 2, which shares the same alarm action.
                b.chipView.setClickListener(BoundClickListener(f, b, action, 2))
                // The alarm status is marked active exactly when the reminder service holds an
                // active alarm.
                AlarmStatus.setActive(ReminderService.activeAlarm != null)
                // The running state and progress are collected for the fragment's lifecycle rather
                // than the binding's.
                ReminderService.runningState.collectWithFragment(f, block = AlarmRunningCollector(b, null))
                ReminderService.progress.collectWithFragment(f, block = AlarmProgressCollector(b, null))
                // The clock shows the time, anew each second.
                TimeFormat.ticks.collectWithFragment(f, block = TimeDisplayCoroutine(b, null))
                b.titleView.setOnClickListener(ClickHandler2(f, b))
            }
            23 -> {
                val binding = captured as ImageLottieBinding
                val participants = arg as AlarmParticipants
                // `arg` must be the `AlarmParticipants` result, and only its count is shown.
                binding.setParticipants(participants.count)
            }
            24 -> {
                val f = captured as ReminderAlarmSettingFragment
                val b = arg as ReminderSettingBinding
                // The start indicator is bound to the devotion reminder category and the end
                // indicator to the prayer category.
                f.bindSettings(b.startIndicator, ReminderCategory.DEVOTION)
                f.bindSettings(b.endIndicator, ReminderCategory.PRAYER)
            }
            25 -> {
                val shareImageFragment = captured as ShareImageFragment
                val binding = arg as PlayerControlsBinding
                // A light screen style is applied, with `ShareImageHandler` variant 4.
                ChannelRegistrar.applyScreenStyle(shareImageFragment, ScreenStyle.light(ShareImageHandler(shareImageFragment, 4)))
                binding.setTitle(shareImageFragment.args.bibleVerse)
                binding.setTimeLabel(shareImageFragment.args.verseText)
                val progress = binding.colorProgress
                val colors = shareImageFragment.colors
                // The slider's maximum is the last colour index, so its positions map one-to-one
                // onto the colours. For example, 8 colours give a maximum of 7.
                progress.max = colors.lastIndex
                ChannelRegistrar.onClick(binding.previousColor, ShareImageStepListener(binding, 0))
                ChannelRegistrar.onClick(binding.nextColor, ShareImageStepListener(binding, 1))
                val colorIndex = shareImageFragment.colorIndex
                // The slider is set from the colour index's last value before that index is
                // collected, so it shows the current colour immediately.
                binding.setProgress(colorIndex.lastValue)
                // Event 140 goes to `BoundCallback` kind 9 with the fragment and the binding.
                ChannelRegistrar.bindEvent(140, EventOptions(4), BoundCallback(shareImageFragment, 9, binding), binding)
                collectIn(colorIndex, binding, block = ShareImageSelectCoroutine(null, shareImageFragment, binding))
                val images = shareImageFragment.images
                collectIn(images, binding, block = ItemSelectCoroutine(null, shareImageFragment, binding))
                // Image list models are built by `ListBuildCoroutine` and rebuilt as the images
                // flow emits.
                val epoxyController = epoxyController(models = suspendBlock<EpoxyController>(ListBuildCoroutine(null, shareImageFragment, binding)))
                val imageList = binding.imageList
                ChannelRegistrar.attachControllerToBinding(epoxyController, imageList, binding, images)
                // Save and share share one listener class, told apart by mode 0 and mode 1.
                ChannelRegistrar.onClick(binding.saveButton, ShareImageActionListener(0, shareImageFragment, binding))
                ChannelRegistrar.onClick(binding.shareButton, ShareImageActionListener(1, shareImageFragment, binding))
            }
            26 -> {
                val shareVerseTicketFragment = captured as ShareVerseTicketFragment
                val b = arg as ShareTicketBinding
                // The contacts permission is checked once, at bind time.
                val hasPermission = AndroidUtils.hasPermission("android.permission.READ_CONTACTS")
                ChannelRegistrar.applyScreenStyle(shareVerseTicketFragment, ScreenStyle.dark(LifecycleHandler(b, 4, shareVerseTicketFragment)))
                // The new contact state is shared by the loader, the grant button listener and the
                // list controller below.
                val contactState = ChannelRegistrar.newState()
                ChannelRegistrar.onClick(b.backButton, ClickHandler2(shareVerseTicketFragment, 23, b))
                val permissionLayout = b.permissionLayout
                if (hasPermission) {
                    b.setHasPermission(true)
                    // With the permission granted, contacts are loaded on the default dispatcher
                    // within the fragment's scope. Without it, the grant button's listener
                    // receives the same contact state.
                    ChannelRegistrar.scopeOf(shareVerseTicketFragment)
                        .launch(Dispatchers.Default) { suspendBlock<CoroutineScope>(ContactsLoader(shareVerseTicketFragment, contactState, null))(this) }
                } else {
                    permissionLayout.grantButton.setOnClick(BoundClickListener(shareVerseTicketFragment, b, contactState, 3))
                }
                val ticket = b.ticketLayout
                ticket.titleView.text = shareVerseTicketFragment.viewModel.bibleVerse
                // The binding's pending first pass writes its variable 11 (setTitle) into the title: it holds the verse too.
                ticket.setTitle(shareVerseTicketFragment.viewModel.bibleVerse)
                // The search query is cleared on each bind.
                ticket.setQuery("")
                // The clear button is handled by `ViewAction` kind 12 on the ticket.
                ChannelRegistrar.onClick(ticket.clearButton, ViewAction(12, ticket))
                val epoxyController = epoxyController(models = suspendBlock<EpoxyController>(ShareVerseCoroutine(ticket, contactState, shareVerseTicketFragment, null)))
                val recyclerView = ticket.recyclerView
                // The list is rebuilt whenever the loaded contact items or the fragment's contacts
                // emit.
                ChannelRegistrar.attachControllerToBinding(
                    epoxyController,
                    recyclerView,
                    ticket,
                    contactState.items,
                    shareVerseTicketFragment.contacts
                )
                // Event 83 makes the contact list controller rebuild.
                ChannelRegistrar.bindEvent(83, EventOptions(4), ControllerRebuildAction(epoxyController, 0), ticket)
                collectIn(mainActivity(shareVerseTicketFragment).resumeFlow,
                    ticket, block = StateObserver(ticket, null))
                // The verse sort flow is collected on the main dispatcher by `PlayerStateHandler`.
                collectIn(shareVerseTicketFragment.verseSort,
                    ticket, Dispatchers.Main, block = PlayerStateHandler(ticket, null))
            }
            27 -> {
                val dualPaneFragment = captured as AmenListFragment
                val binding = arg as TagsBaseBinding
                // The three theme colour ids are resolved and stored as the tag ids.
                binding.setTagIds(themeColors(dualPaneFragment, 2130968856, 2130968856, 2131099702).toIntArray())
                collectIn(mainActivity(dualPaneFragment).resumeFlow,
                    binding, block = StateCollectorCoroutine(binding, null))
                val viewModel = dualPaneFragment.viewModelDelegate.value
                // The label is set once, from the view model's daily verse text.
                binding.setLabel(viewModel.dailyVerse.verseText)
                // Title events build the word chips on the main dispatcher, and playback events go
                // to `VerseTextCoroutine`.
                collectIn(viewModel.titleState,
                    binding, Dispatchers.Main, block = WordChipsCoroutine(binding, viewModel, dualPaneFragment, null))
                collectIn(viewModel.playbackState,
                    binding, block = VerseTextCoroutine(binding, viewModel, null))
            }
            // Kind 28 returns the helper's `Unit` directly.
            28 -> return bindVerseDevotion(arg)
            else -> {
                val f = captured as TodayDevotionFragment
                val b = arg as PlayerControlsBinding3
                val audioOnOff = b.audioOnOff
                // A light screen style is applied, with `LifecycleHandler` variant 6.
                ChannelRegistrar.applyScreenStyle(f, ScreenStyle.light(LifecycleHandler(b, 6, f)))
                val pager = b.pager
                pager.alpha = 0f
                pager.animate().alpha(1f).start()
                val vm = f.devotionVm
                val context = ChannelRegistrar.contextOf(b)
                // The header state must hold a `DailyDevotionAmen`, or the cast throws.
                val devotionAmen = f.headerState.value as DailyDevotionAmen
                val items = vm.items
                vm.isCompleted = false
                vm.isAudioOn = true
                // As on the night prayer screen, a player that cannot be created is null, and
                // playback is then skipped.
                val player = MediaPlayer.create(context, 2131951642)
                if (player != null) {
                    player.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    player.isLooping = true
                    player.start()
                }
                vm.player = player
                vm.devotionAmen = devotionAmen
                // The daily verse is looked up by the devotion's day number.
                vm.dailyVerse = BibleRepository.getDailyVerse(devotionAmen.day)
                vm.verseWordList = devotionAmen.words
                // The list is cleared before refilling, so binding again does not duplicate the
                // words. They are then sorted in place.
                items.clear()
                items.addAll(devotionAmen.wordList)
                items.sortWith(ItemComparator(4))
                // Each event is posted after the data it announces is stored. Verses and words
                // come before `titleState`, and the text comes before `playbackState`.
                vm.titleState.postValue(Unit)
                vm.devotionText = devotionAmen.content
                vm.playbackState.postValue(Unit)

                // The sound's state is the binding's variable 180, which the sound button's animation (ActionCallback kind 2)
                // reads; variable 69 (setMuted) is the note's, which the write page's label follows.
                b.setHasPrevious(f.devotionVm.isReady)
                // Every lifecycle event of the fragment is passed to `DispatchLambda` variant 0
                // with this binding.
                observeAnyEvent(lifecycleOf(f), DispatchLambda(0, b))
                // The audio toggle gets `AudioToggleBinder` variant 2 as its behaviour, and its
                // click goes to `ClickHandler2` kind 24.
                ChannelRegistrar.attachBehavior(audioOnOff, AudioToggleBinder(b, 2, f))
                audioOnOff.setOnClickListener(ClickHandler2(b, 24, f))
                // Progress state changes are forwarded into the binding by
                // `ValueForwardCoroutine`.
                collectIn(f.devotionVm.progressState, b, block = ValueForwardCoroutine(b, null))
                val adapter = TodayPagerAdapter(f)
                pager.adapter = adapter
                // The indicator gets one dot for each adapter page, and page selection goes to
                // `BoundCallback` kind 13.
                b.indicator.setCount(adapter.pages.size)
                ChannelRegistrar.applyPageDepth(pager, 2f)
                ChannelRegistrar.onPageSelected(pager, b, block = BoundCallback(b, 13, f))
                collectIn(SoundSettings.enabled, b, block = CountStateCoroutine(b, null))
                // Playback events go to `DayEnabledCoroutine`, which gets both the fragment and
                // the binding.
                collectIn(f.devotionVm.playbackState, b, block = DayEnabledCoroutine(null, f, b))
                // Forward and previous share one listener class, told apart by mode 0 and mode 1.
                ChannelRegistrar.onClick(b.forwardButton, DevotionNavClickListener(b, 0))
                ChannelRegistrar.onClick(b.previousButton, DevotionNavClickListener(b, 1))
                collectIn(mainActivity(f).resumeFlow,
                    b, block = ResultCoroutine(b, null))
                val bibleType = BibleRepository.bibleType
                // All devotion rows for the current bible type are observed, and
                // `DevotionListCoroutine` receives each new list.
                collectIn(BibleRepository.bibleDb.devotionAmenDao().observeByBibleType(bibleType),
                    b, block = DevotionListCoroutine(null, f, b))
            }
        }
        // Every branch that falls through returns `Unit`, so callers cannot take a result from
        // this function.
        return Unit
    }
}
