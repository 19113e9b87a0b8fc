package app.ui.binding2

/** The Today hub's binding under the name its pager's scroll callback (app/ui/ProgressImageUpdater.kt) takes. */
typealias ArtworkBinding = NightPrayerFragment3
