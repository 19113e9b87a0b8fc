/*
 * Describes one colour choice as an Epoxy data-binding row. A controller chains the three setters,
 * and each setter calls onMutation first, so Epoxy can reject a change made after the model was
 * added. Every bind then pushes colour, selection and tap into the inflated layout. equals and
 * hashCode let Epoxy's diff skip a row whose colour and selection did not change.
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
 * Data-binding model of one colour choice of the share-image screen (epoxy_share_image_item): its
 * colour (variable 79), whether it is the chosen one (variable 132) and the tap that chooses it
 * (variable 114). The listener counts for equality only by whether it is set.
 */
public final class ColorSwatchModel extends DataBindingEpoxyModel implements GeneratedModel {

    private int color;
    private boolean selected;
    private View.OnClickListener clickListener;

    /**
     * Each setter returns this so the calls can be chained, and onMutation runs before the write
     * so Epoxy sees the change before it lands.
     */
    public ColorSwatchModel color(int color) {
        onMutation();
        this.color = color;
        return this;
    }

    public ColorSwatchModel selected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    public ColorSwatchModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_share_image_item;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // This is a full bind: all three variables are set each time with no comparison, so a
        // recycled view never keeps the previous row's colour, selection or tap.
        binding.setVariable(79, color);
        binding.setVariable(132, selected);
        binding.setVariable(114, clickListener);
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
        if (!(o instanceof ColorSwatchModel) || !super.equals(o)) {
            return false;
        }
        ColorSwatchModel that = (ColorSwatchModel) o;
        // Two swatches with the same colour and selection but different listener instances are
        // equal, so swapping only the listener does not count as a change for the diff.
        return color == that.color && selected == that.selected
                && (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes the same parts as equals, with the listener counted as 0 or 1, so equal swatches
        // hash alike.
        result = 31 * result + color;
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
