/*
 * An Epoxy data-binding model for one selectable entry: a text, a selected flag and a click
 * listener, all set into the layout's binding. Callers call p, write the public fields, give the
 * row an id with m and add it with c; after that, the bind hooks reject further changes. equals
 * and hashCode decide whether Epoxy rebinds. The two-argument setDataBindingVariables then updates
 * only the variables that differ from the previously bound model.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public final class BibleBookChooseItemModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * Compared only by whether it is null. Replacing one listener with another keeps the models
     * equal, so that change alone does not cause a rebind.
     */
    public View.OnClickListener onClick;
    public String content;
    /**
     * Sent to the layout as a boolean. Flipping it makes the model unequal, so only this variable
     * is set again on the partial rebind.
     */
    public boolean selected;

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
        if (!(o instanceof BibleBookChooseItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BibleBookChooseItemModel that = (BibleBookChooseItemModel) o;
        // A null listener and a set one differ, but two different non-null listeners count as the
        // same.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        // A null-safe comparison: two null contents are equal, while a null and a non-null content
        // are not.
        if (content != null ? !content.equals(that.content) : that.content != null) {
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
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558488;
    }

    @Override
    public final EpoxyModel id(long value) {
        super.id(value);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence value, CharSequence[] otherIdNumbers) {
        super.id(value, otherIdNumbers);
        return this;
    }

    @Override public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return "BibleBookChooseItemBindingModel_{"
                + "onClick=" + onClick
                + ", " + "content=" + content
                + ", " + "selected=" + selected
                + "}"
                + super.toString();
    }

    /**
     * A full bind sets every variable in this order. The first variable the layout lacks stops the
     * bind with an IllegalStateException naming that field.
     */
    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(114, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(30, content)) {
            throw new IllegalStateException("The attribute content was defined in your data "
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
        // A model of another class cannot be diffed field by field, so everything is bound fresh.
        if (!(input instanceof BibleBookChooseItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleBookChooseItemModel that = (BibleBookChooseItemModel) input;
        // Uses the same test as equals, so the listener is sent again only when it goes from null
        // to set or back. A different non-null listener is not pushed here.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(114, onClick);
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            binding.setVariable(30, content);
        }
        if (selected != that.selected) {
            binding.setVariable(132, selected);
        }
    }

    /** id(key), under the name the book chooser's models (app/ui/ChapterMenuTask) call. */
    public final void m(CharSequence key) {
        id(key);
    }

    /** onMutation, under the name the book chooser's models (app/ui/ChapterMenuTask) call before each change. */
    public final void p() {
        onMutation();
    }

    /** addTo, under the name the book chooser's models (app/ui/ChapterMenuTask) call. */
    public final void c(com.airbnb.epoxy.u_2 controller) {
        addTo(controller);
    }
}
