package iv.dradatia.ui.dest

import androidx.navigation.fragment.navArgs
import app.ui.BibleLicenseFragmentArgs
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.helper.BibleType

/**
 * Shows the licence of a Bible translation (fragment_bible_license), opened with the translation
 * as its nav argument; ScreenBinder kind 13 binds it.
 */
class BibleLicenseFragment : ActionSheet(R.layout.fragment_bible_license) {

    /** Parsed on first access; reading it before the fragment has arguments throws. */
    val args by navArgs<BibleLicenseFragmentArgs>()

    /** The translation whose licence is shown. */
    val bibleType: BibleType
        get() = args.bibleType

    override fun viewBinder() = ScreenBinder(13, this)
}
