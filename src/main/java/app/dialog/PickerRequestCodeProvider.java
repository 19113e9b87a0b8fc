/*
 * Provides two values for a document picker activity, chosen by kind: kind 0 gives the request
 * code from the launching intent, and any other kind looks that code up in the shared
 * ResultRegistry map.
 */
package app.dialog;

import app.util.MapLookup;

import blueprint.ui.BlueprintDocumentPickerActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PickerRequestCodeProvider implements Function0 {
    public final int kind;
    public final BlueprintDocumentPickerActivity activity;

    public PickerRequestCodeProvider(BlueprintDocumentPickerActivity blueprintDocumentPickerActivity, int i) {
        this.kind = i;
        this.activity = blueprintDocumentPickerActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BlueprintDocumentPickerActivity blueprintDocumentPickerActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BlueprintDocumentPickerActivity.DEFAULT_CODE;
                // An intent without the extra gives request code 0.
                return Integer.valueOf(blueprintDocumentPickerActivity.getIntent().getIntExtra("PICKER_REQUEST_CODE_KEY", 0));
            default:
                int i3 = BlueprintDocumentPickerActivity.DEFAULT_CODE;
                LinkedHashMap linkedHashMap = ResultRegistry.registry;
                // The request is looked up under the picker's request code (kind 0).
                Object requestCode = blueprintDocumentPickerActivity.requestCodeLazy.getValue();
                // A null code throws NullPointerException here, before the lookup.
                Intrinsics.checkNotNull(requestCode);
                if (MapLookup.find(requestCode, linkedHashMap) != null) {
                    throw new ClassCastException();
                }
                // When the map has no entry for the code, the result is null.
                return null;
        }
    }
}
