/* Adapter: the short built name P9.d_2 for kotlin.coroutines.Continuation, the completion type that the recovered
   continuation frames' constructors declare (Java has no typealias; coroutines.context.Continuation2.of shows how
   a plain continuation is wrapped as such a name). */
package P9;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
