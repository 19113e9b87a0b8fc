package app.ui

import androidx.navigation.fragment.findNavController
import iv.dradatia.ui.dest.ShareImageFragment

/** The verse image screen's back action; [kind] 4 leaves the screen. */
class ShareImageHandler(
    val fragment: ShareImageFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> fragment.findNavController().navigateUp()
        else -> throw IllegalArgumentException("ShareImageHandler has no kind $kind")
    }
}
