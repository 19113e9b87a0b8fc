/*
 * Describes the journal's row for a week without amens as an Epoxy data-binding model. A
 * controller chains thisWeek and takeMeThereOnClick, each guarded by onMutation, then adds the
 * model, and every bind pushes both values into the layout. equals and hashCode compare the week
 * flag fully but the click only by whether it is set. So Epoxy's diff rebinds the row when it
 * switches between this week and another week, but not when only a new listener instance arrives.
 */
package app.bible.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import iv.dradatia.R;

/**
 * Data-binding model of the journal week without amens (epoxy_journal_item_empty): its binding
 * (ActionRowBinding) styles the row as this week's (variable 163) and its "take me there" label
 * runs the click (146).
 */
public final class JournalItemEmptyModel extends DataBindingEpoxyModel implements GeneratedModel {
    private boolean thisWeek;
    private View.OnClickListener takeMeThereOnClick;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_journal_item_empty;
    }

    public JournalItemEmptyModel thisWeek(boolean thisWeek) {
        onMutation();
        this.thisWeek = thisWeek;
        return this;
    }

    public JournalItemEmptyModel takeMeThereOnClick(View.OnClickListener takeMeThereOnClick) {
        onMutation();
        this.takeMeThereOnClick = takeMeThereOnClick;
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables are set on every full bind, so a recycled view never keeps the previous
        // row's week styling or click.
        binding.setVariable(163, thisWeek);
        binding.setVariable(146, takeMeThereOnClick);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JournalItemEmptyModel) || !super.equals(o)) {
            return false;
        }
        JournalItemEmptyModel that = (JournalItemEmptyModel) o;
        return thisWeek == that.thisWeek
                && (takeMeThereOnClick == null) == (that.takeMeThereOnClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes the same fields as equals, with the listener counted as 0 or 1, so models that
        // are equal also hash equal.
        result = 31 * result + (thisWeek ? 1 : 0);
        result = 31 * result + (takeMeThereOnClick != null ? 1 : 0);
        return result;
    }
}
