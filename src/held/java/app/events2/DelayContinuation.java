/*
 * The smallest resumption record here: it keeps only the label and the resumed value, then calls
 * WordListConverter.delayFor again, passing itself.
 */
package app.events2;

import coroutines.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WordListConverter queue;

    public DelayContinuation(WordListConverter queue, ContinuationImpl cont) {
        super(cont);
        this.queue = queue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        // The 0L is not stored anywhere; the label on this object carries the resumption point.
        return this.queue.delayFor(0L, this);
    }
}
