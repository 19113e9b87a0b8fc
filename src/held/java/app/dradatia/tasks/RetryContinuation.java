/*
 * Holds the state of a suspended ReadyState.runTask call. When n receives the result, it stores
 * it, flags the label and calls runTask again with itself as the continuation.
 */
package app.dradatia.tasks;

public final class RetryContinuation extends R9.c_2 {
   public Object result;
   public int label;
   public final ReadyState readyState;

   public RetryContinuation(ReadyState readyState, P9.d_2 continuation) {
      super(continuation);
      this.readyState = readyState;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label = this.label | Integer.MIN_VALUE;
      return this.readyState.runTask(null, this);
   }
}
