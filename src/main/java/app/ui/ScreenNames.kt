package app.ui

// The screens, collectors and click handlers under the names the screen binders call them by.
typealias DevotionVerseFragment = DevotionDetailFragment
typealias PrayerFragment = NightPrayerListFragment
typealias PrayerVerseFragment = ListScreenFragment
typealias LifecycleHandler = CheckInTask
typealias AudioToggleBinder = ActionCallback
typealias PlanOptionClickListener = SelectionClickListener
typealias AlarmProgressCollector = TimeFormatCoroutine
typealias ReminderAlarmDirection = ActionToReminderAlarm
typealias ControllerRebuildAction = RequestModelBuildAction
typealias ShareImageStepListener = ProgressAdjustListener
