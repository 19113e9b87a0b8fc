/*
 * Value that pairs a picker entry's model object with its display text; PickerItemBinder reads
 * text to label each row. equals and hashCode compare both fields null-safely, so two items with a
 * null model and the text "A" are equal.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;


public final class PickerItem {
    public final Object model;
    public final String text;

    public PickerItem(Object obj, String str) {
        this.model = obj;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerItem)) {
            return false;
        }
        PickerItem pickerItem = (PickerItem) obj;
        if (!Intrinsics.areEqual(this.model, pickerItem.model)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, pickerItem.text);
    }

    @Override
    public final int hashCode() {
        Object obj = this.model;
        int i = (obj == null ? 0 : obj.hashCode()) * 31;
        String str = this.text;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PickerItem(model=" + this.model + ", text=" + this.text + ')';
    }
}
