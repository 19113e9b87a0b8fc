package iv.dradatia.ui.dest

import app.prefs.SerializerMapper
import base.ActionSheet
import iv.dradatia.R

/**
 * The Bible translation setting (fragment_bible_version_setting): KJV or ESV; SerializerMapper
 * kind 12 binds it.
 */
class BibleVersionSettingFragment : ActionSheet(R.layout.fragment_bible_version_setting) {

    override fun viewBinder() = SerializerMapper(12)
}
