/*
 * Describes the fixed placeholder row of an empty highlight list. It supplies only its layout, and
 * since it holds no state, the equals and hashCode it inherits decide whether Epoxy rebinds it.
 */
package app.bible.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import iv.dradatia.R;

/** Data-binding model of the placeholder shown when there are no highlights (epoxy_highlight_empty); it binds no variable. */
public final class HighlightEmptyModel extends DataBindingEpoxyModel implements GeneratedModel {

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_highlight_empty;
    }

    /**
     * Nothing is pushed here: the model has no fields, so the row shows the layout as inflated.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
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
}
