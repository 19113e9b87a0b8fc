/*
 * Continuation that carries FlowUtilsKt.sendValue's state across a suspension and re-enters it
 * when resumed.
 */
package blueprint.extension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public LocaleHolder owner;
    public Object result;
    public int state;

    public ContinuationWrapper(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption of this object.
        this.state |= Integer.MIN_VALUE;
        return FlowUtilsKt.sendValue(null, null, this);
    }
}
