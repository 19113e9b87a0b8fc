/*
 * An Epoxy data-binding model for one highlight choice: a ClickHandler, a shape colour held as an
 * int, and a selected flag, all set into the layout's binding. Callers call prepare before setting
 * each public field. Once the model is added to a controller, the pre- and post-bind hooks reject
 * later changes. equals and hashCode decide whether a rebind is needed, and the diffing
 * setDataBindingVariables then sets again only the variables that changed.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import app.ui.ClickHandler;

public final class BibleHighlightModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * Unlike the other two fields, only whether this is null counts in equals, hashCode and the
     * partial rebind.
     */
    public ClickHandler onClick;

    /**
     * Compared and hashed as a plain int and handed to the layout unchanged, with no range check.
     */
    public int shapeColor;

    public boolean selected;

    // Called before each field is set: fails if the model is changed after it was added to a
    // controller.
    public final void prepare() {
        onMutation();
    }

    // Fails if the model was changed while it was being bound.
    @Override public final void handlePostBind(Object obj, int t) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", t);
    }

    // Fails if the model was changed after it was added to the controller.
    @Override public final void handlePreBind(EpoxyViewHolder holder, Object obj, int t) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", t);
    }

    /**
     * super.addTo hands the model to the controller. addWithDebugValidation records what the bind
     * hooks' state checks compare against.
     */
    @Override public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BibleHighlightModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BibleHighlightModel that = (BibleHighlightModel) o;
        // A set and an unset handler differ, but two different non-null handlers do not.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        if (shapeColor != that.shapeColor) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31 to the fifth power
        result = 28629151 * result + (onClick != null ? 1 : 0);
        // Worked example with a super hash of 0, onClick null, shapeColor 7 and selected false: 0
        // + 0 = 0, then 31 * 0 + 7 = 7, then 31 * 7 + 0 = 217.
        result = 31 * result + shapeColor;
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558489;
    }

    @Override
    public final EpoxyModel id(long value) {
        // Passes the id to the base model and returns this, so calls can be chained.
        super.id(value);
        return this;
    }

    @Override public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return "BibleHighlightBindingModel_{"
                + "onClick=" + onClick
                + ", " + "shapeColor=" + shapeColor
                + ", " + "selected=" + selected
                + "}"
                + super.toString();
    }

    /**
     * A full bind sets all three variables in order. If the layout lacks one, an
     * IllegalStateException names that field.
     */
    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(114, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(133, shapeColor)) {
            throw new IllegalStateException("The attribute shapeColor was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(132, selected)) {
            throw new IllegalStateException("The attribute selected was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel input) {
        // A model of a different class gives no fields to diff, so the full bind runs.
        if (!(input instanceof BibleHighlightModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleHighlightModel that = (BibleHighlightModel) input;
        // Each test matches the one in equals, so a variable is sent again exactly when equals
        // would see that field differ.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(114, onClick);
        }
        if (shapeColor != that.shapeColor) {
            binding.setVariable(133, shapeColor);
        }
        if (selected != that.selected) {
            binding.setVariable(132, selected);
        }
    }

}
