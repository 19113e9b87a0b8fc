/*
 * Continuation for the suspending submit call on ModelCache. When resumed, it saves the result,
 * marks its label, and calls submit again with itself so that call picks up its saved state.
 */
package epoxy;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
   public ModelCache spilledCache;
   public Object result;
   public int label;
   public final ModelCache downstream;

   public ResumeContinuation(ModelCache cache, Continuation completion) {
      super(completion);
      this.downstream = cache;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // the sign bit marks the state machine as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.downstream.submit(this);
   }
}
