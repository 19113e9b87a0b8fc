/*
 * Describes one section title row for an Epoxy list of books. The controller sets titleRes, Epoxy
 * binds it to the row's data binding, and equals and hashCode compare only the base model and that
 * one int. Once the model is added to a controller, any change to titleRes makes handlePreBind or
 * handlePostBind throw.
 */
package app.bible.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import iv.dradatia.R;

/**
 * Data-binding model of a section title in the reading plan's book list
 * (epoxy_reading_plan_select_book_header): the title's string resource, bound as variable 162.
 */
public final class ReadingPlanSelectBookHeaderModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * This is a string resource id; if titleRes() is never called, the default 0 is bound as it
     * is.
     */
    private int titleRes;

    public ReadingPlanSelectBookHeaderModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_reading_plan_select_book_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(162, titleRes);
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
        return o instanceof ReadingPlanSelectBookHeaderModel && super.equals(o)
                && titleRes == ((ReadingPlanSelectBookHeaderModel) o).titleRes;
    }

    @Override
    public int hashCode() {
        // For example, two headers with the same base hash whose titleRes differ by 1 get hashes
        // that also differ by 1.
        return 31 * super.hashCode() + titleRes;
    }
}
