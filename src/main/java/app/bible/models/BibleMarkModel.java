/*
 * An Epoxy data-binding model for a row that carries an activated flag, a text, a count and a
 * click listener, each set into the layout's binding. The fluent setters readState, title, number
 * and onClick each run onMutation before writing, so changing a model already added to a
 * controller fails. The pre- and post-bind hooks catch changes made later than that. equals and
 * hashCode tell Epoxy when to rebind, and the diffing setDataBindingVariables sets again only the
 * variables that changed.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public final class BibleMarkModel extends DataBindingEpoxyModel implements GeneratedModel {

    public boolean activated;

    public String content;

    /**
     * Passed as a plain int with no range check, so zero and negative values bind as given.
     */
    public int count;

    public View.OnClickListener onClick;

    /** Whether the chapter has been read (activated). */
    public final BibleMarkModel readState(boolean activated) {
        // onMutation must come before the write, so a rejected change leaves the field holding its
        // old value. All four setters follow this order and return this for chaining.
        onMutation();
        this.activated = activated;
        return this;
    }

    /** The row's text (content). */
    public final BibleMarkModel title(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    /** How many times the chapter has been read (count). */
    public final BibleMarkModel number(int count) {
        onMutation();
        this.count = count;
        return this;
    }

    public final BibleMarkModel onClick(View.OnClickListener onClick) {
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
     * hooks' validateStateHasNotChangedSinceAdded checks compare against.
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
        if (!(o instanceof BibleMarkModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BibleMarkModel that = (BibleMarkModel) o;
        if (activated != that.activated) {
            return false;
        }
        // A null-safe comparison: two null texts match, while a null and a non-null text do not.
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (count != that.count) {
            return false;
        }
        // Only the presence of a listener counts, so replacing one non-null listener with another
        // does not make the models unequal.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31 to the fifth power
        result = 28629151 * result + (activated ? 1 : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + count;
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558492;
    }

    @Override
    public final EpoxyModel id(long value) {
        super.id(value);
        return this;
    }

    @Override public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return "BibleMarkBindingModel_{"
                + "activated=" + activated
                + ", " + "content=" + content
                + ", " + "count=" + count
                + ", " + "onClick=" + onClick
                + "}"
                + super.toString();
    }

    /**
     * A full bind sets all four variables in order. The first one the layout lacks stops with an
     * IllegalStateException naming that field.
     */
    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(2, activated)) {
            throw new IllegalStateException("The attribute activated was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(30, content)) {
            throw new IllegalStateException("The attribute content was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(36, count)) {
            throw new IllegalStateException("The attribute count was defined in your data "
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
        // A model of another class cannot be diffed, so every variable is set fresh.
        if (!(input instanceof BibleMarkModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleMarkModel that = (BibleMarkModel) input;
        // Each test repeats the one in equals, so exactly the fields that equals sees as changed
        // are sent to the binding again.
        if (activated != that.activated) {
            binding.setVariable(2, activated);
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            binding.setVariable(30, content);
        }
        if (count != that.count) {
            binding.setVariable(36, count);
        }
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(114, onClick);
        }
    }

}
