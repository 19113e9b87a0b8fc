/*
 * Turns each item of a BlueprintPicker into a PickerItemModel and adds it to the collector passed
 * to invoke. create stores that collector in L$0, and invokeSuspend reads it back and walks the
 * picker's items in order. For each item it copies the picker's current size and text appearance
 * onto a new model and attaches a click listener that carries the item's index. The whole list is
 * built in one call, which returns Unit.
 */
package app.imageloader;

import app.ui.SelectionClickListener;

import blueprint.widget.BlueprintPicker;

import com.airbnb.epoxy.u_2;

import continuations.Continuation;

import java.util.Iterator;

import suspension.CoroutineSingletons;

import suspend.SuspendLambda;

import app.dispatch2.ResultKt;

import functions.SuspendFunction2;

import collect.ListUtils2;

import base.Unit;

import pickermodels.PickerItemModel;

public final class PickerItemBinder extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final BlueprintPicker $this_withItems;

    public PickerItemBinder(BlueprintPicker blueprintPicker, Continuation continuation) {
        super(2, continuation);
        this.$this_withItems = blueprintPicker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PickerItemBinder pickerItemBinder = new PickerItemBinder(this.$this_withItems, continuation);
        // The collector has to be stored here, because invokeSuspend receives only the resume
        // value and reads the collector back from L$0.
        pickerItemBinder.L$0 = obj;
        return pickerItemBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u_2 modelCollector = (u_2) obj;
        PickerItemBinder pickerItemBinder = (PickerItemBinder) create((Continuation) obj2, modelCollector);
        Unit unit = Unit.INSTANCE;
        pickerItemBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        u_2 modelCollector = (u_2) this.L$0;
        BlueprintPicker blueprintPicker = this.$this_withItems;
        Iterator it = ((Iterable) blueprintPicker.items).iterator();
        // i2 is the zero-based position of the current item, and i3 holds the next position so the
        // index advances only after the model is built.
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // A negative index can only come from int overflow after more than Integer.MAX_VALUE
            // items, and the loop then stops by throwing.
            if (i2 < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            PickerItem pickerItem = (PickerItem) next;
            PickerItemModel model = new PickerItemModel();
            Integer num = new Integer(i2);
            int normalTextAppearance = blueprintPicker.getNormalTextAppearance();
            // The model id is built from the position and the normal text appearance together, not
            // from the position alone.
            model.id(num, new Integer(normalTextAppearance));
            int itemWidth = blueprintPicker.getItemWidth();
            // Each field write comes after an onMutation() call, and all writes happen before
            // addTo, so the model is complete when it reaches the collector.
            model.onMutation();
            model.itemWidth = itemWidth;
            int itemHeight = blueprintPicker.getItemHeight();
            model.onMutation();
            model.itemHeight = itemHeight;
            int textAppearance = blueprintPicker.getNormalTextAppearance();
            model.onMutation();
            model.textAppearance = textAppearance;
            String text = pickerItem.text;
            model.onMutation();
            model.text = text;
            // The listener gets this item's own index (the third item gets 2), the constant 1 and
            // the picker.
            SelectionClickListener clickListener = new SelectionClickListener(i2, 1, blueprintPicker);
            model.onMutation();
            model.clickListener = clickListener;
            model.addTo(modelCollector);
            i2 = i3;
        }
        return Unit.INSTANCE;
    }
}
