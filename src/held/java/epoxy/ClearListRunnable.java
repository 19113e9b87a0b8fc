/*
 * Runnable bound to a ListModelCache that does its work inside the cache's own monitor. The
 * one-argument constructor sets kind 1, which fills the cache's models list with nulls. The
 * two-argument constructor sets kind 0, which only enters the monitor and reads state.
 */
package epoxy;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public final class ClearListRunnable implements Runnable {
    public final int kind;
    public final ListModelCache owner;

    public ClearListRunnable(ListModelCache epoxyExecutor) {
        this.kind = 1;
        this.owner = epoxyExecutor;
    }

    private final void checkOwnerLock() {
        ListModelCache epoxyExecutor = this.owner;
        Intrinsics.checkNotNullParameter(epoxyExecutor, "this$0");
        synchronized (epoxyExecutor) {
            // getClass throws NullPointerException if state is null, so this checks that state is
            // set while holding the cache's monitor.
            epoxyExecutor.state.getClass();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                checkOwnerLock();
                return;
            }
            default: {
                ListModelCache epoxyExecutor = this.owner;
                Intrinsics.checkNotNullParameter(epoxyExecutor, "this$0");
                synchronized (epoxyExecutor) {
                    // Collections.fill keeps the list size, so positions stay valid and only the
                    // models are dropped. For example, four models become four nulls.
                    Collections.fill(epoxyExecutor.models, (Object) null);
                    return;
                }
            }
        }
    }

    public ClearListRunnable(ListModelCache epoxyExecutor, ArrayList indexes) {
        this.kind = 0;
        this.owner = epoxyExecutor;
    }

}
