package iv.dradatia.ui.dest

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import base.ActionSheet
import app.bible.UiAction
import app.ui.FragmentArgumentsProvider
import app.ui.TodayDevotionArgs
import app.ui.UiStateCollector
import app.bible.ui.DevotionViewModel

class TodayDevotionFragment : ActionSheet(2131558557) {

    /**
     * Arguments are read through provider 0 rather than this fragment directly.
     */
    val viewModel by NavArgsLazy(TodayDevotionArgs::class, FragmentArgumentsProvider(this, 0) as () -> Bundle)

    val headerState = lazy(UiAction(17, this))

    /** The devotion amen argument (headerState), under the name the amen step reads. */
    @JvmField
    val devotionAmen = headerState

    /**
     * View model is owned by the owner from provider 1, so it is shared with that owner.
     */
    val devotionVm by viewModels<DevotionViewModel>(
        ownerProducer = FragmentArgumentsProvider(this, 1) as () -> ViewModelStoreOwner
    )

    /** devotionVm, under the name the devotion list step reads. */
    val devotionViewModel: DevotionViewModel
        get() = devotionVm

    override fun viewBinder() = UiStateCollector(29, this)
}
