/* Adapter: the recovered code's name for kotlin.jvm.functions.Function2 as the type of a suspend lambda
   (a coroutine class that takes a value and its continuation). */
package functions;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
