/*
 * Wires screens and small callbacks through one function object: the integer kind picks a branch
 * of invoke, target is the object captured at construction, and the argument is the value each
 * branch receives. Most branches take a fragment or activity as target and its generated binding
 * as the argument. They attach click handlers, back callbacks, list controllers, ad preloads and
 * flow collections scoped to that binding or view lifecycle. Other branches are plain callbacks: a
 * player loading listener, a color scheme builder, a job canceller, a preferences pruning
 * transform, HTTP client plugin setup, serial descriptor building and formatting, and lifecycle or
 * page listeners. Kinds 19 and 25 are created inside kinds 18 and 24, so those screens rely on
 * this same class for their follow-up callbacks.
 */
package app.ui.binding

import android.content.res.TypedArray
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.TypedValue
import androidx.lifecycle.Lifecycle
import androidx.core.view.isVisible
import android.view.View
import iv.dradatia.R
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdLoader
import app.ads.AdUnit
import app.api.ApiConfig
import app.audio.SoundSettings
import app.backpress.BackCallbacks
import app.bible.BibleActions
import app.bible.BibleRepository
import collections.PrayerLookup
import app.bible.UiAction
import app.bible.CheckInCategory
import app.bible.ColorScheme
import app.billing.BillingManager
import app.bindings.AmenCardBinding
import app.bindings.AmenWordBinding
import app.bindings.BibleBinding
import app.bindings.BibleLicenseBinding
import app.bindings.BibleSearchBinding
import app.bindings.BookChooseBinding
import app.bindings.BookPageBinding
import app.bindings.ChapterBinding
import app.bindings.ChapterPageBinding
import app.bindings.CheckInBinding
import app.bindings.CheckInChoiceBinding
import app.bindings.CheckInChoiceItemBinding
import app.bindings.CheckInIntroBinding
import app.bindings.CheckInPrayerBinding
import app.bindings.CheckInWordsBinding
import app.bindings.HighlightListBinding
import app.bindings.JournalListBinding
import app.bindings.JournalWeekBinding
import app.bindings.MainBinding
import app.bindings.MoreBinding
import app.bindings.MoreInfoBinding
import app.bindings.MoreSettingBinding
import app.bindings.WordItemBinding
import app.callbacks.ListCallbacks
import kotlinx.coroutines.Job as ProducerJob
import kotlinx.coroutines.CoroutineScope as ProducerOwner
import app.clicks.ClickActions
import app.content.Credit
import app.content.CreditFilter
import app.content.PlaybackStatus
import kotlinx.coroutines.launch
import app.coroutines.WorkDispatchers
import app.dao.CheckInQueryCall
import app.dao.DailyCheckInAmenDao_Impl
import app.dao.HighlightQueryCall
import app.dao.JournalQueries
import app.dao.MarkAsReadQueryCall
import app.dao.SearchQueryCall
import app.data.DisplaySettings
import app.dradatia.tasks.FlowAdapter
import app.data.UserRepository
import androidx.databinding.DataBindingUtil as LayoutBinder
import kotlinx.serialization.descriptors.SerialDescriptor as ClassDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind as SerialKinds
import app.dispatch.UiDispatchers
import app.events.AppEvents
import app.feeds.FeedCollect
import app.feeds.FeedHub
import androidx.room.CoroutinesRoom
import app.flows.Flows
import kotlinx.coroutines.flow.Flow as Stream
import io.ktor.client.plugins.UserAgent.Config as UserAgentConfig
import app.journal.JournalItemDialogContent
import app.kit.CombinedFlow
import app.dialog.DialogBuilder
import app.main.MainDestinationListener
import app.main.MainEventsUpdate
import app.main.MainLinksUpdate
import app.main.MainUiUpdate
import app.matchers.TypeMatcher
import io.ktor.http.ContentType.Application as ContentTypes
import app.navigation.MenuDestinationListener
import app.navui.NavItemSelection
import app.navui.ViewCallbacks
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher as DefaultMatchers
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config as NegotiationConfig
import com.google.android.exoplayer2.ExoPlayer as AudioPlayer
import kotlinx.serialization.PolymorphicSerializer as PolymorphicBase
import androidx.datastore.preferences.core.MutablePreferences as MutablePrefs
import androidx.datastore.preferences.core.Preferences.Key as PrefKey
import kotlinx.serialization.builtins.serializer
import app.purchase.PurchaseRepository
import androidx.room.RoomSQLiteQuery as QueryPool
import app.screens.AmenAdUpdate
import app.screens.AmenCardFragment
import app.screens.AudioButtonSetup
import app.screens.AudioStateUpdate
import app.screens.BarStateUpdate
import app.screens.BibleCallbacks
import app.screens.BibleTitleClick
import app.screens.BindingClick
import app.screens.BookChooseUpdate
import app.screens.BookPageFragment
import app.screens.BookPageModels
import app.screens.BookPageUpdate
import app.screens.BookPagerAdapter
import app.screens.ChapterFragment
import app.screens.ChapterPageFragment
import app.screens.ChapterPageModels
import app.ui.SettingsObserver
import app.screens.ChapterStateUpdate
import app.screens.CheckInCategoryUpdate
import app.screens.CheckInChoiceFragment
import app.screens.CheckInHistoryUpdate
import app.screens.CheckInInsetsUpdate
import app.screens.CheckInIntroFragment
import app.screens.CheckInPageClick
import app.screens.CheckInPagerAdapter
import app.screens.CheckInPagesUpdate
import app.screens.CheckInPrayerFragment
import app.screens.CheckInProgressUpdate
import app.screens.CheckInWordsFragment
import app.screens.ChoiceUpdate
import app.screens.FabClick
import app.screens.FlowStage
import app.screens.FragmentActions
import app.screens.FragmentCallbacks
import app.screens.HighlightModels
import app.screens.IntroInsetsUpdate
import app.screens.IntroStateUpdate
import app.screens.JournalPageClick
import app.screens.JournalWeekFragment
import app.screens.JournalWeeksLoad
import app.screens.LifecycleCallback
import app.screens.MenuClick
import app.screens.MoreBillingUpdate
import app.screens.MoreClick
import app.screens.MorePremiumUpdate
import app.screens.PrayerCategoryUpdate
import app.screens.PrayerInsetsUpdate
import app.screens.RecentSearchModels
import app.screens.SearchCallbacks
import app.screens.SearchClick
import app.screens.SearchEditorAction
import app.screens.SearchQueryUpdate
import app.screens.SearchResultModels
import app.screens.SearchStateUpdate
import app.screens.SettingClick
import app.screens.TextSettingsUpdate
import app.screens.VerseListUpdate
import app.screens.VerseModels
import app.screens.VerseScrollUpdate
import app.screens.WeekDaysUpdate
import app.screens.WeekHolderSetup
import app.screens.WeekModels
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter as JsonConverter
import app.session.AdCounters
import app.session.JournalDialogs
import app.session.MappedFlow
import app.session.MoreMenu
import app.session.PairTransform
import app.session.SessionActions
import app.session.SessionEvents
import app.util.AndroidUtils
import app.viewmodels.JoinTransform
import app.bible.ui.bibleTypeChangeHandler
import app.viewmodels.textSettings
import app.viewmodels.uiState
import app.visits.VisitStore
import blueprint.extension.FlowGate
import blueprint.extension.KeyedCallback
import blueprint.extension.ModelInterceptor
import blueprint.extension.StateStream
import blueprint.extension.addBackCallback
import blueprint.extension.afterLayout
import blueprint.extension.bindModels
import blueprint.extension.bindModelsTo
import blueprint.extension.bindingScope
import blueprint.extension.collectBoth
import blueprint.extension.collectIn
import blueprint.extension.collectWithOwner
import blueprint.extension.colorsAt
import blueprint.extension.contextOf
import blueprint.extension.dayName
import blueprint.extension.doOnCreate
import blueprint.extension.postValue
import blueprint.extension.epoxyController
import blueprint.extension.TimeUtils
import blueprint.extension.formatTime
import blueprint.extension.emitValue
import app.navsync.BottomNavSync
import iv.dradatia.model.JournalItemDialogInfo
import blueprint.extension.hasNextPage
import blueprint.extension.intAt
import blueprint.extension.launchCollect
import blueprint.extension.lifecycleStates
import blueprint.extension.mainActivity
import blueprint.extension.newAdHolder
import blueprint.extension.newListState
import blueprint.extension.onClick
import blueprint.extension.onFragmentResult
import blueprint.extension.bindEvent
import blueprint.extension.EventOptions
import blueprint.extension.onLifecycle
import blueprint.extension.onLifecycleEvent
import blueprint.extension.onPageSelected
import blueprint.extension.ownerOf
import blueprint.extension.setPageOverlap
import blueprint.extension.showKeyboard
import blueprint.extension.startOfWeek
import blueprint.extension.themeColors
import blueprint.extension.viewLifecycle
import billing.SubscriptionStore
import iv.dradatia.billing.model.Subs
import iv.dradatia.db.DailyAmenWord
import iv.dradatia.helper.BibleType
import iv.dradatia.ui.DradaTiaActivity
import iv.dradatia.ui.dest.BibleBookChooseFragment
import iv.dradatia.ui.dest.BibleFragment
import iv.dradatia.ui.dest.BibleLicenseFragment
import iv.dradatia.ui.dest.BibleSearchFragment
import iv.dradatia.ui.dest.CheckInFragment
import iv.dradatia.ui.dest.HighlightListFragment
import iv.dradatia.ui.dest.JournalListFragment
import iv.dradatia.ui.dest.MoreFragment
import iv.dradatia.ui.dest.MoreInfoFragment
import iv.dradatia.ui.dest.MoreSettingFragment
import java.lang.ref.WeakReference
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Binds a screen's views, or runs a small callback, for [target]; [kind] selects which one.
 */
class ScreenBinder(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {

    /**
     * The owner argument is dropped, and the result is a kind 2 instance, so invoking it with any
     * value cancels the job with no cause.
     */
    constructor(job: ProducerJob, owner: ProducerOwner) : this(2, job)

    /**
     * Binds one journal week page. The title parts come from the week start, and the list
     * controller shares one ad holder with the page's lifecycle setup. The weekday views follow
     * journal entries between the page's week start and end, and a pending journal dialog for this
     * page is reopened. Always returns Unit.
     */
    private fun bindCalendarWeek(value: Any?): Any? {
        val fragment = target as JournalWeekFragment
        val binding = value as JournalWeekBinding
        // The week number depends on the WEEK_FIELDS definition held by JournalWeekFragment, so
        // changing that definition changes both this number and the ordinal picked below.
        val weekOfMonth = fragment.weekStart.get(JournalWeekFragment.WEEK_FIELDS.weekOfMonth())
        val month = formatTime("MMMM", fragment.weekStart)
        // The non-null assertion throws if the array resource yields null; the when below reads up
        // to index 3, so the array needs at least four entries.
        val ordinals = AndroidUtils.getResources().getStringArray(2130903045)!!
        // Title parts are the month name, the raw week number and an ordinal string. Weeks 1, 2
        // and 3 pick indexes 0, 1 and 2; every other number, such as 0, 4 or 5, falls through to
        // index 3, so week 5 shares the ordinal of week 4.
        binding.setTitleParts(
            listOf(
                month,
                weekOfMonth,
                ordinals[
                    when (weekOfMonth) {
                        1 -> 0
                        2 -> 1
                        3 -> 2
                        else -> 3
                    },
                ],
            ),
        )
        // The seven day views go to WeekDaysUpdate as one array in Sunday-first order, together
        // with the list state and the fragment.
        val days = arrayOf(
            binding.sunday,
            binding.monday,
            binding.tuesday,
            binding.wednesday,
            binding.thursday,
            binding.friday,
            binding.saturday,
        )
        // A single ad holder is shared by the lifecycle observer, the controller's setup, the
        // interceptor and the ad flow bound below, so all of them work on the same ad state.
        val adHolder = newAdHolder()
        onLifecycleEvent(viewLifecycle(fragment), WeekHolderSetup(binding, fragment, adHolder))
        val listState = newListState()
        val models = WeekModels(listState, fragment, null)
        val controller = epoxyController(WeekHolderSetup(fragment, adHolder, binding), models)
        // The interceptor is added before bindModels starts the controller, so it is in place for
        // the first model build.
        controller.addInterceptor(ModelInterceptor(ListCallbacks(listState, 7, adHolder)))
        val recyclerView = binding.recyclerView
        val listFlow = listState.items as StateStream
        val adFlow = adHolder.d as StateStream
        // The controller is bound to three sources: the list state's items, the premium state and
        // the holder's ad state.
        bindModels(controller, recyclerView, binding, listFlow, PurchaseRepository.premiumState, adFlow)
        val bibleType = BibleRepository.bibleType
        val viewModel = fragment.journalViewModel
        val start = fragment.weekStart
        val end = fragment.weekEnd
        // Entries are read for the current Bible type and this page's week range, then handed to
        // WeekDaysUpdate on the main dispatcher, scoped to the binding.
        collectIn(
            JournalQueries.between(bibleType, start, end),
            binding,
            UiDispatchers.main,
            WeekDaysUpdate(listState, binding, fragment, days, null),
        )
        // The pending dialog info is held in the shared JournalDialogs object, so only the page
        // whose position matches reopens it; the cast of lazyValue0 expects an Int position.
        val pending = JournalDialogs.dialogInfo
        // A journal dialog left pending for this page is reopened when the page's view is bound,
        // with the pending dialog's own info (its week, time and range).
        if (pending.targetWeekPosition == fragment.lazyValue0.value as Int) {
            val dialogViewModel = fragment.journalViewModel
            val info = pending
            // The dialog uses the fragment as host, a fixed layout and content built from the
            // journal view model and the pending info, and is sized to match its parent before
            // showing.
            val dialog = DialogBuilder(fragment)
            dialog.layoutId = 2131558475
            dialog.buildDialog = JournalItemDialogContent(dialogViewModel, info, fragment, null)
            dialog.setMatchParent()
            dialog.show()
        }
        return Unit
    }

    /**
     * Binds the More screen. Premium and billing state feed the binding, and menu rows get click
     * handlers. An extra group of rows and a resume callback are wired only when the binding is in
     * debug mode. Returns Unit.
     */
    private fun bindMoreSettings(value: Any?): Any? {
        val fragment = target as MoreFragment
        val binding = value as MoreBinding
        // The changed flag is read once from MoreMenu at bind time, not collected.
        binding.setHasChanged(MoreMenu.isEnabled)
        mainActivity(fragment)
        // The counter is set to its largest value just before the two native ad units are
        // preloaded for this fragment.
        AdCounters.moreViews = Int.MAX_VALUE
        AdLoader.preload(fragment, AdUnit.AN_NATIVE_PLAN)
        AdLoader.preload(fragment, AdUnit.AN_NATIVE_JOURNAL_LIST)
        // Premium state is collected into MorePremiumUpdate with the binding as scope.
        collectIn(PurchaseRepository.premiumState, binding, block = MorePremiumUpdate(binding, null))
        // The binding's lifecycle owner scopes the feed collection below.
        val owner = ownerOf(binding)
        val callback = LifecycleCallback(KeyedCallback(5))
        val feed = FeedHub.current
        // With no current feed, or with a feed whose updates are null, no feed collection starts
        // and the keyed callback is never reached.
        if (feed != null) {
            val updates = feed.updates
            if (updates != null) {
                val adapter = FlowAdapter(updates, 13)
                collectWithOwner(FlowGate(4, adapter), owner, block = FeedCollect(callback, null))
            }
        }
        // The header, reading plan and journal rows share MoreClick with indexes 0, 1 and 2; the
        // invite and rate rows share MenuClick with indexes 2 and 3.
        onClick(binding.header, MoreClick(fragment, 0))
        val readingPlan = binding.readingPlan
        onClick(readingPlan.root, MoreClick(fragment, 1))
        val journal = binding.journal
        onClick(journal.root, MoreClick(fragment, 2))
        val inviteFriends = binding.inviteFriends
        onClick(inviteFriends.root, MenuClick(2))
        val rateOn = binding.rateOn
        onClick(rateOn.root, MenuClick(3))
        // Visibility is read once from BillingManager here; later purchase changes reach the
        // binding only through the MoreBillingUpdate collection that follows.
        binding.itemTen.root.isVisible = !BillingManager.isPremium()
        collectIn(BillingManager.purchases, binding, block = MoreBillingUpdate(binding, null))
        // Debug rows: the clear-premium title embeds the current subscription, and the cast fails
        // if that value is null or not a Subs.
        if (binding.isDebug) {
            val clearPremium = binding.debugClearPremium
            clearPremium.setTitle("Clear Premium\n-> " + (PurchaseRepository.subscription.value as Subs))
            onClick(clearPremium.root, MenuClick(7))
            val lifecycle = ownerOf(binding).lifecycle
            val onResume = FragmentCallbacks(fragment, 1, binding)
            // Only in debug mode does the fragment get a resume callback, registered on the
            // binding owner's lifecycle.
            onLifecycle(onResume, Lifecycle.Event.ON_RESUME, lifecycle)
            val timeShift = binding.debugTimeShift
            timeShift.setTitle("Using Time Plus 12 Hours")
            onClick(timeShift.root, MenuClick(5))
            val manageSubscription = binding.manageSubscription
            onClick(manageSubscription.root, MenuClick(4))
            val mediationTestSuite = binding.mediationTestSuite
            onClick(mediationTestSuite.root, ClickActions(5, binding))
            val userId = binding.debugUserId
            // The user id row gets its text through a numeric binding variable rather than a typed
            // setter.
            userId.setVariable(57, "UserId\n-> " + UserRepository.uniqueIdentifier.value)
            onClick(userId.root, MenuClick(6))
        }
        return Unit
    }

    /**
     * Kinds 0 to 28 have their own branches. Any other number, including a negative one, lands in
     * the last branch, which casts target to MoreSettingFragment and fails with a cast error for
     * any other target.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Loading listener for the audio player. True always sets LOADING. False sets PLAYING only
        // when playbackState is 3, playWhenReady is set and the suppression reason is 0; otherwise
        // the state is left as it was.
        0 -> {
            val player = target as AudioPlayer
            val isLoading = value as Boolean
            if (isLoading) {
                MusicPlayer.setPlayerState(PlaybackStatus.LOADING)
            } else {
                if (player.playbackState == 3 && player.getPlayWhenReady()) {
                    if (player.playbackSuppressionReason == 0) {
                        MusicPlayer.setPlayerState(PlaybackStatus.PLAYING)
                    }
                }
            }
            Unit
        }
        // Builds a ColorScheme from a theme. The name is the resource entry name after its last
        // dot, followed by an int from index 1 of the typed array and colors from indexes 3, 0 and
        // 2.
        1 -> {
            val typedValue = target as TypedValue
            val res = value as TypedArray
            var rawName = AndroidUtils.getResourceEntryName(typedValue.resourceId)!!
            // Scans from the end for the last dot: an entry name such as "Theme.Light" becomes
            // "Light", while a name with no dot is kept whole. The assertion above throws if the
            // entry name is null.
            for (i in rawName.lastIndex downTo 0) {
                if (rawName[i] == '.') {
                    rawName = rawName.substring(i + 1)
                    break
                }
            }
            // Each colorsAt result is asserted non-null, so a null from any of the three indexes
            // throws here.
            ColorScheme(
                rawName,
                intAt(res, 1),
                colorsAt(res, 3)!!,
                colorsAt(res, 0)!!,
                colorsAt(res, 2)!!,
            )
        }
        // Cancels the captured job without a cause; the argument is not read.
        2 -> {
            val job = target as ProducerJob
            job.cancel(null)
            Unit
        }
        // Preferences edit transform that prunes visit records. Each Set-valued entry that holds
        // today's day key is shrunk to that single key; every other Set-valued entry is removed.
        // Entries that are not sets are left alone, and the branch returns null.
        3 -> {
            val store = target as VisitStore
            val prefs = value as MutablePrefs
            val countKey = VisitStore.countKey
            var count = 0L
            for (entry in prefs.asMap().entries) {
                if (entry.value is Set<*>) {
                    val key = entry.key as PrefKey<Set<String>>
                    val days = entry.value as Set<*>
                    // The day key is computed from the current clock on each pass through the
                    // loop.
                    val today = store.dayKey(System.currentTimeMillis())
                    // keep only today's entry in each day set
                    if (days.contains(today)) {
                        prefs.set(key, java.util.Set.of(today))
                        count += 1L
                        continue
                    }
                    // A set without today's key is dropped entirely rather than trimmed.
                    prefs.remove(key)
                }
            }
            // Example: three set entries, two of which contain today's key, end as two
            // single-element sets, with the third removed and the count key set to 2. When none
            // contains the key, the count key is removed instead of stored as zero.
            if (count == 0L) {
                prefs.remove(countKey)
            } else {
                prefs.set(countKey, count)
            }
            null
        }
        // User agent plugin setup: the captured string is written into the config's agent.
        4 -> {
            val agent = target as String
            val config = value as UserAgentConfig
            config.agent = agent
            Unit
        }
        // Content negotiation setup. It registers application/json with a converter built over the
        // ApiConfig's Json instance, a content type matcher and an empty configuration block.
        5 -> {
            val apiConfig = target as ApiConfig
            val negotiation = value as NegotiationConfig
            val json = apiConfig.json
            val contentType = ContentTypes.Json
            val converter = JsonConverter(json)
            val matcher = if (contentType == contentType) DefaultMatchers else TypeMatcher(9, contentType)
            negotiation.register(contentType, converter, matcher) {}
            Unit
        }
        // Fills a class descriptor with two elements: a string "type", and a contextual "value"
        // whose serial name embeds the base class's simple name, giving Polymorphic<Shape> for a
        // base class Shape. A null simple name becomes the text "null" in that name.
        6 -> {
            val serializer = target as PolymorphicBase<*>
            val builder = value as DescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                @OptIn(InternalSerializationApi::class)
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKinds.CONTEXTUAL,
                    *arrayOf<SerialDescriptor>(),
                ),
            )
            Unit
        }
        // Formats one descriptor element as its name, a colon and the serial name of its
        // descriptor; an Int field named id gives "id: kotlin.Int".
        7 -> {
            val descriptor = target as ClassDescriptor
            val index = value as Int
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        // Wires the main activity: a Bible-type change handler, the bottom navigation, two
        // destination listeners and three UI collections.
        8 -> {
            val activity = target as DradaTiaActivity
            val binding = value as MainBinding
            val bibleViewModel = activity.bibleViewModel
            // Locale and display changes are combined, mapped and made distinct, so the handler
            // runs only when the mapped value changes. It runs on the worker dispatcher in the
            // Bible view model's scope, not in the binding's.
            val configChanges = AndroidUtils.localeStore
            val displayChanges = DisplaySettings.changes
            val transform = PairTransform(3, null, 7)
            val combined = CombinedFlow(configChanges, displayChanges, transform)
            val distinct = Flows.distinct(MappedFlow(combined, 6))
            val adapted = FlowAdapter(distinct, 14)
            val collector = activity.bibleTypeChangeHandler() as suspend (Any?) -> Unit
            val context = WorkDispatchers.worker
            launchCollect(adapted, bibleViewModel.viewModelScope, context, context, collector)
            val bottomNavigation = binding.bottomNavigation
            // Reselecting the current tab goes to ViewCallbacks kind 3, and selecting a tab goes
            // to NavItemSelection over the nav controller.
            bottomNavigation.setOnNavigationItemReselectedListener(ViewCallbacks(3))
            val navController = activity.navController()
            bottomNavigation.setOnItemSelectedListener(NavItemSelection(5, navController))
            // The sync listener holds the bottom navigation only through a weak reference, so
            // registering it on the nav controller does not keep the view reachable.
            val reference = WeakReference(bottomNavigation)
            navController.addDestinationListener(BottomNavSync(reference, navController))
            // Session events, app UI state, and deep links merged with app updates are each
            // collected on the main dispatcher with the binding as scope.
            val events = SessionEvents.events
            val main = UiDispatchers.main
            collectIn(events, binding, main, MainEventsUpdate(null, activity, binding))
            collectIn(activity.appStateViewModel.uiState, binding, main, MainUiUpdate(null, activity, binding))
            // A second destination listener is added to the activity's nav controller, alongside
            // the bottom navigation sync.
            activity.navController().addDestinationListener(MainDestinationListener(activity))
            val deepLinks = activity.deepLinks
            collectIn(Flows.merged(deepLinks, AppEvents.updates), binding, main, MainLinksUpdate(activity, null))
            Unit
        }
        // Book page: the same selection flow drives both the binding update and the list models.
        9 -> {
            val fragment = target as BookPageFragment
            val binding = value as BookPageBinding
            collectIn(fragment.chooseViewModel.selection, binding, block = BookPageUpdate(binding, null))
            val controller = epoxyController(models = BookPageModels(fragment, null))
            val recyclerView = binding.recyclerView
            bindModels(controller, recyclerView, binding, fragment.chooseViewModel.selection)
            Unit
        }
        // Chapter page: only the list is bound, to the choose view model's selection.
        10 -> {
            val fragment = target as ChapterPageFragment
            val binding = value as ChapterPageBinding
            val controller = epoxyController(models = ChapterPageModels(fragment, null))
            val recyclerView = binding.recyclerView
            bindModels(controller, recyclerView, binding, fragment.chooseViewModel.selection)
            Unit
        }
        // Book chooser: the back callback is registered first. The current chapter is set from the
        // navigation args before the pager adapter and the selection collection start.
        11 -> {
            val fragment = target as BibleBookChooseFragment
            val binding = value as BookChooseBinding
            addBackCallback(fragment, BackCallbacks.create(BibleActions(4, binding)))
            val viewModel = fragment.chooseViewModel
            val bookId = fragment.args.bookId
            val chapterNumber = fragment.args.chapterNumber
            // chapterOf takes the chapter number first and the book id second.
            viewModel.current = BibleRepository.chapterOf(chapterNumber, bookId)
            binding.pager.adapter = BookPagerAdapter(fragment)
            collectIn(
                fragment.chooseViewModel.selection,
                binding,
                UiDispatchers.main,
                BookChooseUpdate(binding, null),
            )
            Unit
        }
        // Bible reader screen: back handling, an ad preload, the chapter buttons, title and menu
        // clicks, the side panel and a pause callback.
        12 -> {
            val fragment = target as BibleFragment
            val binding = value as BibleBinding
            mainActivity(fragment)
            addBackCallback(fragment, BackCallbacks.create(BibleCallbacks(fragment, 0)))
            // As on the More screen, the view counter is set to its largest value before a
            // full-screen ad unit is preloaded.
            AdCounters.bibleViews = Int.MAX_VALUE
            AdLoader.preload(fragment, AdUnit.AN_FULL_BIBLE_READ, null)
            val nextChapter = binding.nextChapter
            // Both chapter buttons start hidden; the chapter pager's page callback (LambdaDispatcher kind 5)
            // shows those that lead to a chapter.
            nextChapter.hide()
            val previousChapter = binding.previousChapter
            previousChapter.hide()
            // Chapter state is made distinct before collection, so repeated equal states do not
            // reach ChapterStateUpdate again.
            val chapterState = Flows.distinct(fragment.bibleViewModel.chapterState)
            val main = UiDispatchers.main
            collectIn(chapterState, binding, main, ChapterStateUpdate(binding, fragment, null))
            // The bar update receives a 4 dp padding already converted to pixels.
            val padding = AndroidUtils.dpToPx(4)
            collectIn(fragment.appStateViewModel.uiState, binding, main, BarStateUpdate(binding, padding, null))
            // Next uses FabClick 0 and previous uses FabClick 1; both act on the binding.
            nextChapter.setOnClickListener(FabClick(binding, 0))
            previousChapter.setOnClickListener(FabClick(binding, 1))
            onClick(binding.bookTitle, BibleTitleClick(fragment, 0))
            onClick(binding.versionTitle, BibleTitleClick(fragment, 1))
            onClick(binding.menuButton, BindingClick(binding, 2, fragment))
            // The panel shows while panelVisible is on; its rows open search, highlights, text size and font.
            val panel = binding.root.findViewById<View>(R.id.bible_panel)
            // The panel and its rows must exist in the root layout: findViewById returns a
            // platform type here, so a missing view fails on its first use.
            collectIn(fragment.viewModel.value.panelVisible, binding, main) { panel.isVisible = it }
            // BindingClick indexes 3, 4 and 5 serve the search, highlights and font rows.
            onClick(panel.findViewById<View>(R.id.bible_panel_search), BindingClick(binding, 3, fragment))
            onClick(panel.findViewById<View>(R.id.bible_panel_highlights), BindingClick(binding, 4, fragment))
            onClick(panel.findViewById<View>(R.id.bible_panel_font), BindingClick(binding, 5, fragment))
            // The pause callback is tied to the view lifecycle, not the fragment's own lifecycle.
            val lifecycle = viewLifecycle(fragment)
            val onPause = BibleCallbacks(fragment, 1)
            onLifecycle(LifecycleCallback(19, onPause), Lifecycle.Event.ON_PAUSE, lifecycle)
            Unit
        }
        // License screen: the Bible type is set on the binding first, and the text is then chosen
        // from the binding's value. One type has a fixed text, and every other type gets an empty
        // string.
        13 -> {
            val fragment = target as BibleLicenseFragment
            val binding = value as BibleLicenseBinding
            binding.setBibleType(fragment.bibleType)
            binding.setLicense(
                when (binding.bibleType) {
                    BibleType.ESV ->
                        "This publication contains the ESV\u00aeBible(The Holy Bible, English Standard Version\u00ae),copyright \u00a9 2001 by Crossway Bibles, a publishing ministry of Good News Publishers. ESV Text Edition: 2016. The ESV\u00aetext has been reproduced in cooperation with and by permission of Good News Publishers. Unauthorized reproduction of this publication is prohibited.\n\nThe ESV\u00aeBible(The Holy Bible, English Standard Version\u00ae) (ESV) is adapted from the Revised Standard Version of the Bible, copyright Division of Christian Education of the National Council of the Churches of Christ in the U.S.A. All rights reserved\n\nEnglish Standard Version, ESV, and the ESV logo are registered trademarks of Good News Publishers. Used by permission."
                    else -> ""
                },
            )
            // The icon click goes to ClickActions kind 1 with the binding.
            onClick(binding.icon, ClickActions(1, binding))
            Unit
        }
        // Search screen: clears the query and wires the back, clear and search icon clicks and the
        // editor action. It then binds a list of recent searches and a list of results, and shows
        // the keyboard last, once every listener is in place.
        14 -> {
            val fragment = target as BibleSearchFragment
            val binding = value as BibleSearchBinding
            binding.setQuery("")
            doOnCreate(viewLifecycle(fragment), UiAction(6, fragment))
            onClick(binding.backButton, SearchClick(binding, fragment, 0))
            val input = binding.searchInput
            // The editor listener gets single-element arrays for the accepted IME action, the key
            // code and the flags.
            val imeActions = intArrayOf(3)
            val keyCodes = intArrayOf(66)
            val flags = intArrayOf(0)
            input.setOnEditorActionListener(SearchEditorAction(imeActions, flags, keyCodes, fragment, binding))
            onClick(binding.clearButton, SearchClick(binding, fragment, 1))
            onClick(binding.searchIcon, SearchClick(binding, fragment, 2))
            val recentController =
                epoxyController(SearchCallbacks(binding, 0), RecentSearchModels(null, fragment, binding))
            val recentRecyclerView = binding.recentList
            val searchDao = BibleRepository.bibleDb.searchDao()
            // Recent searches are read newest first by creation time, and the query takes no
            // arguments.
            val query = QueryPool.acquire("SELECT * FROM Search ORDER BY createdAt DESC", 0)
            val database = searchDao.database
            val tables = arrayOf("Search")
            val call = SearchQueryCall(searchDao, query, 1)
            // The Room flow watches the Search table, so a change to stored searches re-runs the
            // query for the recent list.
            val recentSearches = CoroutinesRoom.createFlow(database, false, tables, call)
            val queryState = fragment.query
            val distinctQuery = Flows.distinct(queryState)
            // The recent list is also bound to the distinct query text, so it reacts to typing as
            // well as to table changes.
            bindModels(recentController, recentRecyclerView, binding, recentSearches, FlowAdapter(distinctQuery, 3))
            val resultController = epoxyController(SearchCallbacks(binding, 1), SearchResultModels(fragment, null))
            // The result controller is stored on the fragment so code outside this branch can
            // reach it.
            fragment.resultController = resultController
            val resultRecyclerView = binding.resultList
            bindModels(resultController, resultRecyclerView, binding, fragment.results)
            collectIn(queryState, binding, UiDispatchers.main, SearchQueryUpdate(null, fragment, binding))
            val searchState = fragment.searchState
            val resultState = fragment.resultState
            val transform = PairTransform(3, null, 2)
            // Search state and result state are combined into one stream for SearchStateUpdate.
            collectIn(
                CombinedFlow(searchState, resultState, transform),
                binding,
                block = SearchStateUpdate(null, fragment, binding),
            )
            val resultAction = SearchCallbacks(binding, 2)
            // Binding event 83 is routed to SearchCallbacks kind 2.
            bindEvent(83, EventOptions(4), resultAction, binding)
            showKeyboard(input, true)
            Unit
        }
        // Chapter reader page: builds a verse list from marks, highlights and text settings. Verse
        // scroll events pass through a RESUMED gate and text settings through a STARTED gate, and
        // scroll direction, scroll state and scroll targets are followed.
        15 -> {
            val page = target as ChapterFragment
            val binding = value as ChapterBinding
            val controller = epoxyController(models = VerseModels(page, binding, null))
            val recyclerView = binding.recyclerView
            page.readerViewModel()
            // A page restored under a translation that lacks its chapter (KRV has no books) stays empty.
            BibleRepository.findChapter(page.chapterNumber.value, page.book.value) ?: return Unit
            // page.chapter() runs only after the lookup above found a chapter.
            val chapter = page.chapter()
            val db = BibleRepository.bibleDb
            val markDao = db.markAsReadDao()
            val book = chapter.book
            // Marks are filtered by book id and chapter number, bound as parameters 1 and 2,
            // newest id first, and Room re-runs the query when MarkAsRead changes.
            val query =
                QueryPool.acquire("SELECT * FROM MarkAsRead WHERE book=? AND chapter=? ORDER BY id DESC", 2)
            query.bindString(1, book.id)
            query.bindLong(2, chapter.number.toLong())
            val database = markDao.database
            val tables = arrayOf("MarkAsRead")
            val call = MarkAsReadQueryCall(markDao, query, 1)
            val marks = CoroutinesRoom.createFlow(database, false, tables, call)
            val highlights = db.highlightVerseDao().observeChapterHighlights(chapter)
            val join = JoinTransform(5, null)
            val sources = arrayOf<Stream<*>>(
                marks,
                highlights,
                UserRepository.textSizeState,
                UserRepository.textFontIndexState,
            )
            // Verses rebuild when marks, highlights, the text size or the text font change, and
            // identical results are dropped.
            val verses = Flows.distinct(FlowStage(sources, 9, join))
            // Verse models are bound with the page as owner rather than the binding.
            bindModelsTo(controller, recyclerView, page, verses)
            val scrollEvents = page.readerViewModel().verseState
            val resumedStates = lifecycleStates(page)
            // Verse scroll events are paired with a gate on the RESUMED state, mapped, then tied
            // to the page before VerseListUpdate receives them.
            val resumed = FlowStage(resumedStates, 3, Lifecycle.State.RESUMED)
            val resumedGate = FlowGate(0, resumed)
            val whenResumed = CombinedFlow(scrollEvents, resumedGate, PairTransform(3, null, 3))
            val pending = MappedFlow(whenResumed, 3)
            collectIn(FlowStage(pending, 0, page), binding, block = VerseListUpdate(controller, page, binding, null))
            val textSettings = page.appStateViewModel.textSettings
            val startedStates = lifecycleStates(page)
            // Text settings are paired with a gate on the STARTED state and collected with the
            // main dispatcher for both contexts.
            val started = FlowStage(startedStates, 3, Lifecycle.State.STARTED)
            val startedGate = FlowGate(0, started)
            val whenStarted = CombinedFlow(textSettings, startedGate, PairTransform(3, null, 4))
            val main = UiDispatchers.main
            collectBoth(whenStarted, binding, main, main, TextSettingsUpdate(page, null, binding))
            // The list's scroll direction (property 183) folds or unfolds the bars; its scroll state (184) syncs the
            // reader's verse with the top visible one.
            bindEvent(183, EventOptions(4), SettingsObserver(binding, page, 0), binding)
            bindEvent(184, EventOptions(4), SettingsObserver(binding, page, 1), binding)
            val scrollTarget = page.scrollTarget
            // Scroll targets are adapted and handed to VerseScrollUpdate with the binding as
            // scope.
            collectIn(FlowAdapter(scrollTarget, 4), binding, block = VerseScrollUpdate(page, null, binding))
            Unit
        }
        // Check-in intro page: sets theme colors, takes window insets from the activity's resume
        // flow, shows the daily verse for the check-in's day and follows the duration state.
        16 -> {
            val page = target as CheckInIntroFragment
            val binding = value as CheckInIntroBinding
            binding.setColors(themeColors(page, 2130968856, 2130968856, 2131099702))
            collectIn(mainActivity(page).resumeFlow, binding, block = IntroInsetsUpdate(binding, null))
            val viewModel = page.viewModel.value
            // The verse is looked up once, by the check-in's day, at bind time.
            binding.setVerse(BibleRepository.getDailyVerse(viewModel.dailyCheckInAmen.day))
            collectIn(viewModel.durationState, binding, block = IntroStateUpdate(binding, viewModel, null))
            Unit
        }
        // Check-in choice page: a title with today's weekday name, then one row for each category
        // that is not hidden.
        17 -> {
            val page = target as CheckInChoiceFragment
            val binding = value as CheckInChoiceBinding
            binding.setColors(themeColors(page, 2131099702, 2130968856, 2130968856, 2130968856))
            val dayOfWeek = TimeUtils.now().dayOfWeek
            binding.setTitle(AndroidUtils.getString(2132017332, dayName(dayOfWeek)))
            val container = binding.container
            // The container is cleared first, so binding again does not stack a second set of
            // rows.
            container.removeAllViews()
            val categories = CheckInCategory.values()
            val shown = ArrayList<CheckInCategory>()
            // Hidden categories are filtered out, and the rest keep their enum order.
            for (category in categories) {
                if (!category.isHidden()) {
                    shown.add(category)
                }
            }
            for (category in shown) {
                val inflater = page.layoutInflater
                // Each row is attached to the container on inflation and stored under its
                // category; a repeated bind replaces the earlier map entry for the same category.
                val item = LayoutBinder.inflate(inflater, 2131558583, container, true) as CheckInChoiceItemBinding
                item.setCategory(category)
                onClick(item.root, BindingClick(page, 7, category))
                page.itemBindings.put(category, item)
            }
            collectIn(page.viewModel.value.titleState, binding, UiDispatchers.main, ChoiceUpdate(page, null))
            Unit
        }
        // Check-in host screen: resets the view model's flags and starts a looping background
        // sound. It sets up the pager with its indicator and arrows, and follows progress, title,
        // duration, insets and the saved check-in history.
        18 -> {
            val fragment = target as CheckInFragment
            val binding = value as CheckInBinding
            val audioOnOff = binding.audioOnOff
            addBackCallback(fragment, BackCallbacks.create(FragmentCallbacks(binding, 0, fragment)))
            val pager = binding.pager
            // The pager starts fully transparent and fades to opaque.
            pager.alpha = 0.0f
            pager.animate().alpha(1.0f).start()
            val viewModel = fragment.viewModel
            val context = contextOf(binding)
            val amen = fragment.checkInAmen
            // The flags are reset on every bind: not finished, audio on.
            viewModel.isFinished = false
            viewModel.isAudioOn = true
            // MediaPlayer.create returns null when the sound cannot be created; then nothing plays
            // and the view model holds null.
            var player: MediaPlayer? = MediaPlayer.create(context, 2131951623)
            if (player != null) {
                player.setAudioAttributes(
                    AudioAttributes.Builder().setUsage(1).setContentType(2).build(),
                )
                player.isLooping = true
                player.start()
            } else {
                player = null
            }
            viewModel.player = player
            viewModel.amen = amen
            val category = amen.category
            // The category and a Unit value are posted to the title and duration states.
            viewModel.titleState.postValue(category)
            viewModel.audioUrl = amen.write
            viewModel.durationState.postValue(Unit)
            binding.setShowArrow(fragment.viewModel.isAudioOn)
            // Kind 19 turns the binding's animating flag on and off with the view lifecycle.
            onLifecycleEvent(viewLifecycle(fragment), ScreenBinder(19, binding))
            afterLayout(audioOnOff, AudioButtonSetup(binding, 0, fragment))
            audioOnOff.setOnClickListener(BindingClick(binding, 8, fragment))
            collectIn(SoundSettings.enabled, binding, block = AudioStateUpdate(binding, null))
            val adapter = CheckInPagerAdapter(fragment)
            pager.adapter = adapter
            // The indicator count is read once from the adapter's items at bind time.
            binding.pageIndicator.setCount(adapter.items.size)
            setPageOverlap(pager, 2.0f)
            // Page selection goes to ListCallbacks kind 6 with the fragment, and the next and
            // previous buttons below use CheckInPageClick 0 and 1.
            onPageSelected(pager, binding, callback = ListCallbacks(binding, 6, fragment))
            collectIn(fragment.viewModel.progressState, binding, block = CheckInPagesUpdate(binding, null))
            collectIn(fragment.viewModel.titleState, binding, block = CheckInCategoryUpdate(binding, null))
            collectIn(fragment.viewModel.durationState, binding, block = CheckInProgressUpdate(null, fragment, binding))
            onClick(binding.nextButton, CheckInPageClick(binding, 0))
            onClick(binding.previousButton, CheckInPageClick(binding, 1))
            collectIn(mainActivity(fragment).resumeFlow, binding, block = CheckInInsetsUpdate(binding, null))
            val bibleType = BibleRepository.bibleType
            val checkInDao = BibleRepository.db.checkInDao()
            // History is filtered by the Bible type's ordinal, so the stored column must hold
            // ordinals in the enum's current order; rows are newest first by creation time, then
            // by day.
            val query = QueryPool.acquire(
                "SELECT * FROM DailyCheckInAmen WHERE ? == bibleType ORDER BY createdAt DESC, day DESC",
                1,
            )
            query.bindLong(1, bibleType.ordinal.toLong())
            val database = BibleRepository.bibleDb
            val tables = arrayOf("DailyCheckInAmen")
            val call = CheckInQueryCall(checkInDao as DailyCheckInAmenDao_Impl, query, 1)
            collectIn(CoroutinesRoom.createFlow(database, false, tables, call), binding, UiDispatchers.main, CheckInHistoryUpdate(null, fragment, binding))
            Unit
        }
        // Lifecycle listener from kind 18: create, start and resume turn animation on; pause, stop
        // and destroy turn it off; any other event changes nothing.
        19 -> {
            val binding = target as CheckInBinding
            val event = value as Lifecycle.Event
            when (event) {
                Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME ->
                    binding.setAnimating(true)
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY ->
                    binding.setAnimating(false)
                else -> {}
            }
            Unit
        }
        // Check-in words page: the label is the verse reference, and one word row is inflated for
        // each space-separated piece of the daily verse.
        20 -> {
            val page = target as CheckInWordsFragment
            val binding = value as CheckInWordsBinding
            val amen = page.viewModel.amen
            binding.setLabel(amen.bibleVerse)
            val container = binding.container
            container.removeAllViews()
            // Splitting on single spaces turns "In the beginning" into three rows, while two
            // spaces in a row give an empty row between them.
            for (word in BibleRepository.getDailyVerse(amen.day).verseText.split(" ")) {
                val inflater = page.layoutInflater
                (LayoutBinder.inflate(inflater, 2131558605, container, true) as WordItemBinding).setWord(word)
            }
            Unit
        }
        // Prayer page: reads the check-in's view model through the parent fragment, so the page
        // must sit directly under a CheckInFragment, or requireParentFragment or the cast throws.
        21 -> {
            val page = target as CheckInPrayerFragment
            val binding = value as CheckInPrayerBinding
            val viewModel = (page.requireParentFragment() as CheckInFragment).viewModel
            val prayer = viewModel.dailyCheckInAmen.write
            // The prayer text is set once, and the fragment result handler receives that same text
            // with the binding.
            binding.setText(prayer)
            val onResult = FragmentActions(page, binding, prayer, 2)
            onFragmentResult(83, KeyedCallback(4), onResult, binding)
            // FlowAdapter kind 5 hands on the second of each pair: the input takes the keyboard each time this page
            // comes to the front of the check-in's pager (resumed), with the check-in's category loaded.
            val resumedGate = FlowGate(0, FlowStage(lifecycleStates(page), 3, Lifecycle.State.RESUMED))
            val systemBars = CombinedFlow(viewModel.titleState, resumedGate, PairTransform(3, null, 5))
            collectIn(FlowAdapter(systemBars, 5), binding, block = PrayerInsetsUpdate(binding, null))
            // The category is also collected on its own, apart from the gated pair above.
            collectIn(viewModel.titleState, binding, block = PrayerCategoryUpdate(binding, null))
            Unit
        }
        // Highlights list: every saved highlight, newest id first, re-queried by Room when
        // HighlightVerse changes.
        22 -> {
            val fragment = target as HighlightListFragment
            val binding = value as HighlightListBinding
            val controller = epoxyController(models = HighlightModels(fragment, null))
            val recyclerView = binding.recyclerView
            val highlightDao = BibleRepository.db.highlightDao()
            val query = QueryPool.acquire("SELECT * FROM HighlightVerse ORDER BY id DESC", 0)
            val database = highlightDao.database
            val tables = arrayOf("HighlightVerse")
            val call = HighlightQueryCall(highlightDao, query, 5)
            bindModels(controller, recyclerView, binding, CoroutinesRoom.createFlow(database, false, tables, call))
            Unit
        }
        // Amen card: sets expansion and colors and shares one ad holder between the lifecycle
        // observer and the merged ad and premium stream. It then fills the word views from a
        // prayer or from a devotion, or leaves them empty.
        23 -> {
            val page = target as AmenCardFragment
            val binding = value as AmenCardBinding
            binding.setExpanded(page.isEnabled)
            binding.setColors(themeColors(page, 2130968937, 2130968937, 2131100522, 2131100522))
            val adHolder = newAdHolder()
            onLifecycleEvent(viewLifecycle(page), FragmentActions(binding, page, adHolder, 1))
            val adFlow = adHolder.d as StateStream
            collectIn(
                Flows.merged(adFlow, PurchaseRepository.premiumState),
                binding,
                block = AmenAdUpdate(binding, adHolder, null),
            )
            val words = binding.words
            // Word views are cleared first; when the page is neither enabled nor has a devotion,
            // this bind sets no words, subtitle, title or description.
            words.removeAllViews()
            if (page.isEnabled) {
                // prayerAmen must be set whenever isEnabled is true, or the assertion throws.
                val amen = page.prayerAmen!!
                binding.setSubtitle(TimeUtils.format(amen.createdAt, "EEEE, MMMM d"))
                // As on the devotion's card, the verse's reference is the title.
                binding.setTitle(amen.bibleVerse)
                // each word links to the one before it
                val chain = amen.write.split(" ").runningFold(DailyAmenWord(" ", -1, "")) { previous, text ->
                    DailyAmenWord(" ", previous.index, text)
                }
                // Skips the seed element that runningFold always puts first, so only the prayer's
                // own words are inflated.
                for (word in chain.drop(1)) {
                    // Example: the prayer "Lord hear me" folds into four items, and the three
                    // after the seed become three word rows.
                    val inflater = page.layoutInflater
                    (LayoutBinder.inflate(inflater, 2131558586, words, true) as AmenWordBinding).setText(word.text)
                }
                // The text of the verse the prayer was given.
                binding.setDescription(PrayerLookup.saved(amen, BibleRepository.getVerseMap()).verseText)
            } else if (page.hasDevotionLazy.value as Boolean) {
                // devotionAmen must be non-null whenever the lazy devotion flag is true, and that
                // flag's value must be a Boolean for the cast above.
                val amen = page.devotionAmen!!
                binding.setSubtitle(TimeUtils.format(amen.createdAt, "EEEE, MMMM d"))
                val verse = BibleRepository.getDailyVerse(amen.day)
                for (word in amen.words) {
                    val inflater = page.layoutInflater
                    val item = LayoutBinder.inflate(inflater, 2131558586, words, true) as AmenWordBinding
                    // A word is highlighted when the devotion's highlighted collection contains
                    // it, checked by equality.
                    item.setHighlighted(amen.highlightedWords.contains(word))
                    item.setText(word.text)
                }
                binding.setDescription(verse.verseText)
                // The card has no reference line: the verse's reference is its title.
                binding.setTitle(verse.bibleVerse)
            }
            // The share click is bound in all three cases, including an empty card.
            onClick(binding.shareButton, BindingClick(binding, 9, page))
            Unit
        }
        // Journal list: preloads an ad, wires the page arrows and lets pages draw past the pager's
        // bounds. It then computes how many week pages to load and loads them on the worker
        // dispatcher.
        24 -> {
            val fragment = target as JournalListFragment
            val binding = value as JournalListBinding
            AdCounters.journalViews = Int.MAX_VALUE
            AdLoader.preload(fragment, AdUnit.AN_NATIVE_JOURNAL)
            doOnCreate(viewLifecycle(fragment), SessionActions(21))
            onClick(binding.nextButton, JournalPageClick(binding, 0))
            onClick(binding.previousButton, JournalPageClick(binding, 1))
            val viewPager = binding.viewPager
            // ViewPager2 keeps its inner RecyclerView private; let neighbouring pages draw outside it
            val declaredField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            // Reading the private field by name throws NoSuchFieldException if the pager class has
            // no field of that name.
            declaredField.isAccessible = true
            (declaredField.get(viewPager) as RecyclerView).clipChildren = false
            viewPager.setPageTransformer(ViewCallbacks(5))
            setPageOverlap(viewPager, 0.5f)
            // Kind 25 refreshes the arrow flags on each page selection.
            onPageSelected(viewPager, binding, callback = ScreenBinder(25, binding))
            // The first use's Sunday at today's offset: a change of summer time in between takes no week away.
            val installed = startOfWeek(UserRepository.firstUsedDateTime.getValue() as OffsetDateTime)
                .withOffsetSameLocal(TimeUtils.now().offset)
            val today = TimeUtils.now()
            // Week pages span from the first-use week to the current week inclusive: first use in
            // the current week gives 0 + 1 = 1 page, and first use two weeks earlier gives 2 + 1 =
            // 3.
            val weeks = (installed.until(startOfWeek(today), ChronoUnit.WEEKS) + 1L).toInt()
            // Loading is launched in the binding's scope on the worker dispatcher, with the page
            // count and the same today used above.
            bindingScope(binding).launch(WorkDispatchers.worker) {
                JournalWeeksLoad(weeks, binding, fragment, today).load()
            }
            Unit
        }
        // Page listener from kind 24: item 0 has no previous page, any higher item enables the
        // previous arrow, and hasNextPage decides the next arrow.
        25 -> {
            val binding = target as JournalListBinding
            val viewPager = binding.viewPager
            binding.setHasPrevious(viewPager.currentItem - 1 >= 0)
            binding.setHasNext(hasNextPage(binding.viewPager))
            Unit
        }
        26 -> bindCalendarWeek(value)
        27 -> bindMoreSettings(value)
        // Info screen: resets the filter to all credits and wires the back callback and link
        // clicks. It then clears the credits container and refills it with three groups in fixed
        // order: sound, graphics, then the Bible text.
        28 -> {
            val fragment = target as MoreInfoFragment
            val binding = value as MoreInfoBinding
            binding.setFilter(CreditFilter.ALL)
            addBackCallback(fragment, BackCallbacks.create(BibleActions(9, binding)))
            val links = binding.links
            val terms = links.terms
            onClick(terms.root, MenuClick(8))
            val acknowledgement = links.acknowledgement
            onClick(acknowledgement.root, ClickActions(6, binding))
            val credits = binding.credits
            credits.removeAllViews()
            MoreInfoFragment.addCredits(fragment, credits, listOf(Credit.SOUND_DappyTKeys))
            MoreInfoFragment.addCredits(fragment, credits, listOf(Credit.GRAPHIC_icons8, Credit.GRAPHIC_PaintingOnHee))
            MoreInfoFragment.addCredits(fragment, credits, listOf(Credit.BIBLE_ESV))
            Unit
        }
        else -> {
            // Settings screen: SettingClick indexes 0 to 4 go to reminders, notifications,
            // languages, Bible versions and info, while feedback uses MenuClick 9.
            val fragment = target as MoreSettingFragment
            val binding = value as MoreSettingBinding
            val reminderAlarms = binding.reminderAlarms
            onClick(reminderAlarms.root, SettingClick(fragment, 0))
            val notifications = binding.notifications
            onClick(notifications.root, SettingClick(fragment, 1))
            val languages = binding.languages
            onClick(languages.root, SettingClick(fragment, 2))
            val bibleVersions = binding.bibleVersions
            onClick(bibleVersions.root, SettingClick(fragment, 3))
            val feedback = binding.feedback
            onClick(feedback.root, MenuClick(9))
            val info = binding.info
            onClick(info.root, SettingClick(fragment, 4))
            Unit
        }
    }
}
