package iv.dradatia.ui.dest

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ScreenBinder
import app.ui.binding2.CreditsBinding
import base.ActionSheet
import credits.CreditSource
import iv.dradatia.R

/**
 * The info screen: terms, acknowledgement and the credits list; bound by ScreenBinder kind 28.
 */
class MoreInfoFragment : ActionSheet(R.layout.fragment_more_info) {
    override fun viewBinder() = ScreenBinder(28, this)

    companion object {
        /**
         * Adds one credit row (layout_more_info_acknowledgement_item) per credit to [container], in
         * the given order.
         */
        @JvmStatic
        fun addCredits(fragment: MoreInfoFragment, container: ViewGroup, credits: List<CreditSource>) {
            for (credit in credits) {
                val row = DataBindingUtil.inflate<CreditsBinding>(
                    fragment.layoutInflater,
                    R.layout.layout_more_info_acknowledgement_item,
                    container,
                    true,
                )
                row.setAuthor(credit)
            }
        }
    }
}
