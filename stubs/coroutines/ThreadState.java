/*
 * Adapter with the shape of kotlinx.coroutines' internal ThreadState (its fields are private there):
 * the context whose thread-context elements are being installed, the values they returned and the
 * elements themselves, filled in order up to index. Used by app.api.ParamFunction's last kind.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadState(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
