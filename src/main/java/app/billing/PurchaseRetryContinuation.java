/*
 * Resumption frame for PurchaseProcessor.handlePurchase, with done and cursor slots. invokeSuspend
 * saves the result, sets label's sign bit, and re-enters handlePurchase with null, null, false and
 * this frame.
 */
package app.billing;

public final class PurchaseRetryContinuation extends continuations.ContinuationImpl {
    public boolean done;
    public PurchaseProcessor cursor;
    public Object result;
    public final PurchaseProcessor owner;
    public int label;

    public PurchaseRetryContinuation(PurchaseProcessor processor, continuations.ContinuationImpl completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePurchase(null, null, false, this);
    }
}
