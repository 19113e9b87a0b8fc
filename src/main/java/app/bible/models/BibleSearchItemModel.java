/*
 * An Epoxy data-binding model for one search row: a text, an iconGone flag and a click listener,
 * all set into the layout's binding. text and onClick have fluent setters that run onMutation
 * first. iconGone has no setter, so callers write that public field directly. For a model that has
 * been added, the pre- and post-bind hooks catch later changes. equals and hashCode decide when
 * Epoxy rebinds, and the diffing setDataBindingVariables sets again only the variables that
 * changed.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public final class BibleSearchItemModel extends DataBindingEpoxyModel implements GeneratedModel {

    public String text;

    /**
     * With no setter, a write to this field goes through no onMutation check. On an added model,
     * only the bind hooks' state checks see such a change.
     */
    public boolean iconGone;

    public View.OnClickListener onClick;

    /**
     * onMutation runs before the field is written, so a change to an already added model fails
     * before the text moves. Returns this for chaining.
     */
    public final BibleSearchItemModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final BibleSearchItemModel onClick(View.OnClickListener onClick) {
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
        if (!(o instanceof BibleSearchItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BibleSearchItemModel that = (BibleSearchItemModel) o;
        // A null-safe comparison: two null texts match, while a null and a non-null text do not.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (iconGone != that.iconGone) {
            return false;
        }
        // Only whether a listener is set counts, so different non-null listeners leave the models
        // equal.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31 to the fifth power
        result = 28629151 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (iconGone ? 1 : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558493;
    }

    @Override
    public final EpoxyModel id(long value) {
        super.id(value);
        return this;
    }

    @Override
    public final BibleSearchItemModel id(CharSequence value) {
        // Declared with a narrower return type than the base id, so chained calls keep the
        // BibleSearchItemModel type.
        super.id(value);
        return this;
    }

    @Override public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return "BibleSearchItemBindingModel_{"
                + "text=" + text
                + ", " + "iconGone=" + iconGone
                + ", " + "onClick=" + onClick
                + "}"
                + super.toString();
    }

    /**
     * A full bind sets text, iconGone and onClick in order. The first variable the layout lacks
     * stops with an IllegalStateException naming that field.
     */
    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(148, text)) {
            throw new IllegalStateException("The attribute text was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(75, iconGone)) {
            throw new IllegalStateException("The attribute iconGone was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(114, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel input) {
        // A previous model of another class gives nothing to diff against, so the full bind runs.
        if (!(input instanceof BibleSearchItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleSearchItemModel that = (BibleSearchItemModel) input;
        // Each test mirrors equals, so a variable is sent again exactly when equals would see that
        // field differ. The result of setVariable is not checked on this path.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(148, text);
        }
        if (iconGone != that.iconGone) {
            binding.setVariable(75, iconGone);
        }
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(114, onClick);
        }
    }

}
