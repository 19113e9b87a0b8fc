/* Adapter: the recovered code's name for kotlin.jvm.functions.Function5 as the type of a suspend lambda that takes
   four values and its continuation (app/bible/ui/QuadTupleContinuation, a combine's four-value function). */
package functions;

import kotlin.jvm.functions.Function5;

public interface SuspendFunction extends Function5<Object, Object, Object, Object, Object, Object> {
}
