/*
 * An Epoxy data-binding model for a header row that holds one int, textSrc, and pushes it into the
 * layout's binding. Callers give the model an id through l, call p before each change, and add it
 * with c. From then on, the pre- and post-bind hooks check that it has not changed. On a rebind,
 * the two-argument setDataBindingVariables sets textSrc again only when it differs from the model
 * last bound to the view.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

public final class BibleBookChooseHeaderModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * Passed to the layout as a plain int. It is the only field that equals, hashCode and the
     * partial rebind compare, so any change to it makes Epoxy rebind the row.
     */
    public int textSrc;

    // Fails if the model was changed while it was being bound.
    @Override public final void handlePostBind(Object obj, int t) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", t);
    }

    // Fails if the model was changed after it was added to the controller.
    @Override public final void handlePreBind(EpoxyViewHolder holder, Object obj, int t) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", t);
    }

    /**
     * super.addTo hands the model to the controller. addWithDebugValidation then records what the
     * validateStateHasNotChangedSinceAdded calls in the bind hooks check against, so those checks
     * depend on this step.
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
        if (!(o instanceof BibleBookChooseHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BibleBookChooseHeaderModel that = (BibleBookChooseHeaderModel) o;
        // Two headers with equal base state but different textSrc are unequal, which is what tells
        // Epoxy the row must be bound again.
        if (textSrc != that.textSrc) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31 to the fifth power
        result = 28629151 * result + textSrc;
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558487;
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
        return "BibleBookChooseHeaderBindingModel_{"
                + "textSrc=" + textSrc
                + "}"
                + super.toString();
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id. A full bind
        // of a layout without it stops here with the exception below.
        if (!binding.setVariable(162, textSrc)) {
            throw new IllegalStateException("The attribute textSrc was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel input) {
        // input is the model previously bound to this view. A model of another class gives nothing
        // to diff against, so every variable is set through the full bind.
        if (!(input instanceof BibleBookChooseHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleBookChooseHeaderModel that = (BibleBookChooseHeaderModel) input;
        // Here the result of setVariable is not checked, unlike in the full bind.
        if (textSrc != that.textSrc) {
            binding.setVariable(162, textSrc);
        }
    }

    /** id(key, otherKeys), under the name the book chooser's models (app/ui/ChapterMenuTask) call. */
    public final void l(CharSequence key, CharSequence... otherKeys) {
        id(key, otherKeys);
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
