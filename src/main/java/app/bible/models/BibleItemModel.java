/*
 * An Epoxy data-binding model for one verse row: a click listener, a text size, a TextFont and
 * styled SpannedString content, all pushed into the layout's binding. Each fluent setter runs
 * onMutation before writing. mutate gives builders outside the package that same check before they
 * write the public fields. Once the model is added to a controller, the bind hooks reject later
 * changes. equals and hashCode decide whether Epoxy rebinds, and the diffing
 * setDataBindingVariables then sets again only the fields that differ.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import android.text.SpannedString;

import app.font.TextFont;
import android.view.View;

public final class BibleItemModel extends DataBindingEpoxyModel implements GeneratedModel {

    public View.OnClickListener onClick;

    /**
     * Compared with Float.compare, so NaN equals NaN but 0.0f and -0.0f count as different sizes.
     */
    public float textSizeDp;

    public TextFont textFont;

    public SpannedString content;

    /**
     * onMutation runs before the write, so a change to an already added model fails while the
     * field still holds its old value. All four setters keep this order and return this for
     * chaining.
     */
    public final BibleItemModel textSizeDp(float textSizeDp) {
        onMutation();
        this.textSizeDp = textSizeDp;
        return this;
    }

    public final BibleItemModel textFont(TextFont textFont) {
        onMutation();
        this.textFont = textFont;
        return this;
    }

    /** The verse as shown: its number and text (content). */
    public final BibleItemModel chapterContent(SpannedString content) {
        onMutation();
        this.content = content;
        return this;
    }

    /** Epoxy's onMutation check (protected), for builders outside the model's package that set its fields. */
    public final void mutate() {
        onMutation();
    }

    public final BibleItemModel onClick(View.OnClickListener onClick) {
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
        if (!(o instanceof BibleItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BibleItemModel that = (BibleItemModel) o;
        // Only whether a listener is set counts, so swapping one non-null listener for another
        // leaves the models equal.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        // Using Float.compare rather than != keeps a NaN size equal to itself, so it does not
        // force a rebind on every diff.
        if (Float.compare(that.textSizeDp, textSizeDp) != 0) {
            return false;
        }
        // Relies on TextFont.equals. Two null fonts are equal.
        if (textFont != null ? !textFont.equals(that.textFont) : that.textFont != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31 to the fifth power
        result = 28629151 * result + (onClick != null ? 1 : 0);
        // Both +0.0f and -0.0f hash to 0, since -0.0f != +0.0f is false. Equal models still hash
        // alike. Any other size uses its bit pattern: for example, 1.0f adds
        // Float.floatToIntBits(1.0f) = 1065353216.
        result = 31 * result + (textSizeDp != +0.0f ? Float.floatToIntBits(textSizeDp) : 0);
        result = 31 * result + (textFont != null ? textFont.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558490;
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
        return "BibleItemBindingModel_{"
                + "onClick=" + onClick
                + ", " + "textSizeDP=" + textSizeDp
                + ", " + "textFont=" + textFont
                + ", " + "content=" + content
                + "}"
                + super.toString();
    }

    /**
     * A full bind sets the four variables in a fixed order. The first one the layout lacks stops
     * the bind with an IllegalStateException naming that field.
     */
    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(114, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(161, textSizeDp)) {
            throw new IllegalStateException("The attribute textSizeDP was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(159, textFont)) {
            throw new IllegalStateException("The attribute textFont was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(30, content)) {
            throw new IllegalStateException("The attribute content was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel input) {
        // Without a model of the same class there is nothing to diff, so every variable is set.
        if (!(input instanceof BibleItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleItemModel that = (BibleItemModel) input;
        // Each test mirrors equals, so a variable is sent again exactly when equals would see that
        // field change. The return value of setVariable is not checked on this path.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(114, onClick);
        }
        if (Float.compare(that.textSizeDp, textSizeDp) != 0) {
            binding.setVariable(161, textSizeDp);
        }
        if (textFont != null ? !textFont.equals(that.textFont) : that.textFont != null) {
            binding.setVariable(159, textFont);
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            binding.setVariable(30, content);
        }
    }

}
