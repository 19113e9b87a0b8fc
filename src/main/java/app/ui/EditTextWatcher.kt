package app.ui

import blueprint.extension.LocaleHolder
import blueprint.extension.postValue
import app.ui.binding2.EditTextBindingBase

/**
 * The devotion write page's input ([kind] 4): each text typed is stored as the devotion's text in
 * the shared view model, whose playbackState then tells the pages that read it. Text equal to the
 * text stored last changes nothing.
 */
class EditTextWatcher(
    private val fragment: NightPrayerFragment2,
    @JvmField val binding: EditTextBindingBase,
    initialText: String?,
    @JvmField val kind: Int,
) : (String) -> Unit {

    private var last: String? = initialText

    override fun invoke(text: String) {
        if (text == last) return
        last = text
        val viewModel = fragment.viewModel.value
        viewModel.devotionText = text
        @Suppress("UNCHECKED_CAST")
        (viewModel.playbackState as LocaleHolder<Any?>).postValue(Unit)
    }
}
