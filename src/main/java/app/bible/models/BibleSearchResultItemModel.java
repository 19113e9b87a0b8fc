/*
 * Holds one search-result row's title, content and click listener and passes them into the row's
 * data binding. Callers fill the fields through the chained setters, then add the model to a
 * controller. From that point, the pre-bind and post-bind checks require the fields to stay
 * unchanged until binding ends. A full bind sets all three layout variables. When the previously
 * bound model is supplied, only the differing ones are set. equals and hashCode let the controller
 * tell which rows changed between builds.
 */
package app.bible.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Epoxy list model for one verse a search found (epoxy_bible_search_result_item): the verse
 * reference as title, the verse text with its matches in bold as content, and the row's click.
 * equals, hashCode and the incremental bind compare title, content and onClick the same way.
 */
public final class BibleSearchResultItemModel extends DataBindingEpoxyModel implements GeneratedModel {

    public String title;

    public CharSequence content;

    public View.OnClickListener onClick;

    /**
     * Each setter calls onMutation before writing, so a change made after the model was added to a
     * controller can be caught. Each returns this, so calls chain, for example
     * title(ref).content(text).onClick(listener).
     */
    public final BibleSearchResultItemModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final BibleSearchResultItemModel content(CharSequence content) {
        onMutation();
        this.content = content;
        return this;
    }

    public final BibleSearchResultItemModel onClick(View.OnClickListener onClick) {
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
     * After the base add, addWithDebugValidation records the model's state. handlePreBind and
     * handlePostBind compare against that record to detect a later change.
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
        if (!(o instanceof BibleSearchResultItemModel)) {
            return false;
        }
        // The base comparison runs first, so models that differ in what EpoxyModel itself compares
        // are unequal even with identical fields.
        if (!super.equals(o)) {
            return false;
        }
        BibleSearchResultItemModel that = (BibleSearchResultItemModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        // Listeners count only by null-ness, as in the other generated models.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Null fields add 0 and the listener adds only 1 or 0, matching equals. Two models that
        // differ only in which non-null listener they hold therefore hash alike and compare equal.
        result = 28629151 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override public final int getDefaultLayout() {
        return 2131558495;
    }

    @Override
    public final EpoxyModel id(CharSequence value) {
        super.id(value);
        return this;
    }

    @Override public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return "BibleSearchResultItemBindingModel_{"
                + "title=" + title
                + ", " + "content=" + content
                + ", " + "onClick=" + onClick
                + "}"
                + super.toString();
    }

    @Override public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id. Throwing
        // here makes a layout that lacks title, content or onClick fail on the first bind instead
        // of leaving the row blank.
        if (!binding.setVariable(168, title)) {
            throw new IllegalStateException("The attribute title was defined in your data "
                    + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
                    + "that name was not found in the layout.");
        }
        if (!binding.setVariable(30, content)) {
            throw new IllegalStateException("The attribute content was defined in your data "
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
        // A previous model of another type gives nothing to compare against, so every variable is
        // set.
        if (!(input instanceof BibleSearchResultItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BibleSearchResultItemModel that = (BibleSearchResultItemModel) input;
        // Pushes only fields equals would see as changed.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(168, title);
        }
        // content is compared with CharSequence.equals. A bolded match text that equals the
        // earlier one is not set again.
        if (content != null ? !content.equals(that.content) : that.content != null) {
            binding.setVariable(30, content);
        }
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(114, onClick);
        }
    }

}
