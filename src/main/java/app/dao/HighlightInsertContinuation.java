package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HighlightInsertContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final HighlightVerseDao dao;

    public HighlightInsertContinuation(HighlightVerseDao dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the high bit marks this as a resumption, so hasHighlight reuses this frame
        // instead of creating a new one; the null arguments are ignored on that path.
        label = label | 0x80000000;
        return dao.hasHighlight(null, null, this);
    }
}
