package app.ui.binding

import app.ui.binding2.AmenEmotionBinding
import app.ui.binding2.BibleTypeBinding
import app.ui.binding2.BottomNavBinding
import app.ui.binding2.ContentMoreItemsBinding
import app.ui.binding2.DailyVerseItemBinding
import app.ui.binding2.DashAdItemBinding
import app.ui.binding2.DashStrokeBinding
import app.ui.binding2.FlexTextLayoutBinding
import app.ui.binding2.FragmentCheckInEmotionBinding
import app.ui.binding2.HeaderBinding
import app.ui.binding2.HomeBinding
import app.ui.binding2.ImagePagerBinding
import app.ui.binding2.JournalWeekBinding
import app.ui.binding2.ListItemBinding
import app.ui.binding2.LoadingBinding
import app.ui.binding2.MoreInfoItemBinding
import app.ui.binding2.SectionItemBinding
import app.bible.CheckInState
import model.MoreInfoStatus

// The screen bindings' views and variables under the names the screen binder reads them by.

// more screen
val ContentMoreItemsBinding.header get() = imageIcon
val ContentMoreItemsBinding.readingPlan get() = itemNine
val ContentMoreItemsBinding.journal get() = radioFour
val ContentMoreItemsBinding.inviteFriends get() = radioThree
val ContentMoreItemsBinding.rateOn get() = itemEight
val ContentMoreItemsBinding.isDebug get() = hasChanged
val ContentMoreItemsBinding.debugClearPremium get() = radioOne
val ContentMoreItemsBinding.debugTimeShift get() = itemSeven
val ContentMoreItemsBinding.manageSubscription get() = radioFive
val ContentMoreItemsBinding.mediationTestSuite get() = radioSix
val ContentMoreItemsBinding.debugUserId get() = radioTwo

// calendar week: each day is the circle the binding gives that DayOfWeek (its field names do not follow the days)
val JournalWeekBinding.sunday get() = thursdayButton
val JournalWeekBinding.monday get() = tuesdayButton
val JournalWeekBinding.tuesday get() = saturdayButton
val JournalWeekBinding.wednesday get() = sundayButton
val JournalWeekBinding.thursday get() = fridayButton
val JournalWeekBinding.friday get() = mondayButton
val JournalWeekBinding.saturday get() = wednesdayButton
fun JournalWeekBinding.setTitleParts(parts: List<Any?>) = setWeekDays(parts)

// main, book and chapter pages
val BottomNavBinding.bottomNavigation get() = bottomNav
val ListItemBinding.recyclerView get() = recycler
val HeaderBinding.recyclerView get() = recycler

// bible screen
val HomeBinding.nextChapter get() = actionButton
val HomeBinding.previousChapter get() = addButton
val HomeBinding.bookTitle get() = container
val HomeBinding.versionTitle get() = icon
val HomeBinding.menuButton get() = thumbnail
fun BibleTypeBinding.setLicense(license: String?) = setLabel(license)

// check-in screens
fun DailyVerseItemBinding.setColors(colors: List<Int>) = setColors(colors.toIntArray())
fun FragmentCheckInEmotionBinding.setColors(colors: List<Int>) = setColors(colors.toIntArray())
fun DashAdItemBinding.setColors(colors: List<Int>) = setColors(colors.toIntArray())
fun LoadingBinding.setCategory(category: CheckInState?) = setViewModel(category)
val AmenEmotionBinding.audioOnOff get() = lottieView
val AmenEmotionBinding.nextButton get() = startIcon
val AmenEmotionBinding.previousButton get() = arrowView
fun AmenEmotionBinding.setAnimating(animating: Boolean) = setLoading(animating)
val FlexTextLayoutBinding.container get() = flexLayout
fun DashStrokeBinding.setWord(word: CharSequence?) = setTitle(word)
val DashAdItemBinding.words get() = chipsLayout
val DashAdItemBinding.shareButton get() = imageView

// journal list
val ImagePagerBinding.nextButton get() = endImage
val ImagePagerBinding.previousButton get() = startImage
val ImagePagerBinding.viewPager get() = pager
fun ImagePagerBinding.setHasPrevious(visible: Boolean) = setFirstVisible(visible)
fun ImagePagerBinding.setHasNext(visible: Boolean) = setLastVisible(visible)

// more info and settings
fun MoreInfoItemBinding.setFilter(status: MoreInfoStatus?) = setStatus(status)
val MoreInfoItemBinding.links get() = icon
// the settings rows in screen order, as the binder lists them (the binding's rows follow the sorted field names)
val SectionItemBinding.reminderAlarms get() = rowSix
val SectionItemBinding.notifications get() = rowFive
val SectionItemBinding.languages get() = rowFour
val SectionItemBinding.bibleVersions get() = rowOne
val SectionItemBinding.feedback get() = rowTwo
val SectionItemBinding.info get() = rowThree
// the info's rows: its first on the screen the terms, then the acknowledgement (whose label is that page's title)
val app.ui.binding2.MoreInfoBaseBinding2.terms get() = secondItem
val app.ui.binding2.MoreInfoBaseBinding2.acknowledgement get() = firstItem
val MoreInfoItemBinding.credits get() = header
