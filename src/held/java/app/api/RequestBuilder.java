package app.api;

import H0.ObjectHasher;

import M9.EmptyMap;

import P8.HttpRequestBuilder;

import T8.A_2;
import T8.HttpMethod;

import Y9.Function1;

import Z9.Intrinsics;

import G8.HttpClient;

import yb.c_2;

import app.dradatia.tasks.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Describes one request; equals and hashCode cover api, method, path, header, query and body, but
 * not the dependencies copied from api.
 */
public final class RequestBuilder {
    public final Api api;
    public final HttpMethod method;
    public final String path;
    public final Map header;
    public Map query;
    public Function1 body;
    public final HttpClient client;
    public final ApiJson apiJson;
    public final c_2 logger;
    public final Provider headerProvider;
    public final ParamFunction converterFactory;

    public RequestBuilder(Api api, HttpMethod method, String path, Provider consumer) {
        Intrinsics.f(method, "method");
        Intrinsics.f(path, "path");
        this.api = api;
        this.method = method;
        this.path = path;
        this.header = EmptyMap.INSTANCE;
        this.query = EmptyMap.INSTANCE;
        this.body = consumer;
        this.client = api.client;
        this.apiJson = api.apiJsonConfig;
        this.logger = api.logger;
        // Takes the query provider, not the header provider, from the api.
        this.headerProvider = api.queryProvider;
        this.converterFactory = api.converterFactory;
    }

    /**
     * Builds a fresh request on every call; the result is not returned or stored.
     */
    public final void buildUrl() {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        Map map = this.query;
        Function1 consumer = this.body;
        HttpMethod httpMethod = this.method;
        Intrinsics.f(httpMethod, "<set-?>");
        builder.b = httpMethod;
        A_2 url = builder.a;
        Intrinsics.f(url, "$this$url");
        Intrinsics.f(url, "it");
        // The path is applied to the URL before the headers and query parameters are added.
        com.facebook.appevents.g_2.t(url, this.path);
        for (Map.Entry entry : (Set<Map.Entry>) this.header.entrySet()) {
            com.facebook.appevents.g_2.l(builder, (String) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry2.getKey();
            Object value = entry2.getValue();
            Intrinsics.f(key, "key");
            // Query entries with null values are skipped, so no empty parameter is emitted.
            if (value != null) {
                url.j.F0(key, value.toString());
            }
        }
        // Only methods that carry a request body get one.
        if (httpMethod.equals(HttpMethod.c) || httpMethod.equals(HttpMethod.d) || httpMethod.equals(HttpMethod.e)) {
            // The body callback runs only for these three methods and receives the shared Json
            // config.
            Object obj = consumer.invoke(this.apiJson);
            Intrinsics.f(obj, "<set-?>");
            builder.d = obj;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestBuilder)) {
            return false;
        }
        RequestBuilder other2 = (RequestBuilder) other;
        if (!Intrinsics.a(this.api, other2.api)) {
            return false;
        }
        if (!Intrinsics.a(this.method, other2.method)) {
            return false;
        }
        if (!Intrinsics.a(this.path, other2.path)) {
            return false;
        }
        if (!Intrinsics.a(this.header, other2.header)) {
            return false;
        }
        if (!Intrinsics.a(this.query, other2.query)) {
            return false;
        }
        if (!Intrinsics.a(this.body, other2.body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination of the same fields that equals compares, in the same
        // order.
        return this.body.hashCode() + ((this.query.hashCode() + ((this.header.hashCode() + ObjectHasher.e(ObjectHasher.e(this.api.hashCode() * 31, 31, this.method.a), 31, this.path)) * 31)) * 31);
    }

    public final String toString() {
        Map map = this.query;
        Function1 consumer = this.body;
        return "RequestBuilder(api=" + this.api + ", method=" + this.method + ", path=" + this.path + ", header="
                + this.header + ", query=" + map + ", body=" + consumer + ")";
    }
}
