package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.permission.PermissionResult
import app.ui.binding2.ShareTicketBinding
import app.util.PermissionRequest
import blueprint.extension.suspendBlock
import iv.dradatia.ui.dest.ShareVerseTicketFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A click on a screen bound by UiStateCollector that needs the screen, its binding and one more
 * value; [kind] picks the branch. Kind 2: the alarm screen's action button runs [value], the
 * alarm's action. Kind 3: the verse ticket's grant button asks for the contacts permission and,
 * once it is granted, shows the contacts and loads them into [value], the contact state.
 */
class BoundClickListener(
    val fragment: Any?,
    val binding: Any?,
    val value: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (value as () -> Any?).invoke()
            }
            3 -> {
                val fragment = fragment as ShareVerseTicketFragment
                val binding = binding as ShareTicketBinding
                // Asked as the app asks for a permission (PermissionRequest); once it is granted the
                // contacts show and load. A refusal opens the app's settings, where it can be granted
                // (ConfigAction.DEFAULT, as the recovered ClickHandler kind 3 answers it).
                @Suppress("UNCHECKED_CAST")
                PermissionRequest(arrayOf(CONTACTS), fragment.requireActivity(), ConfigAction.DEFAULT as (PermissionResult) -> Any?, {
                    binding.setEnabled(true)
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        suspendBlock<CoroutineScope>(ContactsLoader(fragment, value as blueprint.extension.ListState, null))(this)
                    }
                }, { _: Boolean -> Unit }).request()
            }
            else -> throw IllegalArgumentException("BoundClickListener has no kind $kind")
        }
    }

    private companion object {
        const val CONTACTS = "android.permission.READ_CONTACTS"
    }
}
