/*
 * Gives screen binder code a second set of names for binding classes in app.ui.binding2. A
 * typealias creates no new type, so each name here is exactly its target class.
 */
package app.bindings

// Classes under the names the screen binders import them by.
typealias AmenCardBinding = app.ui.binding2.DashAdItemBinding
/**
 * The alias names and their targets differ. Code always gets the class on the right, so changing a
 * target changes every user of that alias.
 */
typealias AmenWordBinding = app.ui.binding2.CheckedTextBinding
typealias BibleBinding = app.ui.binding2.HomeBinding
typealias BibleLicenseBinding = app.ui.binding2.BibleTypeBinding
typealias BibleSearchBinding = app.ui.binding2.SearchFragmentBinding
typealias BookChooseBinding = app.ui.binding2.PagerBinding
typealias BookPageBinding = app.ui.binding2.ListItemBinding
typealias ChapterBinding = app.ui.binding2.RecyclerViewBinding
typealias ChapterPageBinding = app.ui.binding2.HeaderBinding
typealias CheckInBinding = app.ui.binding2.AmenEmotionBinding
typealias CheckInChoiceBinding = app.ui.binding2.FragmentCheckInEmotionBinding
typealias CheckInChoiceItemBinding = app.ui.binding2.LoadingBinding
typealias CheckInIntroBinding = app.ui.binding2.DailyVerseItemBinding
typealias CheckInPrayerBinding = app.ui.binding2.NestedScrollBinding
typealias CheckInWordsBinding = app.ui.binding2.FlexTextLayoutBinding
typealias HighlightListBinding = app.ui.binding2.AbstractRecyclerBinding
typealias JournalListBinding = app.ui.binding2.ImagePagerBinding
typealias MoreBinding = app.ui.binding2.ContentMoreItemsBinding
typealias MoreInfoBinding = app.ui.binding2.MoreInfoItemBinding
typealias MoreSettingBinding = app.ui.binding2.SectionItemBinding
typealias WordItemBinding = app.ui.binding2.DashStrokeBinding
/**
 * This alias has the same simple name as its target, so importing either one resolves to the one
 * binding2 class.
 */
typealias JournalWeekBinding = app.ui.binding2.JournalWeekBinding
typealias MainBinding = app.ui.binding2.BottomNavBinding
