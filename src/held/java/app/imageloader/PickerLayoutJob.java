/*
 * Applies a BlueprintPicker's size settings to its views and then asks its controller to rebuild
 * its models. The list's padding is derived from the item height, divider size and item offset.
 * The label gets the selected text appearance and the item's width and height. invoke makes a
 * fresh instance and runs it at once.
 */
package app.imageloader;

import android.widget.TextView;

import blueprint.widget.BlueprintPicker;

import blueprint.extension.ChannelRegistrar;

import continuations.Continuation;

import textstyle.NavigationUi;

import suspension.CoroutineSingletons;

import suspend.SuspendLambda;

import app.dispatch2.ResultKt;

import functions.SuspendFunction2;

import base.Unit;

import async.CoroutineScope;

public final class PickerLayoutJob extends SuspendLambda implements SuspendFunction2 {
    public final BlueprintPicker $this_doOnUi;

    public PickerLayoutJob(BlueprintPicker blueprintPicker, Continuation continuation) {
        super(2, continuation);
        this.$this_doOnUi = blueprintPicker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PickerLayoutJob(this.$this_doOnUi, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PickerLayoutJob pickerLayoutJob = (PickerLayoutJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        pickerLayoutJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BlueprintPicker blueprintPicker = this.$this_doOnUi;
        // One row is an item plus its divider, and the padding spans item-offset rows; for
        // example, height 40, divider 2 and offset 2 give 84, passed as both the second and fourth
        // padding arguments.
        int rowHeight = blueprintPicker.getItemHeight() + blueprintPicker.getDividerSize();
        int itemsPadding = blueprintPicker.getItemOffset() * rowHeight;
        ChannelRegistrar.applyPadding(blueprintPicker.recyclerView, null, new Integer(itemsPadding), null, new Integer(itemsPadding));
        TextView textView = blueprintPicker.label;
        NavigationUi.applyTextAppearance(textView, new Integer(blueprintPicker.getSelectedTextAppearance()), null, null, null, null, null, null, null);
        ChannelRegistrar.setSize(textView, new Integer(blueprintPicker.getItemWidth()), new Integer(blueprintPicker.getItemHeight()));
        // The rebuild is requested last; PickerItemBinder reads item width, height and text
        // appearance from the picker when it creates each model.
        blueprintPicker.controller.requestModelBuild();
        return Unit.INSTANCE;
    }
}
