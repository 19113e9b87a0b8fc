/*
 * Describes one HTTP call against an Api and, through buildUrl, writes it into a ktor
 * HttpRequestBuilder. The constructor copies the Api's client, JSON, scope, query provider and
 * converter, starts with empty header and query maps, and stores the body function. Callers may
 * replace query before buildUrl runs. buildUrl is where the path, the headers, the non-null query
 * values and, for body methods, the encoded body reach the request.
 */
package app.api;

import io.ktor.http.HttpMethod;

import io.ktor.client.HttpClient;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import text.ObjectHasher;

import kotlin.collections.MapsKt;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import app.dradatia.tasks.Provider;

import java.util.Map;
import java.util.Set;

public final class RequestBuilder {
    public final Api api;
    public final HttpMethod method;
    public final String path;
    public final Map header;
    public Map query;
    public Function1 body;
    public final HttpClient client;
    public final ApiJson apiJson;
    public final CoroutineScope logger;
    public final Provider headerProvider;
    public final ParamFunction converterFactory;
    /** The scope the request is launched in (the api's scope, as logger). */
    public final CoroutineScope scope;

    /**
     * api is not null-checked, but its fields are read at once, so a null api throws here.
     */
    public RequestBuilder(Api api, HttpMethod method, String path, Provider consumer) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(path, "path");
        this.api = api;
        this.method = method;
        this.path = path;
        // header is final and starts empty; query is not final, so it can be swapped for a filled
        // map.
        this.header = MapsKt.emptyMap();
        this.query = MapsKt.emptyMap();
        this.body = consumer;
        this.client = api.client;
        this.apiJson = api.apiJsonConfig;
        this.logger = api.logger;
        this.scope = this.logger;
        this.headerProvider = api.queryProvider;
        this.converterFactory = api.converterFactory;
    }

    /**
     * Writes this request (method, path, headers, query and any body) into builder.
     */
    public final void buildUrl(HttpRequestBuilder builder) {
        Map map = this.query;
        Function1 consumer = this.body;
        HttpMethod httpMethod = this.method;
        Intrinsics.checkNotNullParameter(httpMethod, "<set-?>");
        builder.setMethod(httpMethod);
        URLBuilder url = builder.getUrl();
        Intrinsics.checkNotNullParameter(url, "$this$url");
        Intrinsics.checkNotNullParameter(url, "it");
        // The path is parsed into the URL before the query parameters are appended, so the
        // parameters added below land on the parsed URL.
        URLParserKt.takeFrom(url, this.path);
        for (Map.Entry entry : (Set<Map.Entry>) this.header.entrySet()) {
            UtilsKt.header(builder, (String) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry2.getKey();
            Object value = entry2.getValue();
            Intrinsics.checkNotNullParameter(key, "key");
            // Null values are skipped and the others are added through toString; for example,
            // {page=2, q=null} adds only page=2.
            if (value != null) {
                url.getParameters().append(key, value.toString());
            }
        }
        // Only methods that carry a request body get one.
        if (httpMethod.equals(HttpMethod.Companion.getPost()) || httpMethod.equals(HttpMethod.Companion.getPut()) || httpMethod.equals(HttpMethod.Companion.getPatch())) {
            // The body function receives the ApiJson and must return a non-null object, or the
            // check below throws; GET and DELETE requests never call it.
            Object obj = consumer.invoke(this.apiJson);
            Intrinsics.checkNotNullParameter(obj, "<set-?>");
            builder.setBody(obj);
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
        if (!Intrinsics.areEqual(this.api, other2.api)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, other2.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other2.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, other2.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, other2.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other2.body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same six fields that equals compares, in the same order, multiplying by 31
        // at each step, with the method reduced to its name value.
        return this.body.hashCode() + ((this.query.hashCode() + ((this.header.hashCode() + ObjectHasher.mix(ObjectHasher.mix(this.api.hashCode() * 31, 31, this.method.getValue()), 31, this.path)) * 31)) * 31);
    }

    public final String toString() {
        Map map = this.query;
        Function1 consumer = this.body;
        return "RequestBuilder(api=" + this.api + ", method=" + this.method + ", path=" + this.path + ", header="
                + this.header + ", query=" + map + ", body=" + consumer + ")";
    }
}
