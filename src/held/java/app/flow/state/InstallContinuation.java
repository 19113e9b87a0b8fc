package app.flow.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import G8.f_2;


public final class InstallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final f_2 client;

    public InstallContinuation(f_2 client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so client.a continues from label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return client.a(null, this);
    }
}
