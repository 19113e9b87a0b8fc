package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import app.bible.RepeatType;

/**
 * Base binding for three radio rows driven by one RepeatType. The 3 passed to super is kept in step
 * with the three row bindings.
 */
public abstract class ThreeSlotBinding extends BindingRef {

    public final RadioRowBinding slotOne;
    public final RadioRowBinding slotThree;
    public final RadioRowBinding slotTwo;
    public RepeatType content;

    public ThreeSlotBinding(DataBindingComponent bindingComponent, View root, RadioRowBinding slotOne, RadioRowBinding slotTwo, RadioRowBinding slotThree) {
        super(3, root, bindingComponent);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
    }

    public abstract void setModel(RepeatType content);
}
