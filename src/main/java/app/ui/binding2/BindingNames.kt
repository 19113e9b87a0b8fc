package app.ui.binding2

// Bindings under the names the screen binders call them by.
typealias ReadingPlanInfoBinding = ReadingPlanItemBinding2
typealias ReminderSettingBinding = ReminderAlarmBinding
typealias PrayerVerseBinding = TitledFlexBinding
typealias MusicBinding = AdBannerBinding
