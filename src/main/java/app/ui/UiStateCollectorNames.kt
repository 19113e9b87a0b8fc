package app.ui

import android.media.MediaPlayer
import app.bible.Emotion
import app.bible.ui.NightPrayerViewModel
import app.ui.binding2.BibleSelectorBinding
import app.ui.binding2.FlexTagsBinding
import app.ui.binding2.LinearCtaBaseBinding
import app.ui.binding2.LottieTextBinding
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.ReadingPlanCreateBaseBinding
import app.ui.binding2.ScrollableDetailBinding
import iv.dradatia.db.DailyPrayerAmen
import plan.PlanCreateStep

// Views, variables and members under the names the screen binders read them by.

// bookmark tags
val FlexTagsBinding.tagContainer get() = flexLayout
fun LottieTextBinding.setEmotion(emotion: Emotion?) = setState(emotion)
val BookmarkFragment.chipBindings get() = chapterCache
typealias BookmarkStateCollector = TabSelectionCoroutine

// night prayer
val OnboardingBindingBase.audioOnOff get() = lottieView
val OnboardingBindingBase.indicator get() = pageIndicator
fun OnboardingBindingBase.setAudioOn(on: Boolean) = setActive(on)
fun OnboardingBindingBase.setPlaying(playing: Boolean) = setEnabled(playing)

var NightPrayerViewModel.isCompleted: Boolean
    get() = isLoaded
    set(value) { isLoaded = value }

var NightPrayerViewModel.isAudioOn: Boolean
    get() = isReady
    set(value) { isReady = value }

var NightPrayerViewModel.player: MediaPlayer?
    get() = mediaPlayer
    set(value) { mediaPlayer = value }

var NightPrayerViewModel.prayerAmen: DailyPrayerAmen?
    get() = dailyPrayerAmen
    set(value) { dailyPrayerAmen = value }

// onboarding steps: the selector checks its first radio for the ESV and its second for the KJV
// (the base binding's radios in the generated order, esv before kjv)
val BibleSelectorBinding.kjv get() = secondRadio
val BibleSelectorBinding.esv get() = firstRadio
fun ScrollableDetailBinding.setImage(imageRes: Int) = setImageRes(imageRes)
fun ScrollableDetailBinding.setDescription(description: String?) = setSubtitle(description)

// reading plan creation
fun ReadingPlanCreateBaseBinding.setStep(step: PlanCreateStep?) = setMode(step)
val ReadingPlanCreateBaseBinding.bookList get() = selectBookBinding
val ReadingPlanCreateBaseBinding.durationPicker get() = chaptersOfDayBinding
val ReadingPlanCreateBaseBinding.confirmBar get() = summaryBinding
val ReadingPlanCreateBaseBinding.chapterCount get() = titleRes
val ReadingPlanCreateBaseBinding.chaptersPerDay get() = subtitleRes
// the chosen book's name is what the book's tap sets as the abbreviation (ImageStepClickListener); the plan's first and
// last day go to the summary's two texts
val ReadingPlanCreateBaseBinding.bookName get() = abbreviation
fun ReadingPlanCreateBaseBinding.setStartDate(date: String?) = setDescription(date)
fun ReadingPlanCreateBaseBinding.setEndDate(date: String?) = setName(date)
fun ReadingPlanCreateBaseBinding.setSummary(summary: CharSequence?) = setSubtitle(summary)

// plan chapters
val LinearCtaBaseBinding.chapterContainer get() = linearLayout
// the page's picture is the binding's variable 79 (position), which its binds write into the icon
fun BibleSelectorBinding.setImage(imageRes: Int) = setPosition(imageRes)

/** [View.setOnClickListener] under the name the screen binders call. */
fun android.view.View.setOnClick(listener: android.view.View.OnClickListener) = setOnClickListener(listener)

// share image
val app.ui.binding2.PlayerControlsBinding.colorProgress get() = seekBar
val app.ui.binding2.PlayerControlsBinding.previousColor get() = thumbView
val app.ui.binding2.PlayerControlsBinding.nextColor get() = shareIcon
val app.ui.binding2.PlayerControlsBinding.imageList get() = episodeList
val app.ui.binding2.PlayerControlsBinding.saveButton get() = bottomRow
val app.ui.binding2.PlayerControlsBinding.shareButton get() = topRow
val iv.dradatia.ui.dest.ShareImageFragment.colorIndex get() = columnCount
val iv.dradatia.ui.dest.ShareImageFragment.images get() = padding
typealias ShareImageActionListener = ShareImageClickListener

// share verse ticket
val app.ui.binding2.ShareTicketBinding.backButton get() = iconView
val app.ui.binding2.ShareTicketBinding.permissionLayout get() = rightAction
val app.ui.binding2.ShareTicketBinding.ticketLayout get() = leftAction
fun app.ui.binding2.ShareTicketBinding.setHasPermission(granted: Boolean) = setEnabled(granted)
// the grant button is a call-to-action binding, which sets its frame's click itself (as below)
val app.ui.binding2.AbstractToggleBinding.grantButton get() = ctaBinding
val app.ui.binding2.SearchBarBinding.clearButton get() = clearIcon
val app.ui.binding2.SearchBarBinding.recyclerView get() = resultList
val iv.dradatia.ui.dest.ShareVerseTicketFragment.contacts get() = verseFilter

// today's devotion
val app.ui.binding2.PlayerControlsBinding3.audioOnOff get() = animation
val app.ui.binding2.PlayerControlsBinding3.indicator get() = pageIndicator
// the arrows: the binding enables its prevButton while a page lies ahead (and sets it at the bottom end), its nextButton
// after the first page, so prevButton is the next arrow and nextButton the previous one
val app.ui.binding2.PlayerControlsBinding3.forwardButton get() = prevButton
val app.ui.binding2.PlayerControlsBinding3.previousButton get() = nextButton
typealias DevotionNavClickListener = PageNavClickListener

val app.bible.ui.DevotionViewModel.items get() = verseItems

var app.bible.ui.DevotionViewModel.isCompleted: Boolean
    get() = isLoaded
    set(value) { isLoaded = value }

var app.bible.ui.DevotionViewModel.isAudioOn: Boolean
    get() = isReady
    set(value) { isReady = value }

var app.bible.ui.DevotionViewModel.player: MediaPlayer?
    get() = mediaPlayer
    set(value) { mediaPlayer = value }

var app.bible.ui.DevotionViewModel.devotionAmen: iv.dradatia.db.DailyDevotionAmen?
    get() = dailyDevotionAmen
    set(value) { dailyDevotionAmen = value }

// music, night prayer and onboarding
val app.ui.binding2.AdBannerBinding.continueButton get() = image
// the arrows: the binding enables its backIcon while a page lies ahead (and sets it at the bottom end), its nextIcon
// after the first page, so backIcon is the next arrow and nextIcon the previous one (as in the devotion and check-in)
val OnboardingBindingBase.nextButton get() = backIcon
val OnboardingBindingBase.previousButton get() = nextIcon
typealias NightPrayerNavClickListener = ViewPagerArrowClickListener
fun Emotion.isHidden() = isEmpty()
val DailyPrayerAmen.content get() = write
val iv.dradatia.db.DailyDevotionAmen.content get() = write

// reading plans
// the call-to-action buttons are bindings that set their frame's click themselves (on every full rebind)
val app.ui.binding2.ExpandableTextBaseBinding.customButton get() = contentFrame
val app.ui.binding2.CallToActionBaseBinding.confirmButton get() = ctaBinding
val LinearCtaBaseBinding.startButton get() = ctaBinding
fun app.ui.binding2.ContentFrameBinding.setOnClick(listener: android.view.View.OnClickListener) = setClickListener(listener)
val app.ui.binding2.ReadingPlanItemBinding2.startButton get() = progressText
val app.ui.binding2.PlanDetailBinding.closeButton get() = iconView
val app.ui.binding2.PlanDetailBinding.nextButton get() = addButton
val app.ui.binding2.PlanDetailBinding.previousButton get() = removeButton
val app.ui.binding2.PlanDetailBinding.doneButton get() = imageView

// notification settings: the morning row first on the screen, then the evening's (the binding's rows follow the
// sorted names, evening before morning)
val app.ui.binding2.NotificationSettingsBaseBinding.morning get() = secondItem
val app.ui.binding2.NotificationSettingsBaseBinding.evening get() = firstItem

// reminder alarm
fun iv.dradatia.ui.dest.ReminderAlarmFragment.alarmType() = getAlarmState()
fun app.ui.binding2.ImageLottieBinding.setAlarmType(type: category.ReminderCategory?) = setModel(type)

/** The alarm screen's participant count: the binding's iconRes variable, which its caption (hidden at 0) shows. */
fun app.ui.binding2.ImageLottieBinding.setParticipants(count: Int) = setIconRes(count)

val iv.dradatia.service.ReminderService.Companion.currentType get() = reminderType
fun NightPrayerViewModel.currentText() = getPrayerText()
