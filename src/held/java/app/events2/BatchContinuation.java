/*
 * Keeps the suspended state of WordListConverter.collectBatch between suspensions: the queue, the
 * batch in progress, a time and a count. invokeSuspend stores the value it is resumed with and
 * re-enters collectBatch through this same object.
 */
package app.events2;

import coroutines.ContinuationImpl;

import java.util.List;

public final class BatchContinuation extends ContinuationImpl {
    public WordListConverter savedQueue;
    public List savedBatch;
    public long savedTime;
    public int savedCount;
    public Object result;
    public int label;
    public final WordListConverter queue;

    public BatchContinuation(WordListConverter queue, ContinuationImpl cont) {
        super(cont);
        this.queue = queue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        // The 0L is not saved state; collectBatch gets this continuation back, so its label and
        // saved fields go with the call.
        return this.queue.collectBatch(0L, this);
    }
}
