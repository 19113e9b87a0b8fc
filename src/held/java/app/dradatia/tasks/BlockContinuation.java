package app.dradatia.tasks;

import L9.x_2;

/**
 * Suspend block taking two values that returns them as a pair; kind only picks a branch, and every
 * branch does the same work.
 */
public final class BlockContinuation extends R9.j_2 implements Y9.d_2 {
   public Object first;
   public Object second;
   public final int kind;

   /**
    * Arity is the lambda's parameter count; g always passes 3, two values plus the continuation.
    */
   public BlockContinuation(int arity, P9.d_2 continuation, int kind) {
      super(arity, continuation);
      this.kind = kind;
   }

   @Override
   public final Object n(Object result) {
      switch(this.kind) {
      case 0: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         // Rethrows when the resumed result carries a failure, before building the pair.
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         // Pairs the two stored values in their stored order.
         return new L9.i_2(first, second);
      }
      case 1: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      case 2: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      case 3: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      case 4: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      case 5: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      case 6: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      case 7: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      default: {
         Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
         X6.a_2.s(result);
         Object first = this.first;
         Object second = this.second;
         return new L9.i_2(first, second);
      }
      }
   }

   @Override
   public final Object g(Object first, Object second, Object continuationArg) {
      P9.d_2 continuation = (P9.d_2) continuationArg;
      switch(this.kind) {
      case 0: {
         BlockContinuation block = new BlockContinuation(3, continuation, 0);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      case 1: {
         BlockContinuation block = new BlockContinuation(3, continuation, 1);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      case 2: {
         BlockContinuation block = new BlockContinuation(3, continuation, 2);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      case 3: {
         BlockContinuation block = new BlockContinuation(3, continuation, 3);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      case 4: {
         BlockContinuation block = new BlockContinuation(3, continuation, 4);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      case 5: {
         BlockContinuation block = new BlockContinuation(3, continuation, 5);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      case 6: {
         BlockContinuation block = new BlockContinuation(3, continuation, 6);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      case 7: {
         BlockContinuation block = new BlockContinuation(3, continuation, 7);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      default: {
         // The default branch always uses kind 8, whatever kind above 7 this instance has.
         BlockContinuation block = new BlockContinuation(3, continuation, 8);
         block.first = first;
         block.second = second;
         return block.n(x_2.a);
      }
      }
   }
}
