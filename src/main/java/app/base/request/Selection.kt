package app.base.request

/** What a runtime-permission step is handed after a denial (ResultBaseActivity.onSelection): [selected] tells whether the system denied without asking. */
data class Selection(val selected: Boolean)
