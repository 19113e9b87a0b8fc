/*
 * Records the outcome of one HTTP call: the path, the status, the raw response, the body text, the
 * parsed JSON, decoded data or error data, and any protocol error. The constructor takes a default
 * mask, and isSuccess and isFailure are lazy flags that ResponseProperty computes from the status
 * on first read. Equality and hashing cover the same eight stored fields.
 */
package app.api;

import io.ktor.http.HttpStatusCode;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.statement.HttpResponse;

import kotlin.LazyKt;

import text.ObjectHasher;

public final class FetchResult {
    public final String path;
    public final HttpStatusCode status;
    public final HttpResponse responseData;
    public final String body;
    public final JsonElement bodyJsonElement;
    public final Object data;
    public final Object errorData;
    public final Throwable protocolError;
    public final Lazy isSuccess;
    public final Lazy isFailure;

    /**
     * Bits of i9 select defaults: 4 drops the response, 8 sets body to the text "null", 16 sets
     * JsonNull, and 32, 64 and 128 set data, errorData and protocolError to null. Path and status
     * have no bit, so they must always be given; for example, mask 252 keeps only those two.
     */
    public FetchResult(String path, HttpStatusCode httpStatus, HttpResponse cachedResponse, String str, JsonElement jsonElementS, Object obj, Object obj2, Throwable th, int i9) {
        if ((i9 & 4) != 0) {
            cachedResponse = null;
        }
        if ((i9 & 8) != 0) {
            JsonNull.INSTANCE.getClass();
            str = "null";
        }
        if ((i9 & 16) != 0) {
            jsonElementS = JsonNull.INSTANCE;
        }
        // These checks run after defaulting, so with bit 8 or 16 set, a null body or element
        // passed in is replaced rather than rejected.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(httpStatus, "status");
        Intrinsics.checkNotNullParameter(str, "body");
        Intrinsics.checkNotNullParameter(jsonElementS, "bodyJsonElement");
        Object objCopy = (i9 & 32) != 0 ? null : obj;
        Object objS = (i9 & 64) != 0 ? null : obj2;
        Throwable th2 = (i9 & 128) != 0 ? null : th;
        this.path = path;
        this.status = httpStatus;
        this.responseData = cachedResponse;
        this.body = str;
        this.bodyJsonElement = jsonElementS;
        this.data = objCopy;
        this.errorData = objS;
        this.protocolError = th2;
        LazyKt.lazy(new ResponseProperty(this, 0));
        // ResponseProperty kind 1 maps the status through ktor's isSuccess (any 2xx value), and
        // kind 2 negates the isSuccess field. This works because neither lambda runs until the
        // first getValue, after both fields are set. Example: status 404 gives isSuccess false and
        // isFailure true.
        Lazy successObject = LazyKt.lazy(new ResponseProperty(this, 1));
        Lazy failureFlow = LazyKt.lazy(new ResponseProperty(this, 2));
        LazyKt.lazy(new ResponseProperty(this, 3));
        this.isSuccess = successObject;
        this.isFailure = failureFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchResult)) {
            return false;
        }
        FetchResult other2 = (FetchResult) other;
        if (!Intrinsics.areEqual(this.path, other2.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other2.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseData, other2.responseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other2.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyJsonElement, other2.bodyJsonElement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other2.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorData, other2.errorData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocolError, other2.protocolError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order equals checks them, with factor 31, using the status's
        // numeric value and 0 for each null field, so objects that are equal under equals hash
        // alike.
        int iN = (this.path.hashCode() * 31 + this.status.getValue()) * 31;
        HttpResponse cachedResponse = this.responseData;
        int iG = (this.bodyJsonElement.hashCode() + ObjectHasher.mix((iN + (cachedResponse == null ? 0 : cachedResponse.hashCode())) * 31, 31, this.body)) * 31;
        Object obj = this.data;
        int i9 = 0;
        int iHashCode = (iG + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.errorData;
        int iHashCode2 = (iHashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.protocolError;
        if (th != null) {
            i9 = th.hashCode();
        }
        return iHashCode2 + i9;
    }

    public final String toString() {
        return "BlueprintResponse(path=" +
            this.path + ", status=" + this.status + ", response=" + this.responseData
            + ", body=" + this.body + ", bodyJsonElement=" + this.bodyJsonElement +
            ", data=" + this.data + ", errorData=" + this.errorData + ", protocolError=" + this.protocolError + ")";
    }
}
