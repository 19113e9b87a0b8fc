package app.client.call;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.coroutine.DisposableHandle;



/**
 * One-argument callback that disposes its handle each time it is invoked.
 */
public final class DisposeOnCancelHandler extends Lambda implements Function1 {
    public final int kind;
    public final DisposableHandle disposable;

    public DisposeOnCancelHandler(DisposableHandle disposableHandle, int i) {
        super(1);
        this.kind = i;
        this.disposable = disposableHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds do the same thing: the throwable argument is ignored and the handle is
        // disposed.
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                this.disposable.dispose();
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                this.disposable.dispose();
                return Unit.INSTANCE;
        }
    }
}
