// Adapter (for ResumableBlock): sets a call's response after the response pipeline, as ktor 2.3.7's own client does
// through HttpClientCall's internal setter, which Kotlin code outside ktor cannot reach.
package app.flow.state;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;

public final class CallResponses {
    private CallResponses() {
    }

    public static void setResponse(HttpClientCall call, HttpResponse response) {
        call.setResponse$ktor_client_core(response);
    }
}
