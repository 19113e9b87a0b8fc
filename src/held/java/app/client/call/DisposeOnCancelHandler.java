/*
 * A one-argument callback that disposes the held handle when it is invoked.
 */
package app.client.call;

import base.Unit;

import app.coroutine.DisposableHandle;

import functions.Consumer;

import runtime.LambdaBase;

public final class DisposeOnCancelHandler extends LambdaBase implements Consumer {
    public final int kind;
    public final DisposableHandle disposable;

    public DisposeOnCancelHandler(DisposableHandle disposableHandle, int i) {
        super(1);
        this.kind = i;
        this.disposable = disposableHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to Throwable and then dispose the handle, so every kind
        // acts the same. A null argument still disposes; a non-Throwable argument fails the cast
        // first.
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
