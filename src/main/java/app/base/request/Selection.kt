package app.base.request

/** A choice handed to a runtime-permission step (ResultBaseActivity.onSelection): [selected] tells whether it was made. */
data class Selection(val selected: Boolean)
