/*
 * Computes one derived FetchResult property on demand, chosen by kind: the numeric status, a 2xx
 * success flag, its negation, or whether a protocol error is present. Any kind above 2 gives the
 * last of these.
 */
package app.api;

import kotlin.jvm.functions.Function0;

import io.ktor.http.HttpStatusCodeKt;

public final class ResponseProperty implements Function0 {
    public final int kind;
    public final FetchResult response;

    public ResponseProperty(FetchResult fetchResult, int i9) {
        this.kind = i9;
        this.response = fetchResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.response.status.getValue());
            case 1:
                return HttpStatusCodeKt.isSuccess(this.response.status);
            case 2:
                // Reads the response's isSuccess lazy, so evaluating kind 2 also triggers kind 1's
                // evaluation.
                return Boolean.valueOf(!((Boolean)this.response.isSuccess.getValue()).booleanValue());
            default:
                return Boolean.valueOf(this.response.protocolError != null);
        }
    }
}
