@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Gives [fragment] a bundle of [pairs] (key to value) as its arguments, replacing any it had. */
fun setArguments(fragment: Fragment, vararg pairs: Pair<String, Any?>) {
    fragment.arguments = bundleOf(*pairs)
}
