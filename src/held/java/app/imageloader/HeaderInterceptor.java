package app.imageloader;

import blueprint.widget.BlueprintImageView;

import com.google.android.gms.internal.measurement.G1_2;

import interceptors.InterceptResult;

import interceptors.RequestHolder;

import interceptors.RequestInterceptor;

import chain.InterceptorChain;

import requests.RequestContext;

import headers.HeaderBuilder;

import builders.ResultBuilder;

import checks.Intrinsics;

import java.util.Map;
import java.util.Set;

/**
 * Copies the headers queued for a request's tag onto the outgoing request before passing it down
 * the chain.
 */
public final class HeaderInterceptor implements RequestInterceptor {
    @Override
    public final InterceptResult intercept(InterceptorChain interceptorChain) {
        RequestContext requestContext = interceptorChain.toRequestContext;
        String str = ((RequestHolder) requestContext.holder).tag;
        ResultBuilder builder = requestContext.builder();
        // Headers are looked up by the request tag, which must match the key used when they were
        // queued; with no entry, the request goes out unchanged.
        Map map = (Map) BlueprintImageView.pendingHeaders.get(str);
        if (map != null) {
            for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                String str2 = (String) next.getKey();
                // Values are turned into strings with toString, so a null value throws here.
                String obj = next.getValue().toString();
                Intrinsics.checkNotNullParameter(str2, "name");
                Intrinsics.checkNotNullParameter(obj, "value");
                HeaderBuilder headerBuilder = (HeaderBuilder) builder.headers;
                headerBuilder.getClass();
                // Name and value are validated before adding, so a bad header throws instead of
                // being sent.
                G1_2.e(str2);
                G1_2.i(obj, str2);
                headerBuilder.add(str2, obj);
            }
        }
        return interceptorChain.proceed(builder.build());
    }
}
