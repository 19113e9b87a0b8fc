/*
 * Executor that runs each task by posting it to an Android Handler, so tasks run later on that
 * handler's thread in posting order. Kinds 0 and 1 post to the handler of a ListModelCache target,
 * and kind 0 also rejects a null runnable. Any other kind treats the target itself as the Handler.
 */
package epoxy;

import android.os.Handler;

import internal.Intrinsics;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match the kind, or execute throws ClassCastException.
     */
    public HandlerExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                ListModelCache epoxyExecutor = (ListModelCache) this.target;
                Intrinsics.checkNotNullParameter(epoxyExecutor, "this$0");
                Handler handler = epoxyExecutor.handler;
                Intrinsics.checkNotNullParameter(runnable, "runnable");
                handler.post(runnable);
                return;
            }
            case 1: {
                ListModelCache epoxyExecutor = (ListModelCache) this.target;
                Intrinsics.checkNotNullParameter(epoxyExecutor, "this$0");
                Handler handler = epoxyExecutor.handler;
                handler.post(runnable);
                return;
            }
            default: {
                Handler mainHandler = (Handler) this.target;
                mainHandler.post(runnable);
                return;
            }
        }
    }

}
