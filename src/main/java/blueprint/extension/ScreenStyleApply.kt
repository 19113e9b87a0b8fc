@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.fragment.app.Fragment
import app.style.ScreenStyle

/** Applies [style] to the fragment's screen, as [applyScreenStyle] does. */
fun applyStyle(fragment: Fragment, style: ScreenStyle) = applyScreenStyle(fragment, style)
