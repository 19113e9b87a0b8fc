package models;

import app.ui.SelectionClickListener;

import com.airbnb.epoxy.E_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import binding.BindingRef;

/**
 * Data-binding model for one picker item. Rebinding, equals and hashCode look at onClick only for
 * whether it is null.
 */
public final class BlueprintPickerItemModel extends l implements E_2 {

    public int width;
    public int height;
    public String text;
    public int normalTextAppearance;
    public SelectionClickListener onClick;

    @Override
    public final void u(BindingRef binding) {
        // Binds every field. A false result means the layout has no variable for that field, and
        // this is reported at once rather than leaving the field unset.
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

    @Override
    public final void v(BindingRef binding, z_2 previousModel) {
        // A previous model of another class gives nothing to compare against, so every field is
        // bound.
        if (!(previousModel instanceof BlueprintPickerItemModel)) {
            this.u(binding);
        } else {
            BlueprintPickerItemModel that = (BlueprintPickerItemModel)previousModel;
            if (this.width != that.width) {
                binding.setVariable(191, this.width);
            }

            if (this.height != that.height) {
                binding.setVariable(70, this.height);
            }

            // A change between null and a string, in either direction, is rebound.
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

            // Only a change between having a listener and having none causes a rebind. Replacing
            // one listener with another keeps the listener already bound.
            if (this.onClick == null != (that.onClick == null)) {
                binding.setVariable(114, this.onClick);
            }
        }
    }

    @Override
    public final int i() {
        return 2131558496;
    }

    /**
     * Returns this so that calls chained on this model keep its type.
     */
    @Override
    public final z_2 k(long id) {
        super.k(id);
        return this;
    }

    @Override
    public final void s(Object object) {
        super.w((k_2)object);
    }

    @Override
    public final void a(int position, Object o) {
        k_2 model = (k_2)o;
        this.t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object o) {
        k_2 model = (k_2)o;
        this.t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(u_2 controller) {
        controller.addInternal(this);
        this.d(controller);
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
            // super.equals must also hold, so the base-class state counts toward equality.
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
        // Counts only whether a listener is set, which matches equals, so equal models hash alike.
        result = 31 * result + (this.onClick != null ? 1 : 0);
        return result;
    }
}
