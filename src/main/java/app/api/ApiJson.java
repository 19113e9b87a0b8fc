/*
 * Wraps a kotlinx Json instance in a value class whose equality, hash and text form all come from
 * that one instance, so two wrappers around the same Json compare equal.
 */
package app.api;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;



public final class ApiJson {
    public final Json json;

    public ApiJson(Json json) {
        // A null json fails here, so the field is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public final boolean equals(Object o9) {
        if (this == o9) {
            return true;
        }
        if (!(o9 instanceof ApiJson)) {
            return false;
        }
        ApiJson apiJson = (ApiJson) o9;
        if (!Intrinsics.areEqual(this.json, apiJson.json)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.json.hashCode();
    }

    public final String toString() {
        return "ApiJson(json=" + this.json + ")";
    }
}
