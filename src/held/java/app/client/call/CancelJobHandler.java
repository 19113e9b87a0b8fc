/*
 * A one-argument callback that cancels the held job, with kind choosing how.
 */
package app.client.call;

import base.Unit;

import java.util.concurrent.CancellationException;

import app.coroutine.JobImpl;

import functions.Consumer;

import runtime.LambdaBase;

public final class CancelJobHandler extends LambdaBase implements Consumer {
    public final int kind;
    public final JobImpl job;

    public CancelJobHandler(JobImpl jobImpl, int i) {
        super(1);
        this.kind = i;
        this.job = jobImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Kind 0 cancels only when a throwable arrives, and copies its message into a
        // CancellationException; a null argument leaves the job running. Any other kind ignores
        // the argument and cancels.
        switch (this.kind) {
            case 0:
                if (th != null) {
                    this.job.cancelWith(new CancellationException(th.getMessage()));
                }
                return Unit.INSTANCE;
            default:
                this.job.cancel();
                return Unit.INSTANCE;
        }
    }
}
