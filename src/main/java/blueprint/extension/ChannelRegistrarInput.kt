@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.widget.EditText
import input.InputSettings

/**
 * Applies [settings] to [input]: shows the soft keyboard for it (with focus) or hides it, on the
 * view's thread (its collectors run on a background dispatcher).
 */
fun applyInputSettings(input: EditText, settings: InputSettings) {
    input.post { setSoftInputVisible(input, settings.visible) }
}
