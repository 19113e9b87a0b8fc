/*
 * An Epoxy data-binding model for a row whose only state is a click listener, which it hands to
 * the layout's binding. The onClick setter runs onMutation first. The model is then given an id
 * and added to a controller, and the bind hooks check that it has not changed since. Only whether
 * onClick is null counts in equals and hashCode, so beyond the base model's state, two such rows
 * are equal whenever both or neither have a listener.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public final class BibleLicenseEsvModel extends DataBindingEpoxyModel implements GeneratedModel {

    public View.OnClickListener onClick;

    /**
     * onMutation runs before the field is written, so changing a model that is already added fails
     * before its state moves. Returns this so calls can be chained.
     */
    public final BibleLicenseEsvModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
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
        if (!(o instanceof BibleLicenseEsvModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BibleLicenseEsvModel that = (BibleLicenseEsvModel) o;
        // With a single field, equality beyond the base class reduces to both listeners being set
        // or both being null.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31 to the fifth power
        result = 28629151 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558491;
    }

    @Override
    public final EpoxyModel id(long value) {
        super.id(value);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence value, CharSequence[] otherIdNumbers) {
        // value and otherIdNumbers are passed unchanged to the base id, and this is returned so
        // calls can be chained.
        super.id(value, otherIdNumbers);
        return this;
    }

    @Override public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return "BibleLicenseEsvBindingModel_{"
                + "onClick=" + onClick
                + "}"
                + super.toString();
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        // A layout with no variable for this id makes setVariable return false, which the code
        // turns into an IllegalStateException.
        if (!binding.setVariable(114, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel input) {
        // If the previous model is of another class, the listener is bound fresh. Otherwise it is
        // sent again only when its null-ness differs.
        if (!(input instanceof BibleLicenseEsvModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleLicenseEsvModel that = (BibleLicenseEsvModel) input;
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(114, onClick);
        }
    }

}
