package app.dradatia.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes ReadyState.runTask with the result it was given.
 */
public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ReadyState readyState;

   public RetryContinuation(ReadyState readyState, Continuation continuation) {
      super(continuation);
      this.readyState = readyState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label = this.label | Integer.MIN_VALUE;
      // Null is passed since runTask reads its state from this continuation when resuming.
      return this.readyState.runTask(null, this);
   }
}
