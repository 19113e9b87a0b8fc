/*
 * Builds an Epoxy data-binding model for a highlight row. Each setter records one value.
 * setDataBindingVariables pushes all of them into the row's binding on every bind. The pre-bind
 * and post-bind checks catch any setter call made after the model was added or during a bind.
 * equals and hashCode let Epoxy's diffing tell an unchanged row from a changed one.
 */
package models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import iv.dradatia.R;

/**
 * Data-binding model of one highlight row (epoxy_highlight_item): the highlight colour, the verse
 * reference as title, the date, the verse text as content, and the row and menu taps. The layout's
 * variables are bound by id: content 30, date 48, title 168, colour 73, row tap 114, menu tap 115.
 * Listeners count for equality only by whether they are set.
 */
public final class HighlightListItemModel extends DataBindingEpoxyModel implements GeneratedModel {

    private int color;
    private String title;
    private String date;
    private String content;
    private View.OnClickListener onClick;
    private View.OnClickListener onMenuClick;

    /**
     * Each setter calls onMutation before writing, so Epoxy can flag a change made after the model
     * was added to a controller. Each returns this, so calls chain.
     */
    public HighlightListItemModel color(int color) {
        onMutation();
        this.color = color;
        return this;
    }

    public HighlightListItemModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public HighlightListItemModel date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    public HighlightListItemModel content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public HighlightListItemModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public HighlightListItemModel onMenuClick(View.OnClickListener onMenuClick) {
        onMutation();
        this.onMenuClick = onMenuClick;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_highlight_item;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Every value is set on each bind, nulls included, so a recycled row keeps nothing from
        // the highlight it showed before.
        binding.setVariable(30, content);
        binding.setVariable(48, date);
        binding.setVariable(168, title);
        binding.setVariable(73, color);
        binding.setVariable(114, onClick);
        binding.setVariable(115, onMenuClick);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the model's state at adding, which the checks in
        // handlePreBind and handlePostBind compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HighlightListItemModel) || !super.equals(o)) {
            return false;
        }
        HighlightListItemModel that = (HighlightListItemModel) o;
        // Listeners match only by whether both are set or both are null. Otherwise a fresh
        // listener instance on each build would make an unchanged row count as changed.
        return color == that.color
                && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(date, that.date)
                && java.util.Objects.equals(content, that.content)
                && (onClick == null) == (that.onClick == null)
                && (onMenuClick == null) == (that.onMenuClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + color;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        // These two lines mirror equals, so models that are equal hash alike. A set listener adds
        // 1 and a null one adds 0; for example, onClick set and onMenuClick null add 1, then 0.
        result = 31 * result + (onClick != null ? 1 : 0);
        result = 31 * result + (onMenuClick != null ? 1 : 0);
        return result;
    }
}
