package app.ui

import android.view.View
import androidx.navigation.findNavController
import app.ui.binding2.PlanDetailBinding

/**
 * The reading plan read screen's buttons: [kind] 0 turns to the next chapter, 1 to the previous
 * one, 2 (done) leaves the screen.
 */
class PlanReadNavClickListener(
    val binding: PlanDetailBinding,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val pager = binding.pager
        when (kind) {
            0 -> pager.currentItem = pager.currentItem + 1
            1 -> if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
            else -> v.findNavController().navigateUp()
        }
    }
}
