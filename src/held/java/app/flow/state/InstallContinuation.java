package app.flow.state;

import G8.f_2;

import R9.c_2;

public final class InstallContinuation extends c_2 {
    public Object result;
    public int label;
    public final f_2 client;

    public InstallContinuation(f_2 client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so client.a continues from label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return client.a(null, this);
    }
}
