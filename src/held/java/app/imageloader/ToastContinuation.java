/*
 * Holds the suspended state of SnackbarBuilder.show: two saved Toast slots, a BindingRef, the last
 * result and the resume label. On resume it records the result, sets the sign bit of label and
 * calls show again with this continuation, so show continues from the saved fields.
 */
package app.imageloader;

import android.widget.Toast;

import binding.BindingRef;

import suspend.ContinuationImpl;

import messages.SnackbarBuilder;

public final class ToastContinuation extends ContinuationImpl {
    public Toast L$0;
    public BindingRef L$1;
    public Toast L$2;
    public Object result;
    public final SnackbarBuilder this$0;
    public int label;

    public ToastContinuation(SnackbarBuilder snackbarBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = snackbarBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SnackbarBuilder.show(this.this$0, this);
    }
}
