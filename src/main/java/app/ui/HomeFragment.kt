/*
 * Home sheet that inflates dest_home. Its HomeViewModel is taken from the parent fragment's store,
 * so it lives as long as that parent and is shared with it.
 */
package app.ui

import androidx.fragment.app.viewModels
import base.ActionSheet
import app.bible.ui.HomeViewModel
import iv.dradatia.R

class HomeFragment : ActionSheet(R.layout.dest_home) {

    private val viewModel by viewModels<HomeViewModel> ({ requireParentFragment() })

    override fun viewBinder(): (Any?) -> Unit = {
        binding.apply {

        }
    }
}
