/* Stand-in for play-services-ads (not served here): the base of its internal promises, with only the members app.bible.UrlBuilder (kind 2) uses. */
package promise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** A promise: state 0 pending, 1 resolved, -1 rejected; it records the callbacks it is given. */
public class PromiseBase {
    public final AtomicInteger state = new AtomicInteger(0);
    public final List<Object[]> callbacks = new ArrayList<>();

    public void addCallbacks(Object onSuccess, Object onFailure) {
        callbacks.add(new Object[] {onSuccess, onFailure});
    }
}
