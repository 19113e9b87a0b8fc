package app.screens

import android.view.View
import iv.dradatia.ui.dest.BibleFragment

/**
 * Click listeners of the screens' buttons; [kind] selects one, [target] and [argument] are what it
 * acts on. 2: the reading screen's menu button opens or closes its panel.
 */
class BindingClick(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val fragment = argument as BibleFragment
                val panel = fragment.viewModel.value
                panel.setPanelVisible(!panel.panelVisible.value)
            }
            else -> throw IllegalArgumentException("BindingClick kind $kind")
        }
    }
}
