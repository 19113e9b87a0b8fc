/*
 * Resumption frame for PurchaseProcessor.consumePurchase, with a Purchase slot beside result and
 * label. invokeSuspend stores the result, sets label's sign bit, and re-enters consumePurchase
 * with a null purchase argument and this frame.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

public final class PurchaseCheckContinuation extends continuations.ContinuationImpl {
    public Purchase purchase;
    public final PurchaseProcessor owner;
    public Object result;
    public int label;

    public PurchaseCheckContinuation(PurchaseProcessor processor, continuations.ContinuationImpl completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.consumePurchase(null, this);
    }
}
