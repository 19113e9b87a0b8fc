@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.fragment.app.Fragment
import app.dialog.BlueprintActivity

/** The [BlueprintActivity] that hosts [fragment]; throws when the fragment is not attached to one. */
fun requireHost(fragment: Fragment): BlueprintActivity = fragment.requireActivity() as BlueprintActivity

/** The lifecycle state of the activity that hosts [fragment], as its holder sends it (Lifecycle.State). */
fun localeOf(fragment: Fragment): LocaleHolder<*> = requireHost(fragment).stateFlow
