package app.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.binding2.ReadingPlanItemBaseBinding
import iv.dradatia.db.ReadingPlan
import iv.dradatia.ui.dest.ReadingPlanFragment

/**
 * Click on the ongoing plan row's title ([kind] 16): opens the plan's info, as its icon does, from
 * the reading plan screen that holds the row ([binding]).
 */
class TitleUpdater(
    @JvmField val binding: ReadingPlanItemBaseBinding,
    @JvmField val kind: Int,
    @JvmField val plan: ReadingPlan,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = FragmentManager.findFragment<ReadingPlanFragment>(binding.root)
        ReadingPlanClickListener(fragment, plan).onClick(v)
    }
}
