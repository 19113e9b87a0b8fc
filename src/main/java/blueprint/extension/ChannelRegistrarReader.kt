@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bible.ui.BibleViewModel

/** The reader's view model of [fragment]'s activity (the one the activity's screens share). */
fun activityViewModel(fragment: Fragment): BibleViewModel =
    ViewModelProvider(fragment.requireActivity())[BibleViewModel::class.java]
