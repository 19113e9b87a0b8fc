/*
 * Contract for pooling objects: acquire hands one out, and release offers one back.
 */
package pool;

public abstract interface Pool {
   Object acquire();

   boolean release(Object instance);
}
