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

// onboarding steps
val BibleSelectorBinding.kjv get() = firstRadio
val BibleSelectorBinding.esv get() = secondRadio
fun ScrollableDetailBinding.setImage(imageRes: Int) = setImageRes(imageRes)
fun ScrollableDetailBinding.setDescription(description: String?) = setSubtitle(description)

// reading plan creation
fun ReadingPlanCreateBaseBinding.setStep(step: PlanCreateStep?) = setMode(step)
val ReadingPlanCreateBaseBinding.bookList get() = chaptersOfDayBinding
val ReadingPlanCreateBaseBinding.durationPicker get() = selectBookBinding
val ReadingPlanCreateBaseBinding.confirmBar get() = summaryBinding
val ReadingPlanCreateBaseBinding.chapterCount get() = titleRes
val ReadingPlanCreateBaseBinding.chaptersPerDay get() = subtitleRes
val ReadingPlanCreateBaseBinding.bookName get() = name
fun ReadingPlanCreateBaseBinding.setSummary(summary: CharSequence?) = setSubtitle(summary)

// plan chapters
val LinearCtaBaseBinding.chapterContainer get() = linearLayout
fun BibleSelectorBinding.setImage(imageRes: Int) = icon.setImageResource(imageRes)
