package K1

/** This spelling of the runtime-permission steps' base: app.base.fragment.ResultBaseActivity. */
typealias ResultBaseActivity = app.base.fragment.ResultBaseActivity
