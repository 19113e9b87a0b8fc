package blueprint.extension

import androidx.fragment.app.Fragment
import iv.dradatia.ui.DradaTiaActivity

/** The main activity hosting [fragment]; throws when the fragment is hosted by another activity. */
fun mainActivity(fragment: Fragment): DradaTiaActivity = fragment.requireActivity() as DradaTiaActivity
