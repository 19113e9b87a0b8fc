package app.ui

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
import app.api.ApiProvider
import app.api.ParticipantsRequest
import app.bible.BibleRepository
import app.bible.BindingAction
import app.bible.CheckInType
import app.bible.Emotion
import app.billing.PremiumManager
import app.callback.BoundCallback
import app.code.ContentCategory
import app.code.PlanCreateStep
import app.common.CombinedFlow
import app.common.DefaultStyles
import app.databinding.BindingInflater
import app.flow.FlowOps
import app.http.HttpRequest
import app.navigation.NavAction
import app.navigation.NavTarget
import app.net.RequestMethod
import app.playback.PlaybackState
import app.prefs.AppUserPrefs
import app.prefs.MappedFlow
import app.prefs.OnboardingPrefs
import app.prefs.SetupBlock
import app.sort.ItemComparator
import app.startup.LaunchState
import app.state.AdCounters
import app.state.FilteredFlow
import app.state.LaunchTarget
import app.state.SharedFlows
import app.state.VerseSelector
import app.status.AlarmStatus
import app.style.ScreenStyle
import app.ui.binding2.AdWrapperBaseBinding
import app.ui.binding2.BaseBibleBinding
import app.ui.binding2.ChaptersOfDayItemBinding
import app.ui.binding2.EpoxyListBinding
import app.ui.binding2.ExpandableTextBaseBinding
import app.ui.binding2.FlexTagsBinding
import app.ui.binding2.ImageLottieBinding
import app.ui.binding2.LinearCtaBaseBinding
import app.ui.binding2.LottieTextBinding
import app.ui.binding2.MusicBinding
import app.ui.binding2.MusicStyleBinding
import app.ui.binding2.NightPrayerBindingBase
import app.ui.binding2.NotificationSettingsBaseBinding
import app.ui.binding2.OnboardingBaseBinding
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.PlanDetailBinding
import app.ui.binding2.PlayerControlsBinding3
import app.ui.binding2.PrayerVerseBinding
import app.ui.binding2.ReadingPlanBaseBinding2
import app.ui.binding2.ReadingPlanCreateBaseBinding
import app.ui.binding2.ReadingPlanInfoBinding
import app.ui.binding2.ReminderSettingBinding
import app.ui.binding2.ScrollableDetailBinding
import app.ui.binding2.ShareTicketBinding
import app.ui.binding2.TagsBaseBinding
import app.ui.binding2.TitledFlexBinding
import app.util.AndroidUtils
import blueprint.extension.ChannelRegistrar
import blueprint.extension.CollectingFlow
import blueprint.extension.EventFlow
import blueprint.extension.EventOptions
import blueprint.extension.TimeUtils
import blueprint.extension.collectWithBindingDefaults
import blueprint.extension.collectWithFragment
import blueprint.extension.currentValue
import blueprint.extension.post
import com.google.android.flexbox.FlexboxLayout
import iv.dradatia.constant.ReminderType
import iv.dradatia.helper.BibleType
import iv.dradatia.network.AlarmParticipants
import iv.dradatia.service.ReminderService
import iv.dradatia.ui.dest.MusicFragment
import iv.dradatia.ui.dest.NightPrayerFragment
import iv.dradatia.ui.dest.NotificationSettingFragment
import iv.dradatia.ui.dest.OnboardingBibleTypeCollector
import iv.dradatia.ui.dest.OnboardingFragment
import iv.dradatia.ui.dest.ProxyFragment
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Function object that binds one screen, chosen by `kind`. `captured` and the invoked argument are
 * cast to the types that kind expects, so a mismatched pair fails with ClassCastException. Every
 * branch returns Unit.
 */
class UiStateCollector(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    /**
     * Wires the devotion verse screen. The native ad goes in first, then the verse list. The list
     * combines the refresh signal, the devotion rows for the current Bible type and a verse
     * selector, and only filtered emissions reach the binding.
     */
    private fun bindVerseDevotion(arg: Any?): Any {
        val fragment = captured as DevotionVerseFragment
        val binding = arg as AdWrapperBaseBinding
        val adHolder = ChannelRegistrar.newAdHolder()
        AdController.showAdFromBinding(binding, ActionKind.AN_NATIVE_VERSE_DEVOTION, onLoaded = ViewVisibilityConsumer(adHolder, 7))
        // The ad holder's flow is combined with the premium flag, so the collector can react when
        // either one changes.
        val adFlow = adHolder.d as CollectingFlow<*>
        FlowOps.combineWith(adFlow, PremiumManager.isPremium)
            .collectWithBindingDefaults(binding, block = DevotionAdCollector(binding, adHolder, null))
        val bibleType = BibleRepository.bibleType
        val refresh = SharedFlows.refresh
        val verses = BibleRepository.bibleDb.devotionDao().observe(bibleType)
        val selector = VerseSelector(3, null, 6)
        val combined = CombinedFlow(refresh, verses, selector)
        FilteredFlow(combined, 5)
            .collectWithBindingDefaults(binding, block = DevotionVerseCollector(binding, bibleType, fragment, null))
        return Unit
    }

    /**
     * Each branch attaches its collectors to the binding's lifecycle through
     * `collectWithBindingDefaults`, so they stop when the binding goes away.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = captured as SupportFragment
                val binding = arg as MusicStyleBinding
                binding.setStyle(fragment.lazyHolder.value)
            }
            1 -> {
                val fragment = captured as MusicFragment
                val binding = arg as MusicBinding
                com.facebook.imagepipeline.nativecode.c_2.b(fragment)
                // The counter is pushed to Int.MAX_VALUE before the banner request, and the
                // request is made right after it.
                AdCounters.musicHits = Int.MAX_VALUE
                AdController.showAdWithDefaults(fragment, ActionKind.AN_BANNER_MUSIC)
                val adHolder = ChannelRegistrar.newAdHolder()
                AdController.showAdFromBinding(binding, ActionKind.AN_NATIVE_MUSIC, onLoaded = ViewVisibilityConsumer(adHolder, 2))
                val adFlow = adHolder.d as CollectingFlow<*>
                FlowOps.combineWith(adFlow, PremiumManager.isPremium)
                    .collectWithBindingDefaults(binding, block = MusicAdCollector(binding, adHolder, null))
                ChannelRegistrar.onClick(binding.continueButton, ViewAction(7, fragment))
            }
            2 -> {
                val fragment = captured as PrayerFragment
                val binding = arg as NightPrayerBindingBase
                // Colors are resolved from the fragment's theme before the theme flow is
                // collected. The binding therefore has a value before the first emission arrives.
                binding.setColors(ChannelRegistrar.resolveColors(fragment, 2130968856, 2130968856, 2131099702))
                ChannelRegistrar.mainViewModel(fragment).themeFlow
                    .collectWithBindingDefaults(binding, block = PrayerThemeCollector(binding, null))
                val viewModel = fragment.viewModel.value
                viewModel.verseState.collectWithBindingDefaults(binding, block = PrayerTextCollector(binding, null))
                viewModel.refreshEvent.collectWithBindingDefaults(binding, block = PrayerAmenCollector(binding, viewModel, null))
            }
            3 -> {
                val fragment = captured as PrayerVerseFragment
                val binding = arg as AdWrapperBaseBinding
                val adHolder = ChannelRegistrar.newAdHolder()
                AdController.showAdFromBinding(binding, ActionKind.AN_NATIVE_VERSE_PRAYER, onLoaded = ViewVisibilityConsumer(adHolder, 4))
                val adFlow = adHolder.d as CollectingFlow<*>
                FlowOps.combineWith(adFlow, PremiumManager.isPremium)
                    .collectWithBindingDefaults(binding, block = PrayerAdCollector(binding, adHolder, null))
                val bibleType = BibleRepository.bibleType
                val refresh = SharedFlows.refresh
                val verses = BibleRepository.bibleDb.prayerDao().observe(bibleType)
                val selector = VerseSelector(3, null, 5)
                val combined = CombinedFlow(refresh, verses, selector)
                FilteredFlow(combined, 4)
                    .collectWithBindingDefaults(binding, block = PrayerVerseCollector(binding, bibleType, fragment, null))
            }
            4 -> {
                val bookmarkFragment = captured as BookmarkFragment
                val bindingWrap = arg as FlexTagsBinding
                bindingWrap.setColors(ChannelRegistrar.resolveColors(bookmarkFragment, 2131099702, 2130968856, 2130968856, 2130968856))
                val dayOfWeek = TimeUtils.now().dayOfWeek
                bindingWrap.setTitle(AndroidUtils.getString(2132017340, TimeUtils.displayName(dayOfWeek)))

                val container = bindingWrap.tagContainer
                // Clears old chips so that binding again does not stack a second set of chips in
                // the container.
                container.removeAllViews()

                // one chip per visible Emotion value
                val emotions = Emotion.values().filter { !it.isHidden() }
                for (emotion in emotions) {
                    val chipWrap = BindingInflater.inflate(bookmarkFragment.layoutInflater, 2131558595, container, true) as LottieTextBinding
                    val chip = chipWrap.root
                    (chip.layoutParams as FlexboxLayout.LayoutParams).isWrapBefore = emotion.ordinal % 3 == 1
                    chipWrap.setEmotion(emotion)
                    chip.setOnClickListener(ClickHandler2(bookmarkFragment, 12, emotion))
                    // One binding is kept per emotion. Binding again replaces the earlier entry
                    // for the same key.
                    bookmarkFragment.chipBindings[emotion] = chipWrap
                }

                bookmarkFragment.viewModel.value.pageState
                    .collectWithBindingDefaults(bindingWrap, Dispatchers.Main, block = BookmarkStateCollector(bookmarkFragment, null))
            }
            5 -> {
                val f = captured as NightPrayerFragment
                val b = arg as OnboardingBindingBase
                val audioOnOff = b.audioOnOff
                ChannelRegistrar.applyScreenStyle(f, ScreenStyle.light(LifecycleHandler(b, 2, f)))
                val pager = b.pager
                // The pager starts fully transparent and fades to opaque. The animation runs while
                // the rest of the setup continues.
                pager.alpha = 0f
                pager.animate().alpha(1f).start()
                val vm = f.viewModel()
                val context = ChannelRegistrar.contextOf(b)
                val prayerAmen = f.prayerAmen.value
                // The flags are reset on every bind, so a view recreated later starts as not
                // completed with audio on.
                vm.isCompleted = false
                vm.isAudioOn = true
                val player = MediaPlayer.create(context, 2131951640)
                // MediaPlayer.create returns null when the resource cannot be prepared. In that
                // case no audio plays and `vm.player` is stored as null.
                if (player != null) {
                    player.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    // Background audio loops until something else stops it.
                    player.isLooping = true
                    player.start()
                }
                vm.player = player
                vm.prayerAmen = prayerAmen
                vm.loadPages(prayerAmen.pages)
                vm.prayerText = prayerAmen.content
                // Posted only after the prayer, its pages and its text are stored. Collectors of
                // `refreshEvent` then read the finished state.
                vm.refreshEvent.post(Unit)
                // Reads back the flag that was set to true above, so the toggle starts in the on
                // state.
                b.setAudioOn(f.viewModel().isAudioOn)
                // A kind 6 collector mirrors the fragment lifecycle into the binding's playing
                // state.
                ChannelRegistrar.observeLifecycle(ChannelRegistrar.lifecycleOf(f), UiStateCollector(6, b))
                ChannelRegistrar.attachBehavior(audioOnOff, AudioToggleBinder(b, 1, f))
                audioOnOff.setOnClickListener(ClickHandler2(b, 13, f))
                PlaybackState.state.collectWithBindingDefaults(b, block = NightPrayerPlaybackCollector(b, null))
                val adapter = TodayPagerAdapter(f)
                pager.adapter = adapter
                // The indicator count comes from the adapter's page list. It must be set after the
                // adapter is created.
                b.indicator.setCount(adapter.pages.size)
                ChannelRegistrar.applyPageDepth(pager, 2f)
                ChannelRegistrar.onPageSelected(pager, b, block = BoundCallback(b, 8, f))
                f.viewModel().pageIndex.collectWithBindingDefaults(b, block = NightPrayerPageCollector(b, null))
                f.viewModel().pageState.collectWithBindingDefaults(b, block = NightPrayerTextCollector(b, null))
                f.viewModel().refreshEvent.collectWithBindingDefaults(b, block = NightPrayerAmenCollector(null, f, b))
                ChannelRegistrar.onClick(b.nextButton, NightPrayerNavClickListener(b, 0))
                ChannelRegistrar.onClick(b.previousButton, NightPrayerNavClickListener(b, 1))
                ChannelRegistrar.mainViewModel(f).themeFlow
                    .collectWithBindingDefaults(b, block = NightPrayerThemeCollector(b, null))
                val bibleType = BibleRepository.bibleType
                BibleRepository.bibleDb.prayerDao().observe(bibleType)
                    .collectWithBindingDefaults(b, Dispatchers.Main, block = NightPrayerVerseCollector(null, f, b))
            }
            6 -> {
                val binding = captured as OnboardingBindingBase
                when (arg as Lifecycle.Event) {
                    // Created, started and resumed count as playing. Paused, stopped and destroyed
                    // count as not playing. ON_ANY changes nothing.
                    Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> binding.setPlaying(true)
                    Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> binding.setPlaying(false)
                    else -> {}
                }
            }
            7 -> {
                val fragment = captured as ViewModelFragment
                val binding = arg as PrayerVerseBinding
                fragment.viewModel.value.verseState
                    .collectWithBindingDefaults(binding, Dispatchers.Main, block = VerseAvailabilityCollector(binding, fragment, null))
            }
            8 -> {
                val fragment = captured as PrayerTextFragment
                val b = arg as TitledFlexBinding
                // The text is read once at bind time. Later changes reach the screen only through
                // the theme flow and the copy event.
                val text = fragment.viewModel.value.currentText()
                b.setText(text)
                val copyAction = PrayerTextCopyAction(fragment, b, text, 2)
                ChannelRegistrar.bindEvent(83, EventOptions(4), copyAction, b)
                val themeFlow = ChannelRegistrar.mainViewModel(fragment).themeFlow
                MappedFlow(themeFlow, 6).collectWithBindingDefaults(b, block = PrayerTextThemeCollector(b, null))
            }
            9 -> {
                val notificationSettingFragment = captured as NotificationSettingFragment
                val binding = arg as NotificationSettingsBaseBinding
                notificationSettingFragment.bindReminder(true, binding.morning, AppUserPrefs.morningReminder)
                notificationSettingFragment.bindReminder(false, binding.evening, AppUserPrefs.eveningReminder)
            }
            10 -> {
                val fragment = captured as OnboardingFragment
                val binding = arg as OnboardingBaseBinding
                fragment.configure(SetupBlock(15))
                ChannelRegistrar.applyScreenStyle(fragment, ScreenStyle.dark(BindingAction(12, binding)))
                val pager = binding.pager
                pager.adapter = StepAdapter(fragment)
                // A kind 11 collector moves the indicator to each selected page index.
                ChannelRegistrar.onPageSelected(pager, binding, block = UiStateCollector(11, binding))
                binding.nextButton.setOnClick(ClickHandler2(binding, 14, fragment))
            }
            11 -> {
                val binding = captured as OnboardingBaseBinding
                binding.indicator.setSelection(arg as Int)
            }
            12 -> {
                val step = captured as OnboardingFragment.OnboardingStepOneFragment
                val binding = arg as BaseBibleBinding
                OnboardingPrefs.bibleType.collectWithBindingDefaults(binding, block = OnboardingBibleTypeCollector(binding, null))
                binding.setImage(step.imageRes.value)
                binding.setTitle(step.title.value)
                val kjv = binding.kjv
                ChannelRegistrar.onClick(kjv.root, BibleTypeClickListener(BibleType.KJV, 1))
                val esv = binding.esv
                ChannelRegistrar.onClick(esv.root, BibleTypeClickListener(BibleType.ESV, 1))
            }
            13 -> {
                val step = captured as OnboardingFragment.OnboardingStepTwoFragment
                val binding = arg as ExpandableTextBaseBinding
                binding.setImage(step.imageRes.value)
                binding.setTitle(step.title.value)
                binding.setDescription(step.description.value)
            }
            14 -> {
                val proxyFragment = captured as ProxyFragment
                ChannelRegistrar.applyScreenStyle(proxyFragment, DefaultStyles.NONE)
                // Launch codes are matched by enum ordinal. Reordering that enum changes where
                // each code leads.
                val code = proxyFragment.miscellaneousCode.value
                // map the launch code to the content it opens
                LaunchTarget.target = when (code.ordinal) {
                    2 -> ContentCategory.DEVOTION
                    4 -> ContentCategory.PRAYER
                    6, 9 -> ContentCategory.DEVOTION
                    12 -> ContentCategory.CHECK_IN
                    15 -> ContentCategory.PRAYER
                    else -> ContentCategory.DEVOTION
                }
                // On first run two destinations are navigated in list order. Otherwise exactly one
                // destination is used.
                val directions: List<NavTarget> = if (LaunchState.isFirstRun()) {
                    listOf(NavAction(2131361866), NavAction(2131361888))
                } else {
                    val direction: NavTarget = if (ReminderService.isRunning) {
                        val reminderType = ReminderService.currentType
                        // Only the morning, check-in and prayer reminders open the alarm screen. A
                        // null or other reminder type goes to the same default destination as when
                        // no reminder is running.
                        when (reminderType) {
                            null -> NavAction(2131361903)
                            ReminderType.MORNING, ReminderType.CHECK_IN, ReminderType.PRAYER -> ReminderAlarmDirection(reminderType)
                            else -> NavAction(2131361903)
                        }
                    } else {
                        NavAction(2131361903)
                    }
                    listOf(direction)
                }
                for (direction in directions) {
                    proxyFragment.navigate(direction)
                }
            }
            15 -> {
                val step = captured as ReadingPlanCreateFragment
                val binding = arg as ReadingPlanCreateBaseBinding
                // The plan always begins at the book selection step on every bind.
                binding.setStep(PlanCreateStep.SELECT_BOOK)
                ChannelRegistrar.applyScreenStyle(step, ScreenStyle.light(BindingAction(13, binding)))
                val controller = ChannelRegistrar.buildController(block = BookSelectionBuilder(binding, null))
                val recyclerView = binding.bookList.recyclerView
                ChannelRegistrar.attachController(controller, recyclerView, step)
                val picker = binding.durationPicker
                val views = arrayOf(picker.option1, picker.option2, picker.option3, picker.option4)
                // Options are labeled 1 through 4 in array order. Each listener receives the same
                // number shown on its label.
                var number = 0
                for (view in views) {
                    number++
                    view.text = number.toString()
                    view.setOnClickListener(PlanOptionClickListener(number, 0, binding))
                }
                picker.customButton.setOnClick(ViewAction(8, binding))
                val confirmBar = binding.confirmBar
                confirmBar.confirmButton.setOnClick(ClickHandler2(confirmBar, 15, step))
                // A kind 16 callback recomputes the summary and dates whenever this event fires.
                ChannelRegistrar.bindEvent(22, EventOptions(4), UiStateCollector(16, binding), binding)
            }
            16 -> {
                val bindingWrap = captured as ReadingPlanCreateBaseBinding
                val chapterCount = bindingWrap.chapterCount
                val perDay = bindingWrap.chaptersPerDay
                // Ceiling division gives whole days. For example, 10 chapters at 3 per day gives
                // (10 + 2) / 3 = 4 days. A perDay of zero throws ArithmeticException.
                val days = (chapterCount + perDay - 1) / perDay

                val builder = SpannableStringBuilder()
                builder.append(AndroidUtils.getText(2132017274))
                builder.append(" ")
                val bookSpan = StyleSpan(1)
                val bookStart = builder.length
                builder.append(bindingWrap.bookName)
                // StyleSpan(1) is bold. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so only the book name
                // is bold, and so, below, are the day text and the count.
                builder.setSpan(bookSpan, bookStart, builder.length, 17)
                builder.append(AndroidUtils.getText(2132017272))
                builder.append(" ")
                val daysSpan = StyleSpan(1)
                val daysStart = builder.length
                // Uses the singular string only when the plan is exactly one day long.
                builder.append(AndroidUtils.getString(if (days == 1) 2132017271 else 2132017273, days))
                builder.setSpan(daysSpan, daysStart, builder.length, 17)
                bindingWrap.setSummary(SpannedString(builder))

                val start = TimeUtils.now()
                bindingWrap.setStartDate(TimeUtils.format("MMM dd", start))
                // The end date is inclusive. A one-day plan ends on its start date, and a 4-day
                // plan ends 3 days after the start.
                val end = start.plusDays((days - 1).toLong())
                bindingWrap.setEndDate(TimeUtils.format("MMM dd", end))
            }
            17 -> {
                val planFragment = captured as ReadingPlanFragment
                val b = arg as ReadingPlanBaseBinding2
                // Set to Int.MAX_VALUE before requesting the full-screen ad, in the same pattern
                // as the music screen.
                AdCounters.planHits = Int.MAX_VALUE
                AdController.showAdWithDefaults(planFragment, ActionKind.AN_FULL_PLAN_DONE, null)
                val adHolder = ChannelRegistrar.newAdHolder()
                AdController.showAdFromBinding(b, ActionKind.AN_NATIVE_PLAN, onLoaded = ViewVisibilityConsumer(adHolder, 5))
                val adFlow = adHolder.d as CollectingFlow<*>
                FlowOps.combineWith(adFlow, PremiumManager.isPremium)
                    .collectWithBindingDefaults(b, block = PlanAdCollector(b, adHolder, null))
                val ongoingPlan = AppUserPrefs.ongoingPlan
                MappedFlow(ongoingPlan, 8)
                    .collectWithBindingDefaults(b, Dispatchers.Main, block = OngoingPlanCollector(b, planFragment, null))
            }
            18 -> {
                val readingPlanInfoFragment = captured as ReadingPlanInfoFragment
                val binding = arg as ReadingPlanInfoBinding
                binding.setPlan(readingPlanInfoFragment.args.value.plan)
                ChannelRegistrar.onClick(binding.startButton, ClickHandler2(readingPlanInfoFragment, 17, binding))
            }
            19 -> {
                val readingPlanReadFragment = captured as ReadingPlanReadFragment
                val planDetailBinding = arg as PlanDetailBinding
                ChannelRegistrar.applyScreenStyle(readingPlanReadFragment, ScreenStyle.dark(LifecycleHandler(planDetailBinding, 3, readingPlanReadFragment)))
                val args = readingPlanReadFragment.args
                planDetailBinding.setPlan(args.value.plan)
                ChannelRegistrar.onClick(planDetailBinding.closeButton, ClickHandler2(planDetailBinding, 18, readingPlanReadFragment))
                ChannelRegistrar.onClick(planDetailBinding.nextButton, PlanReadNavClickListener(planDetailBinding, 0))
                ChannelRegistrar.onClick(planDetailBinding.previousButton, PlanReadNavClickListener(planDetailBinding, 1))
                val pager = planDetailBinding.pager
                pager.adapter = ChooserPagerAdapter(readingPlanReadFragment, args.value.plan)
                pager.registerOnPageChangeCallback(PageCallback(planDetailBinding, 1, readingPlanReadFragment))
                ChannelRegistrar.onClick(planDetailBinding.doneButton, PlanReadNavClickListener(planDetailBinding, 2))
            }
            20 -> {
                val fragment = captured as PlanChaptersFragment
                val binding = arg as LinearCtaBaseBinding
                val planHolder = fragment.plan
                val plan = planHolder.value
                val container = binding.chapterContainer
                container.removeAllViews()
                val book = planHolder.value.book
                // The chapter range is inclusive at both ends. If the start is past the end, no
                // rows are added.
                for (chapter in plan.startChapter()..plan.endChapter()) {
                    (BindingInflater.inflate(fragment.layoutInflater, 2131558601, container, true) as ChaptersOfDayItemBinding)
                        .setTitle("$book $chapter")
                }
                binding.startButton.setOnClick(ClickHandler2(binding, 19, fragment))
            }
            21 -> {
                val listScreenFragment = captured as ListScreenFragment
                val b = arg as EpoxyListBinding
                val epoxyController = ChannelRegistrar.buildController(block = VerseListBuilder(listScreenFragment, null))
                val recyclerView = b.recyclerView
                val verseDao = BibleRepository.bibleDb.verseDao()
                val bookName = listScreenFragment.bookName.value
                val verses = verseDao.observe(BibleRepository.queryKey(listScreenFragment.chapter.value, bookName))
                val combiner = VerseListCombiner(4, null)
                val flows = arrayOf(verses, AppUserPrefs.textSize, AppUserPrefs.textStyle)
                // The list rebuilds when the verses, the text size or the text style emits.
                ChannelRegistrar.attachController(epoxyController, recyclerView, listScreenFragment, FlowOps.wrap(MergedFlow(flows, 8, combiner)))
                val scrollEvents = ChannelRegistrar.scrollEvents(listScreenFragment)
                // Scroll events are passed on only while the fragment is at least STARTED.
                val startedEvents = MergedFlow(scrollEvents, 3, Lifecycle.State.STARTED)
                EventFlow(0, startedEvents).collectWithBindingDefaults(b, block = ListScrollCollector(b, null))
            }
            22 -> {
                val f = captured as ReminderAlarmFragment
                val b = arg as ImageLottieBinding
                f.configure(SetupBlock(16))
                ChannelRegistrar.applyScreenStyle(f, DefaultStyles.NONE)
                b.setAlarmType(f.alarmType())
                b.setColors(ChannelRegistrar.resolveColors(f, 2131099702, 2130968856, 2130968856, 2130968856))

                // load today's participant count for this alarm type
                val owner = ChannelRegistrar.lifecycleOwnerOf(b)
                val alarmType = f.alarmType()
                val onParticipants = UiStateCollector(23, b)
                val lifecycle = ChannelRegistrar.lifecycleOf(owner)
                val client = ApiProvider.client.value
                // Chooses the endpoint by alarm type ordinal. Ordinal 1 has an empty prefix, so
                // its path is "/participants". Any other ordinal throws.
                val prefix = when (alarmType.ordinal) {
                    0 -> "alarm"
                    1 -> ""
                    2 -> "nightprayer"
                    else -> throw NoWhenBranchMatchedException()
                }
                val path = prefix + "/participants"
                val request = HttpRequest(client, RequestMethod.GET, path, client.config)
                // The date is sent as yyyy-MM-dd for today, for example 2024-03-09, so the server
                // counts only today's participants.
                val date = TimeUtils.formatDate(TimeUtils.today(), "yyyy-MM-dd")
                request.query = mapOf("date" to date)
                // The result is delivered through the view's lifecycle to the kind 23 handler,
                // which writes the count into the binding.
                val callback = BoundCallback(lifecycle, 2, onParticipants)
                request.scope.launch(block = ParticipantsRequest(callback, request, null))

                val adHolder = ChannelRegistrar.newAdHolder()
                // The banner unit follows the same ordinal order as the endpoint above, and an
                // unknown ordinal throws here too.
                val adUnit = when (f.alarmType().ordinal) {
                    0 -> ActionKind.AN_BANNER_ALARM
                    1 -> ActionKind.AN_BANNER_CHECK_IN_ALARM
                    2 -> ActionKind.AN_BANNER_PRAYER_ALARM
                    else -> throw NoWhenBranchMatchedException()
                }
                AdController.showAdFromBinding(b, adUnit, onLoaded = ViewVisibilityConsumer(adHolder, 6))
                val adFlow = adHolder.d as CollectingFlow<*>
                FlowOps.combineWith(adFlow, PremiumManager.isPremium)
                    .collectWithBindingDefaults(b, block = AlarmAdCollector(b, adHolder, null))
                AlarmEvents.countFlow.collectWithBindingDefaults(b, block = AlarmCountCollector(b, null))
                val action = BindingAction(16, b)
                AlarmEvents.actionFlow.collectWithBindingDefaults(b, block = AlarmActionCollector(action, null))
                b.closeButton.setOnClick(ViewAction(10, f))
                ChannelRegistrar.onClick(b.actionButton, BoundClickListener(f, b, action, 2))
                // The active flag is set from the current alarm before the running state is
                // collected, so the screen starts consistent.
                AlarmStatus.setActive(ReminderService.activeAlarm != null)
                ReminderService.runningState.collectWithFragment(f, block = AlarmRunningCollector(b, null))
                ReminderService.progress.collectWithFragment(f, block = AlarmProgressCollector(b, null))
                ChannelRegistrar.onClick(b.settingsButton, ClickHandler2(f, b))
            }
            23 -> {
                val binding = captured as ImageLottieBinding
                val participants = arg as AlarmParticipants
                binding.setParticipants(participants.count)
            }
            24 -> {
                val f = captured as ReminderAlarmSettingFragment
                val b = arg as ReminderSettingBinding
                f.bindReminder(b.reminderDevotion, CheckInType.DEVOTION)
                f.bindReminder(b.reminderPrayer, CheckInType.PRAYER)
            }
            25 -> {
                val shareImageFragment = captured as ShareImageFragment
                val binding = arg as ScrollableDetailBinding
                ChannelRegistrar.applyScreenStyle(shareImageFragment, ScreenStyle.light(ShareImageHandler(shareImageFragment, 4)))
                binding.setText(shareImageFragment.verseText.value)
                binding.setReference(shareImageFragment.args.value.reference)
                val progress = binding.colorProgress
                val colors = shareImageFragment.colors
                // Setting max to lastIndex lets each progress value be a color index. An empty
                // color list gives a max of -1.
                progress.max = colors.lastIndex
                ChannelRegistrar.onClick(binding.previousColor, ShareImageStepListener(binding, 0))
                ChannelRegistrar.onClick(binding.nextColor, ShareImageStepListener(binding, 1))
                val colorIndex = shareImageFragment.colorIndex
                // The current index is applied right away. The collector below then handles later
                // changes.
                binding.setColorIndex(colorIndex.currentValue())
                ChannelRegistrar.bindEvent(140, EventOptions(4), BoundCallback(shareImageFragment, 9, binding), binding)
                colorIndex.collectWithBindingDefaults(binding, block = ShareImageColorCollector(null, shareImageFragment, binding))
                val images = shareImageFragment.images
                images.collectWithBindingDefaults(binding, block = ShareImageListCollector(null, shareImageFragment, binding))
                val epoxyController = ChannelRegistrar.buildController(block = ShareImageListBuilder(null, shareImageFragment, binding))
                val imageList = binding.imageList
                ChannelRegistrar.attachControllerToBinding(epoxyController, imageList, binding, images)
                ChannelRegistrar.onClick(binding.saveButton, ShareImageActionListener(0, shareImageFragment, binding))
                ChannelRegistrar.onClick(binding.shareButton, ShareImageActionListener(1, shareImageFragment, binding))
            }
            26 -> {
                val shareVerseTicketFragment = captured as ShareVerseTicketFragment
                val b = arg as ShareTicketBinding
                val hasPermission = AndroidUtils.hasPermission("android.permission.READ_CONTACTS")
                ChannelRegistrar.applyScreenStyle(shareVerseTicketFragment, ScreenStyle.dark(LifecycleHandler(b, 4, shareVerseTicketFragment)))
                val contactState = ChannelRegistrar.newState()
                ChannelRegistrar.onClick(b.backButton, ClickHandler2(shareVerseTicketFragment, 23, b))
                val permissionLayout = b.permissionLayout
                // Contacts load on a background dispatcher only when permission is already
                // granted. Otherwise the grant button is wired and loading waits for it.
                if (hasPermission) {
                    b.setHasPermission(true)
                    ChannelRegistrar.scopeOf(shareVerseTicketFragment)
                        .launch(Dispatchers.Default, block = ContactsLoader(shareVerseTicketFragment, contactState, null))
                } else {
                    permissionLayout.grantButton.setOnClick(BoundClickListener(shareVerseTicketFragment, b, contactState, 3))
                }
                val ticket = b.ticketLayout
                ticket.setVerse(shareVerseTicketFragment.verseText.value)
                // An empty query starts the contact list unfiltered.
                ticket.setQuery("")
                ChannelRegistrar.onClick(ticket.clearButton, ViewAction(12, ticket))
                val epoxyController = ChannelRegistrar.buildController(block = ContactListBuilder(ticket, contactState, shareVerseTicketFragment, null))
                val recyclerView = ticket.recyclerView
                ChannelRegistrar.attachControllerToBinding(
                    epoxyController,
                    recyclerView,
                    ticket,
                    contactState.state as CollectingFlow<*>,
                    shareVerseTicketFragment.contacts
                )
                // Rebuilds the contact list when this event fires, for example after the query
                // changes.
                ChannelRegistrar.bindEvent(83, EventOptions(4), ControllerRebuildAction(epoxyController, 0), ticket)
                ChannelRegistrar.mainViewModel(shareVerseTicketFragment).themeFlow
                    .collectWithBindingDefaults(ticket, block = TicketThemeCollector(ticket, null))
                shareVerseTicketFragment.selectedContact
                    .collectWithBindingDefaults(ticket, Dispatchers.Main, block = TicketSelectionCollector(ticket, null))
            }
            27 -> {
                val dualPaneFragment = captured as DualPaneFragment
                val binding = arg as TagsBaseBinding
                binding.setColors(ChannelRegistrar.resolveColors(dualPaneFragment, 2130968856, 2130968856, 2131099702))
                ChannelRegistrar.mainViewModel(dualPaneFragment).themeFlow
                    .collectWithBindingDefaults(binding, block = VerseThemeCollector(binding, null))
                val viewModel = dualPaneFragment.viewModel.value
                binding.setVerseText(viewModel.todayVerse.text)
                viewModel.contentEvent
                    .collectWithBindingDefaults(binding, Dispatchers.Main, block = VerseStateCollector(binding, viewModel, dualPaneFragment, null))
                viewModel.textEvent
                    .collectWithBindingDefaults(binding, block = VerseAmenCollector(binding, viewModel, null))
            }
            // Kind 28 has its own method. Any kind not matched above falls through to the devotion
            // player setup.
            28 -> return bindVerseDevotion(arg)
            else -> {
                val f = captured as TodayDevotionFragment
                val b = arg as PlayerControlsBinding3
                val audioOnOff = b.audioOnOff
                ChannelRegistrar.applyScreenStyle(f, ScreenStyle.light(LifecycleHandler(b, 6, f)))
                val pager = b.pager
                pager.alpha = 0f
                pager.animate().alpha(1f).start()
                val vm = f.viewModel()
                val context = ChannelRegistrar.contextOf(b)
                val devotionAmen = f.devotionAmen.value
                val items = vm.items
                vm.isCompleted = false
                vm.isAudioOn = true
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
                vm.todayVerse = BibleRepository.parseVerse(devotionAmen.verse)
                vm.sections = devotionAmen.sections()
                // The list is cleared before refilling, so binding again does not duplicate the
                // prayers. They are then sorted in place.
                items.clear()
                items.addAll(devotionAmen.prayers)
                items.sortWith(ItemComparator(4))
                // Each event is posted after the data it announces is stored. Sections and items
                // come before `contentEvent`, and the text comes before `textEvent`.
                vm.contentEvent.post(Unit)
                vm.devotionText = devotionAmen.content
                vm.textEvent.post(Unit)

                b.setAudioOn(f.viewModel().isAudioOn)
                // Mirrors the fragment lifecycle into the binding, in the same way kind 6 does for
                // the night prayer screen.
                ChannelRegistrar.observeLifecycle(ChannelRegistrar.lifecycleOf(f), DevotionLifecycleCallback(0, b))
                ChannelRegistrar.attachBehavior(audioOnOff, AudioToggleBinder(b, 2, f))
                audioOnOff.setOnClickListener(ClickHandler2(b, 24, f))
                PlaybackState.state.collectWithBindingDefaults(b, block = DevotionPlaybackCollector(b, null))
                val adapter = TodayPagerAdapter(f)
                pager.adapter = adapter
                b.indicator.setCount(adapter.pages.size)
                ChannelRegistrar.applyPageDepth(pager, 2f)
                ChannelRegistrar.onPageSelected(pager, b, block = BoundCallback(b, 13, f))
                f.viewModel().pageIndex.collectWithBindingDefaults(b, block = DevotionPageCollector(b, null))
                f.viewModel().textEvent.collectWithBindingDefaults(b, block = DevotionAmenCollector(null, f, b))
                ChannelRegistrar.onClick(b.nextButton, DevotionNavClickListener(b, 0))
                ChannelRegistrar.onClick(b.previousButton, DevotionNavClickListener(b, 1))
                ChannelRegistrar.mainViewModel(f).themeFlow
                    .collectWithBindingDefaults(b, block = DevotionThemeCollector(b, null))
                val bibleType = BibleRepository.bibleType
                BibleRepository.bibleDb.devotionDao().observe(bibleType)
                    .collectWithBindingDefaults(b, Dispatchers.Main, block = DevotionVerseCollector(null, f, b))
            }
        }
        return Unit
    }
}
