/*
 * Epoxy data-binding model for a horizontal divider: four fields plus three constant values are
 * pushed into a layout's binding variables, in full on the first bind or only for changed fields
 * when rebinding. The window-inset flags are always false and dividerSizeSrc is always 0, so they
 * appear in binding, toString and hashCode but never in the diff or in equals. The pre- and
 * post-bind hooks check that the fields were not edited after the model was added to a controller.
 */
package models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

public final class DividerHorizontalModel extends DataBindingEpoxyModel implements GeneratedModel {

    public int dividerSrc;
    public float dividerSizeDP;
    public float marginStartDP;
    public float marginEndDP;

    /**
     * Binds seven variables in a fixed order. setVariable returns false when the layout lacks a
     * variable, and the first such miss throws, leaving the rest unset.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Both window-inset variables are bound to false on every full bind.
        if (!binding.setVariable(116, Boolean.FALSE)) {
            throw new IllegalStateException("The attribute paddingWindowInsetTop was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else {
            if (!binding.setVariable(100, Boolean.FALSE)) {
                throw new IllegalStateException("The attribute marginWindowInsetTop was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            } else {
                if (!binding.setVariable(64, this.dividerSrc)) {
                    throw new IllegalStateException("The attribute dividerSrc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                } else {
                    // The size resource variable is always bound as 0; no field can change it.
                    if (!binding.setVariable(63, 0)) {
                        throw new IllegalStateException("The attribute dividerSizeSrc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                    } else {
                        if (!binding.setVariable(62, this.dividerSizeDP)) {
                            throw new IllegalStateException("The attribute dividerSizeDP was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                        } else {
                            if (!binding.setVariable(97, this.marginStartDP)) {
                                throw new IllegalStateException("The attribute marginStartDP was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                            } else {
                                if (!binding.setVariable(95, this.marginEndDP)) {
                                    throw new IllegalStateException("The attribute marginEndDP was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With a previous divider model, only the four fields are compared and the changed ones
     * pushed, because the three constants cannot differ. Any other previous model gets the full
     * bind, which reports missing variables.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DividerHorizontalModel)) {
            this.setDataBindingVariables(binding);
        } else {
            DividerHorizontalModel that = (DividerHorizontalModel)previousModel;
            if (this.dividerSrc != that.dividerSrc) {
                binding.setVariable(64, this.dividerSrc);
            }

            // Float.compare treats -0.0f and 0.0f as different and NaN as equal to itself, so a
            // change from 0.0f to -0.0f rebinds, while NaN to NaN does not.
            if (Float.compare(that.dividerSizeDP, this.dividerSizeDP) != 0) {
                binding.setVariable(62, this.dividerSizeDP);
            }

            if (Float.compare(that.marginStartDP, this.marginStartDP) != 0) {
                binding.setVariable(97, this.marginStartDP);
            }

            if (Float.compare(that.marginEndDP, this.marginEndDP) != 0) {
                binding.setVariable(95, this.marginEndDP);
            }
        }
    }

    @Override
    protected final int getDefaultLayout() {
        return 2131558497;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Forwards both arguments to the base id overload and returns this model so calls can be
     * chained.
     */
    @Override
    public final EpoxyModel id(CharSequence spanSizeOverride, CharSequence... shownSpanIndexes) {
        super.id(spanSizeOverride, shownSpanIndexes);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    /**
     * Runs after binding and fails if the model's state changed during the bind.
     */
    @Override
    public final void handlePostBind(Object o, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) o;
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) o;
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Adds the model through the base class first, then calls the debug-validation add used by the
     * bind-time checks.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "DividerHorizontalBindingModel_{paddingWindowInsetTop=false, marginWindowInsetTop=false, dividerSrc=" + this.dividerSrc + ", dividerSizeSrc=0, dividerSizeDP=" + this.dividerSizeDP + ", marginStartDP=" + this.marginStartDP + ", marginEndDP=" + this.marginEndDP + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof DividerHorizontalModel && super.equals(o)) {
            DividerHorizontalModel that = (DividerHorizontalModel)o;
            // The tests run in field order and stop at the first difference. For example,
            // dividerSizeDP 1.0f against 2.0f returns false before the margins are looked at.
            return (this.dividerSrc != that.dividerSrc) ? false : ((Float.compare(that.dividerSizeDP, this.dividerSizeDP) != 0) ? false : ((Float.compare(that.marginStartDP, this.marginStartDP) != 0) ? false : Float.compare(that.marginEndDP, this.marginEndDP) == 0));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Six always-zero terms precede dividerSrc, one follows it.
        result = 31 * 31 * 31 * 31 * 31 * 31 * result;
        result = 31 * result + this.dividerSrc;
        // This bare multiply is the zero term for dividerSizeSrc, placed where its binding order
        // puts it.
        result = 31 * result;
        // In Java, -0.0f == 0.0f, so both hash to 0 even though equals tells them apart. Unequal
        // models may share a hash, so this stays consistent.
        result = 31 * result + (this.dividerSizeDP != 0.0F ? Float.floatToIntBits(this.dividerSizeDP) : 0);
        result = 31 * result + (this.marginStartDP != 0.0F ? Float.floatToIntBits(this.marginStartDP) : 0);
        result = 31 * result + (this.marginEndDP != 0.0F ? Float.floatToIntBits(this.marginEndDP) : 0);
        return result;
    }
}
