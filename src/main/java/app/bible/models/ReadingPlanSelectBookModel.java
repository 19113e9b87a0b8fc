/*
 * Describes one selectable book row in an Epoxy list. A controller fills the three fields through
 * the setters, Epoxy binds them to the row's data binding, and equals and hashCode decide whether
 * a rebuilt row needs rebinding. Each setter calls onMutation, and addTo records the model's hash
 * so that the pre-bind and post-bind checks throw if the model is changed after being added.
 */
package app.bible.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import iv.dradatia.R;

/**
 * Data-binding model of one book in the reading plan's book list (epoxy_reading_plan_select_book_item):
 * the book's name (variable 12), its chapter count (variable 21) and the tap that picks it (variable
 * 114). The listener counts for equality only by whether it is set.
 */
public final class ReadingPlanSelectBookModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * May be null; Objects.equals in equals and the null branch in hashCode treat two null names
     * as equal.
     */
    private String book;
    private int chapterCount;
    /**
     * Because only null-ness counts, a row rebuilt with a new listener but the same book and count
     * compares equal, and Epoxy does not bind it again.
     */
    private View.OnClickListener onClick;

    public ReadingPlanSelectBookModel book(String book) {
        onMutation();
        this.book = book;
        return this;
    }

    public ReadingPlanSelectBookModel chapterCount(int chapterCount) {
        onMutation();
        this.chapterCount = chapterCount;
        return this;
    }

    public ReadingPlanSelectBookModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_reading_plan_select_book_item;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(12, book);
        binding.setVariable(21, chapterCount);
        binding.setVariable(114, onClick);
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
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReadingPlanSelectBookModel) || !super.equals(o)) {
            return false;
        }
        ReadingPlanSelectBookModel that = (ReadingPlanSelectBookModel) o;
        return chapterCount == that.chapterCount && java.util.Objects.equals(book, that.book)
                && (onClick == null) == (that.onClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (book != null ? book.hashCode() : 0);
        result = 31 * result + chapterCount;
        // This matches equals: an unset listener adds 0 and any set listener adds 1, so two models
        // that differ only in which listener they hold get the same hash.
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }
}
