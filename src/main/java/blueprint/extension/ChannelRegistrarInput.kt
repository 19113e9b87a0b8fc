@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.widget.EditText
import input.InputSettings

/** Applies [settings] to [input]: shows the soft keyboard for it (with focus) or hides it. */
fun applyInputSettings(input: EditText, settings: InputSettings) {
    setSoftInputVisible(input, settings.visible)
}
