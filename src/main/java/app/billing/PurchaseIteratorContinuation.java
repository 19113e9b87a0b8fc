/*
 * Resumption frame for the static PurchaseProcessor.processPurchases, holding a BillingResult, an
 * Iterator and a done flag besides result and label. invokeSuspend saves the result, sets label's
 * sign bit, and calls processPurchases for owner with null, null, false and this frame.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.Iterator;

public final class PurchaseIteratorContinuation extends continuations.ContinuationImpl {
    public final PurchaseProcessor owner;
    public BillingResult iterator;
    public Iterator iterator2;
    public boolean done;
    public Object result;
    public int label;

    public PurchaseIteratorContinuation(PurchaseProcessor processor, continuations.ContinuationImpl completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PurchaseProcessor.processPurchases(this.owner, null, null, false, this);
    }
}
