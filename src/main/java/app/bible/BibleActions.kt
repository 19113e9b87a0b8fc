package app.bible

import androidx.navigation.findNavController
import app.ui.binding2.MoreInfoItemBinding
import app.ui.binding2.PagerBinding
import model.MoreInfoStatus

/**
 * Small screen actions; [kind] selects one. 4: back on the book chooser: from the chapter page
 * back to the book page, from the book page out of the chooser. 9: back on the info screen: from the
 * acknowledgement back to the whole info, from there out of the screen.
 */
class BibleActions(
    val kind: Int,
    val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val binding = target as PagerBinding
                val pager = binding.pager
                if (pager.currentItem > 0) {
                    pager.currentItem = pager.currentItem - 1
                } else {
                    binding.root.findNavController().popBackStack()
                }
            }
            9 -> {
                val binding = target as MoreInfoItemBinding
                if (binding.status == MoreInfoStatus.ACKNOWLEDGEMENT) {
                    binding.setStatus(MoreInfoStatus.ALL)
                } else {
                    binding.root.findNavController().popBackStack()
                }
            }
            else -> throw IllegalArgumentException("BibleActions kind $kind")
        }
    }
}
