/*
 * Saves the state of EventRepository.execute across a suspension, namely the repository and a
 * Scheduler. When resumed, invokeSuspend records the result, marks the label as a resumption and
 * calls execute again, handing over this object.
 */
package app.events2;

import scheduling.Scheduler;
import coroutines.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public EventRepository savedRepository;
    public Scheduler savedScheduler;
    public int label;
    public final EventRepository repository;

    public RepositoryContinuation(EventRepository repository,
            ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        // Null fills the second argument; the saved fields on this object supply what the call
        // needs.
        return EventRepository.execute(this.repository, null, this);
    }
}
