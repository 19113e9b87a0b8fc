package app.clicks

import android.view.View
import androidx.navigation.findNavController
import app.ui.binding2.BibleTypeBinding
import app.ui.binding2.ContentMoreItemsBinding
import app.ui.binding2.MoreInfoItemBinding
import com.google.android.ads.mediationtestsuite.MediationTestSuite
import model.MoreInfoStatus

/**
 * Click actions of the screens that need only their binding; [kind] selects one. 1: the licence
 * screen's back icon leaves the screen. 5: the More screen's debug row opens the ads mediation
 * test suite. 6: the info screen's acknowledgement row shows the credits page.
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
            5 -> {
                val binding = target as ContentMoreItemsBinding
                MediationTestSuite.launch(binding.root.context)
            }
            6 -> {
                val binding = target as MoreInfoItemBinding
                binding.setStatus(MoreInfoStatus.ACKNOWLEDGEMENT)
            }
            else -> throw IllegalArgumentException("ClickActions kind $kind")
        }
    }
}
