package K1

/** This spelling of the permission steps' base: app.base.fragment.ResumableBaseActivity. */
typealias ResumableBaseActivity = app.base.fragment.ResumableBaseActivity
