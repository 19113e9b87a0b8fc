/*
 * Lets SimplePool be shared between threads by running each acquire and release of the parent
 * while holding one private lock object.
 */
package pool;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.util.Pools.SimplePool;

public final class SynchronizedPool extends SimplePool {
   public final Object lock = new Object();

   public SynchronizedPool(int maxPoolSize) {
      super(maxPoolSize);
   }

   @Override
   public final boolean release(Object instance) {
      // A null instance throws before the lock is taken, so nothing reaches the pool.
      Intrinsics.checkNotNullParameter(instance, "instance");
      boolean released;
      synchronized (this.lock) {
         released = super.release(instance);
      }

      return released;
   }

   @Override
   public final Object acquire() {
      Object instance;
      synchronized (this.lock) {
         instance = super.acquire();
      }

      return instance;
   }
}
