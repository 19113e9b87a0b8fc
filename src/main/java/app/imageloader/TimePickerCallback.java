/*
 * Adapts BlueprintTimePicker actions to a one-argument function, with index choosing the action.
 * Indices 0, 1 and 2 take a PickerItem, reject null and call applySelection without reading the
 * item. Any other index reads a TypedArray and copies picker styles, margins and the colon
 * appearance onto the picker. Each call returns Unit.
 */
package app.imageloader;

import android.content.res.TypedArray;

import blueprint.extension.ChannelRegistrar;
import blueprint.widget.BlueprintTimePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerCallback implements Function1 {
    public final int index;
    public final BlueprintTimePicker picker;

    public TimePickerCallback(BlueprintTimePicker picker, int i) {
        this.index = i;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if the argument is not a PickerItem.
                PickerItem it = (PickerItem) obj;
                int i = BlueprintTimePicker.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                this.picker.applySelection();
                return Unit.INSTANCE;
            case 1:
                PickerItem it2 = (PickerItem) obj;
                int i2 = BlueprintTimePicker.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.picker.applySelection();
                return Unit.INSTANCE;
            case 2:
                PickerItem it3 = (PickerItem) obj;
                int i3 = BlueprintTimePicker.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.picker.applySelection();
                return Unit.INSTANCE;
            default:
                // Resource ids and pixel sizes default to 0 when an attribute is missing and are
                // passed on unchanged; the array is not recycled here.
                TypedArray runAndRecycle = (TypedArray) obj;
                int i4 = BlueprintTimePicker.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(runAndRecycle, "$this$runAndRecycle");
                this.picker.setHourPickerStyle(runAndRecycle.getResourceId(2, 0));
                this.picker.setColonMargin(runAndRecycle.getDimensionPixelSize(0, 0));
                this.picker.setColonTextAppearance(runAndRecycle.getResourceId(1, 0));
                this.picker.setMinutePickerStyle(runAndRecycle.getResourceId(4, 0));
                this.picker.setPickerMargin(runAndRecycle.getDimensionPixelSize(5, 0));
                this.picker.setMeridiemPickerStyle(runAndRecycle.getResourceId(3, 0));
                return Unit.INSTANCE;
        }
    }
}
