package blueprint.extension;

/**
 * Continuation state for the sendValue state machine.
 */
public final class ContinuationWrapper extends R9.c_2 {
    public LocaleHolder owner;
    public Object result;
    public int state;

    public ContinuationWrapper(P9.d_2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so sendValue continues from the stored state
        // instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return FlowUtilsKt.sendValue(null, null, this);
    }
}
