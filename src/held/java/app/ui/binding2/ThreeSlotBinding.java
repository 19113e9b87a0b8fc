package app.ui.binding2;

import android.view.View;

import app.bible.SlotModel;

/**
 * Base binding for three radio rows driven by one SlotModel. The 3 passed to super is kept in step
 * with the three row bindings.
 */
public abstract class ThreeSlotBinding extends g0.i_2 {

    public final RadioRowBinding slotOne;
    public final RadioRowBinding slotThree;
    public final RadioRowBinding slotTwo;
    public SlotModel content;

    public ThreeSlotBinding(g0.c_2 bindingComponent, View root, RadioRowBinding slotOne, RadioRowBinding slotTwo, RadioRowBinding slotThree) {
        super(3, root, bindingComponent);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
    }

    public abstract void setModel(SlotModel content);
}
