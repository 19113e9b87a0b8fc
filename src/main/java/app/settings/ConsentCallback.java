/*
 * Handles a consent result: when the result says consent was granted, it dismisses the sheet
 * dialog and then runs `onGranted`. If consent was not granted, it does nothing. Both `variant`
 * branches behave the same and always return `Unit`.
 */
package app.settings;

import consent.ConsentResult;

import app.dialog.SheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallback implements Function1 {
    public final SheetDialog dialog;
    public final Function0 onGranted;
    /**
     * Only selects a branch in `invoke`; each branch runs the same steps.
     */
    public final int variant;

    public ConsentCallback(SheetDialog dialog, Function0 onGranted, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.onGranted = onGranted;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                ConsentResult first = (ConsentResult) value;
                // A null result throws here, before `granted` is read.
                Intrinsics.checkNotNullParameter(first, "it");
                if (first.granted) {
                    // The dialog is dismissed before `onGranted` runs, so the callback sees it
                    // already closed.
                    this.dialog.dismissWithAction();
                    this.onGranted.invoke();
                }
                return Unit.INSTANCE;
            default:
                ConsentResult other = (ConsentResult) value;
                Intrinsics.checkNotNullParameter(other, "it");
                if (other.granted) {
                    this.dialog.dismissWithAction();
                    this.onGranted.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
