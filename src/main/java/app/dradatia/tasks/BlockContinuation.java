/*
 * Suspend lambda that takes two values and a continuation and completes with a Pair of those
 * values. g is the entry point. It builds a new instance of the same kind, stores the two
 * arguments in first and second, and runs n at once with Unit as the result. n rethrows a failed
 * result and otherwise returns the Pair. n has no suspension point, so the caller gets the Pair in
 * the same call. Every kind takes this same path in both switches.
 */
package app.dradatia.tasks;

import coroutines.impl.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;


public final class BlockContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Set by g on the new instance before n runs; n only reads it and the next field.
    */
   public Object first;
   public Object second;
   /**
    * Chooses the switch branch in n and g and is fixed at construction. g copies it into the new
    * instance, except in its default branch, which always uses 8, so any value outside 0 to 7
    * becomes 8.
    */
   public final int kind;

   /**
    * g always passes arity 3, which matches Function3's two values plus the continuation.
    */
   public BlockContinuation(int arity, Continuation continuation, int kind) {
      super(arity, continuation);
      this.kind = kind;
   }

   @Override
   public final Object n(Object result) {
      switch(this.kind) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failed result, such as an exception delivered when the lambda resumes, is thrown here
         // before any Pair is built.
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         // Example: g("a", 1, cont) on a kind-0 instance returns Pair("a", 1) straight away.
         return new Pair(first, second);
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      case 2: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      case 3: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      case 4: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      case 5: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      case 6: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      case 7: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object first = this.first;
         Object second = this.second;
         return new Pair(first, second);
      }
      }
   }

   @Override
   public final Object g(Object first, Object second, Object continuationArg) {
      // The third Function3 argument must be a Continuation; any other object fails here with
      // ClassCastException.
      Continuation continuation = (Continuation) continuationArg;
      switch(this.kind) {
      case 0: {
         // Each call gets a fresh instance, so this object only serves as a template and its own
         // first and second are left untouched.
         BlockContinuation block = new BlockContinuation(3, continuation, 0);
         block.first = first;
         block.second = second;
         // Unit counts as a successful result, so throwOnFailure passes and n returns the Pair.
         return block.n(Unit.INSTANCE);
      }
      case 1: {
         BlockContinuation block = new BlockContinuation(3, continuation, 1);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      case 2: {
         BlockContinuation block = new BlockContinuation(3, continuation, 2);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      case 3: {
         BlockContinuation block = new BlockContinuation(3, continuation, 3);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      case 4: {
         BlockContinuation block = new BlockContinuation(3, continuation, 4);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      case 5: {
         BlockContinuation block = new BlockContinuation(3, continuation, 5);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      case 6: {
         BlockContinuation block = new BlockContinuation(3, continuation, 6);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      case 7: {
         BlockContinuation block = new BlockContinuation(3, continuation, 7);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      default: {
         // Kind 8 also sends n to its default branch, which builds the same Pair.
         BlockContinuation block = new BlockContinuation(3, continuation, 8);
         block.first = first;
         block.second = second;
         return block.n(Unit.INSTANCE);
      }
      }
   }
}
