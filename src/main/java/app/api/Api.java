/*
 * Groups what requests need: the HTTP client, the JSON wrapper, two providers, a parameter
 * function and a suspend lambda, plus a supervisor coroutine scope created once per Api.
 * RequestBuilder reads its client, JSON, scope, query provider and converter from here, so
 * requests built on one Api share one scope.
 */
package app.api;

import io.ktor.client.HttpClient;

import kotlinx.coroutines.CoroutineScope;

import app.dradatia.tasks.Provider;

import blueprint.extension.FlowUtilsKt;


public final class Api {
    public final HttpClient client;
    public final ApiJson apiJsonConfig;
    public final Provider headerProvider;
    public final Provider queryProvider;
    public final ParamFunction converterFactory;
    public final SuspendContinuation suspendFactory;
    public final CoroutineScope logger;
    /** The header provider, under the name the verse ticket's send passes as its request's body. */
    public final Provider config;

    public Api(HttpClient client, ApiJson apiJson, Provider provider, Provider provider2, ParamFunction paramFunction, SuspendContinuation suspendContinuation) {
        this.client = client;
        this.apiJsonConfig = apiJson;
        this.headerProvider = provider;
        // The first provider is stored twice, so headerProvider and config always point to the
        // same object.
        this.config = provider;
        this.queryProvider = provider2;
        this.converterFactory = paramFunction;
        this.suspendFactory = suspendContinuation;
        this.logger = FlowUtilsKt.createSupervisorScope();
    }
}
