package iv.dradatia.ui.dest

import app.ui.UiStateCollector
import base.ActionSheet
import iv.dradatia.R

/**
 * The music screen (fragment_music): its banner and native ads and a button to go on;
 * UiStateCollector kind 1 binds it.
 */
class MusicFragment : ActionSheet(R.layout.fragment_music) {

    override fun viewBinder() = UiStateCollector(1, this)
}
