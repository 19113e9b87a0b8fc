/*
 * Carries WordListConverter.process across suspensions, saving the queue, the event being handled,
 * the events still to walk, a time and a count. On resume, invokeSuspend records the result, sets
 * the resumption bit and calls process again with this object.
 */
package app.events2;

import coroutines.ContinuationImpl;
import model.Event;

public final class QueueContinuation extends ContinuationImpl {
    public WordListConverter savedQueue;
    public Event savedEvent;
    public Iterable savedEvents;
    public long savedTime;
    public int savedCount;
    public Object result;
    public int label;
    public final WordListConverter queue;

    public QueueContinuation(WordListConverter queue, ContinuationImpl cont) {
        super(cont);
        this.queue = queue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        // Null stands in for the second argument, since the work continues from this
        // continuation's saved fields.
        return WordListConverter.process(this.queue, null, this);
    }
}
