/*
 * Adds per-URL headers to outgoing OkHttp requests. The full URL string of each request is looked
 * up in BlueprintImageView.pendingHeaders. If a map is found, every entry is added as a header on
 * a rebuilt request, with each value converted by toString. The chain then proceeds with the
 * rebuilt request, which keeps the same content when no map is found.
 */
package app.imageloader;

import blueprint.widget.BlueprintImageView;

import com.google.android.gms.internal.measurement.G1_2;

import okhttp3.Response;


import okhttp3.Interceptor;


import okhttp3.Request;



import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws java.io.IOException {
        Request requestContext = interceptorChain.request();
        String str = requestContext.url().toString();
        Request.Builder builder = requestContext.newBuilder();
        // The key is the exact URL string, so a URL that differs in any character finds no
        // headers.
        Map map = (Map) BlueprintImageView.pendingHeaders.get(str);
        if (map != null) {
            for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                String str2 = (String) next.getKey();
                String obj = next.getValue().toString();
                Intrinsics.checkNotNullParameter(str2, "name");
                Intrinsics.checkNotNullParameter(obj, "value");
                Request.Builder headerBuilder = builder;
                headerBuilder.getClass();
                G1_2.e(str2);
                G1_2.i(obj, str2);
                // addHeader keeps any existing header with the same name, so if the request
                // already has that name, both values are sent.
                headerBuilder.addHeader(str2, obj);
            }
        }
        return interceptorChain.proceed(builder.build());
    }
}
