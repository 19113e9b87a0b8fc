package app.flow.state;

import io.ktor.client.HttpClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class InstallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpClient client;

    public InstallContinuation(HttpClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so execute continues from label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return client.execute$ktor_client_core(null, this);
    }
}
