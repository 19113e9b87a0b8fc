/* Adapter: the recovered code's name for kotlin.jvm.functions.Function1, a one-argument function
   (app/ui/BooleanValueCallback.java implements it with invoke(Object)). */
package functions;

import kotlin.jvm.functions.Function1;

public interface Consumer extends Function1<Object, Object> {
}
