package iv.dradatia.ui.dest

import app.prefs.SerializerMapper
import base.ActionSheet
import iv.dradatia.R

/**
 * The language setting (fragment_language_setting): English or Korean; SerializerMapper kind 13
 * binds it.
 */
class LanguageSettingFragment : ActionSheet(R.layout.fragment_language_setting) {

    override fun viewBinder() = SerializerMapper(13)
}
