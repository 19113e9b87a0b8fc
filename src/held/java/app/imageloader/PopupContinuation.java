/*
 * Holds the suspended state of ImageViewLifecycleHolder.loadAndShow: a saved popup holder, the
 * last result and the resume label. On resume it stores the result, sets the sign bit of label and
 * calls loadAndShow again with this same continuation.
 */
package app.imageloader;

import popup.PopupWindowHolder;

import suspend.ContinuationImpl;

public final class PopupContinuation extends ContinuationImpl {
    public PopupWindowHolder L$0;
    public Object result;
    public final ImageViewLifecycleHolder this$0;
    public int label;

    public PopupContinuation(ImageViewLifecycleHolder imageViewLifecycleHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = imageViewLifecycleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageViewLifecycleHolder.loadAndShow(this.this$0, this);
    }
}
