package app.clicks

import android.view.View
import androidx.navigation.findNavController
import app.ui.binding2.BibleTypeBinding

/**
 * Click actions of the screens that need only their binding; [kind] selects one. 1: the licence
 * screen's back icon leaves the screen.
 */
class ClickActions(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val binding = target as BibleTypeBinding
                binding.root.findNavController().popBackStack()
            }
            else -> throw IllegalArgumentException("ClickActions kind $kind")
        }
    }
}
