/*
 * Epoxy data-binding model for one picker item: it pushes five fields into a layout's binding
 * variables, either all at once or only those that differ from the previously bound model. equals
 * and hashCode compare the same fields so that Epoxy's diffing can tell when an item changed. The
 * pre- and post-bind hooks check that the fields were not edited after the model was added to a
 * controller.
 */
package models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.SelectionClickListener;

import androidx.databinding.ViewDataBinding;

public final class BlueprintPickerItemModel extends DataBindingEpoxyModel implements GeneratedModel {

    public int width;
    public int height;
    public String text;
    public int normalTextAppearance;
    public SelectionClickListener onClick;

    /**
     * Binds every field by its generated variable id. setVariable returns false when the layout
     * declares no such variable, so the first missing one throws and the later fields stay unset.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(191, this.width)) {
            throw new IllegalStateException("The attribute width was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else {
            if (!binding.setVariable(70, this.height)) {
                throw new IllegalStateException("The attribute height was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            } else {
                if (!binding.setVariable(148, this.text)) {
                    throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                } else {
                    if (!binding.setVariable(113, this.normalTextAppearance)) {
                        throw new IllegalStateException("The attribute normalTextAppearance was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                    } else {
                        if (!binding.setVariable(114, this.onClick)) {
                            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                        }
                    }
                }
            }
        }
    }

    /**
     * When the previous model is of this type, only the fields that differ are pushed, and a
     * missing variable goes unreported. Any other previous model, including null, falls back to
     * the full bind.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof BlueprintPickerItemModel)) {
            this.setDataBindingVariables(binding);
        } else {
            BlueprintPickerItemModel that = (BlueprintPickerItemModel)previousModel;
            if (this.width != that.width) {
                binding.setVariable(191, this.width);
            }

            if (this.height != that.height) {
                binding.setVariable(70, this.height);
            }

            // Null-safe comparison: a null text is rebound only if the old text was non-null;
            // otherwise equals decides.
            if (this.text == null) {
                if (that.text != null) {
                    binding.setVariable(148, this.text);
                }
            } else if (!this.text.equals(that.text)) {
                binding.setVariable(148, this.text);
            }

            if (this.normalTextAppearance != that.normalTextAppearance) {
                binding.setVariable(113, this.normalTextAppearance);
            }

            // Only nullness is compared, so replacing one non-null listener with another leaves
            // the old one bound.
            if (this.onClick == null != (that.onClick == null)) {
                binding.setVariable(114, this.onClick);
            }
        }
    }

    /**
     * Fixed layout resource id that Epoxy inflates for this model when no other layout is chosen.
     */
    @Override
    protected final int getDefaultLayout() {
        return 2131558496;
    }

    /**
     * Sets the id through the base class and returns this model so calls can be chained.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    /**
     * Runs after binding and fails if the model's state changed while it was being bound.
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
     * Adds the model through the base class first, then calls the debug-validation add that the
     * bind hooks' state checks use.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "BlueprintPickerItemBindingModel_{width=" + this.width + ", height=" + this.height + ", text=" + this.text + ", normalTextAppearance=" + this.normalTextAppearance + ", onClick=" + this.onClick + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean flag = true;
        if (o == this) {
            return flag;
        } else {
            boolean equals;
            // super.equals must also hold, so models whose base state, such as the id, differs are
            // unequal even when all five fields match. onClick again counts only by nullness.
            if (o instanceof BlueprintPickerItemModel && super.equals(o)) {
                BlueprintPickerItemModel that = (BlueprintPickerItemModel)o;
                if (this.width == that.width && this.height == that.height) {
                    if (this.text == null) {
                        if (that.text != null) {
                            flag = false;
                            return flag;
                        }
                    } else if (!this.text.equals(that.text)) {
                        flag = false;
                        return flag;
                    }

                    if (this.normalTextAppearance == that.normalTextAppearance && (this.onClick == null == (that.onClick == null))) {
                        return flag;
                    }
                }

                equals = false;
            } else {
                equals = false;
            }

            return equals;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Four always-zero terms precede the fields.
        result = 31 * 31 * 31 * 31 * result;
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        result = 31 * result + this.normalTextAppearance;
        // Hashing onClick as 1 or 0 matches equals, which looks only at whether it is null.
        result = 31 * result + (this.onClick != null ? 1 : 0);
        return result;
    }
}
