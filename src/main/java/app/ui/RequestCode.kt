package app.ui

/**
 * The skip check today's devotion Amen passes to its ad (AmenClickListener mode 2), carrying the page
 * [code] the Amen was given on. An ad that has not loaded is skipped, so the save that follows the ad
 * (SaveCallback) runs at once instead of waiting on a load.
 */
class RequestCode(val code: Int) : (Any?) -> Any? {
    override fun invoke(isLoaded: Any?): Any? = isLoaded != true
}
