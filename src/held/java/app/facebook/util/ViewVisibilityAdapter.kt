/*
 * Collects unrelated top-level helpers: constraint-layout parameter updates for views, lookup of a
 * system emoji font provider, parsing of a batched HTTP response into one result per request,
 * URL-encoded form bodies, small set builders, and thin wrappers around builders and reflection
 * types. The main data path starts in parseResponses, which reads the whole stream into a string
 * and shapes it into a JSON array with one entry per request. It then hands each entry to
 * parseSingleResponse, while toErrorResponses covers a batch that fails as a whole. The copying
 * set helpers fill new hash sets, so their receivers are not modified by them.
 */
@file:JvmName("ViewVisibilityAdapter")

package app.facebook.util

import java.util.function.Supplier
import kotlin.jvm.functions.Function1

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import builders.Payload
import builders.PayloadBuffer
import app.ui.CheckInCallback
import com.facebook.FacebookException
import com.facebook.a_2
import com.facebook.appevents.j_2
import com.facebook.f_2
import com.facebook.h_2
import com.facebook.internal.w_2
import com.facebook.q_2
import com.facebook.s_2
import com.facebook.t_2
import com.facebook.v_2
import config.Config
import config.ConfigBuilder
import constraint.LayoutParams
import deferred.DeferredProvider
import emoji.EmojiCompatConfig
import emoji.EmojiFontProvider
import emoji.SignatureProvider
import fonts.RequestContext
import http.FormBody
import http.ListBuilderImpl
import http.UrlEncodedBody
import http.UrlEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import packets.PacketReader
import params.ParameterSource
import properties.PropertyHandle
import reflection.PropertyCache
import reflection.ReflectValue
import responses.BodyHolder
import responses.ResponseData
import signing.SignatureReader
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.AbstractList
import java.util.Collections
import java.util.Date

@JvmField
var tags: Array<String>? = null

/**
 * Calls build() on the buffer before reading its size, then returns the same payload when the
 * buffer holds at least one entry and the shared Payload.EMPTY otherwise.
 */
fun filterNonEmpty(payload: Payload): Payload {
    val buffer: PayloadBuffer = payload.buffer
    buffer.build()
    if (buffer.size > 0) {
        return payload
    }
    return Payload.EMPTY
}

/**
 * Despite the name, this changes the topToTop, endToEnd and bottomToBottom constraints, not
 * margins, and only when the view's params are the constraint LayoutParams; other views are left
 * alone. A null argument keeps the current value, so a call with all three null changes nothing.
 */
fun updateMargins(view: View, top: Int?, end: Int?, bottom: Int?) {
    val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
    val params = layoutParams as? LayoutParams
    if (params != null) {
        val startToStart = params.startToStart
        val startToEnd = params.startToEnd
        val newTop = top ?: params.topToTop
        val topToBottom = params.topToBottom
        val newEnd = end ?: params.endToEnd
        val endToStart = params.endToStart
        val newBottom = bottom ?: params.bottomToBottom
        val bottomToTop = params.bottomToTop
        // The start, topToBottom and endToStart values are read straight from params and always
        // equal themselves, so only top, end or bottom can make this true. Example: top = 5 while
        // topToTop is 3 writes 5 and reassigns the params.
        if (startToStart != params.startToStart || startToEnd != params.startToEnd || newTop != params.topToTop || topToBottom != params.topToBottom || newEnd != params.endToEnd || endToStart != params.endToStart || newBottom != params.bottomToBottom) {
            params.startToStart = startToStart
            params.startToEnd = startToEnd
            params.topToTop = newTop
            params.topToBottom = topToBottom
            params.endToEnd = newEnd
            params.endToStart = endToStart
            params.bottomToBottom = newBottom
            params.bottomToTop = bottomToTop
            // Setting layoutParams again makes the view request a new layout with the changed
            // constraints.
            view.layoutParams = params
            return
        }
    }
}

/**
 * Builds one t_2 per request in request order, each with the same connection and its own h_2 made
 * from error; an empty request list yields an empty list.
 */
fun toErrorResponses(requests: AbstractList<q_2>, connection: HttpURLConnection?, error: FacebookException?): ArrayList<t_2> {
    val list: MutableList<q_2> = requests
    // Capacity comes from collectionSizeOrDefault, which falls back to 10 when the size is not
    // known.
    val collection: MutableCollection<t_2> = ArrayList<t_2>(CollectionUtils.collectionSizeOrDefault(list, 10))
    for (item: q_2 in list) {
        collection.add(t_2(item, connection, h_2(error)))
    }
    return collection as ArrayList<t_2>
}

/**
 * Finds a content provider that answers the LOAD_EMOJI_FONT intent and comes from a system app. It
 * packs the provider's authority, package and signing certificates into a font request. Returns
 * null when no provider qualifies or its package cannot be found while reading signatures.
 */
fun findEmojiFontConfig(context: Context): EmojiFontProvider? {
    val printStackTrace: SignatureReader
    // From API 28 on a SignatureProvider reads the signatures, while older versions use
    // SignatureReader; both get the same argument.
    if (Build.VERSION.SDK_INT >= 28) {
        printStackTrace = SignatureProvider(25)
    } else {
        printStackTrace = SignatureReader(25)
    }
    val packageManager = context.packageManager
    androidx.core.util.Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
    var providerInfo: ProviderInfo? = null
    // Only a provider from a system app is accepted.
    while (iterator.hasNext()) {
        // Entries without providerInfo or applicationInfo are skipped, and the first match ends
        // the loop, so the order from queryIntentContentProviders decides between several system
        // providers.
        val candidate = iterator.next().providerInfo ?: continue
        val applicationInfo = candidate.applicationInfo
        if (applicationInfo != null && applicationInfo.flags and 1 == 1) {
            providerInfo = candidate
            break
        }
    }
    val request: RequestContext? = if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            val signatures: Array<Signature> = printStackTrace.getSignatures(packageManager, packageName)
            val signatureBytes = ArrayList<ByteArray>()
            for (signature in signatures) {
                signatureBytes.add(signature.toByteArray())
            }
            // Every signature goes into one inner list, so the request carries a single
            // certificate set holding all of the package's signatures.
            val certificates = Collections.singletonList(signatureBytes)
            RequestContext(authority, packageName, "emojicompat-emoji-font", certificates)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    if (request != null) {
        return EmojiFontProvider(EmojiCompatConfig(context, request))
    }
    return null
}

/**
 * Turns one batch entry into a t_2. A JSONObject entry with a code is checked for an error, taken
 * from body.error first, then from the flat error_code, error_msg and error_reason fields, then
 * from a code outside 200..299. Without an error, a JSONObject or JSONArray body gives a result
 * carrying it. Any entry that is not a JSONObject must be JSONObject.NULL, or a FacebookException
 * is thrown. originalResult only goes into the error object.
 */
@Throws(JSONException::class)
fun parseSingleResponse(request: q_2, connection: HttpURLConnection?, result: Any, originalResult: Any?): t_2 {
    var value = result
    var error: h_2? = null
    if (result is JSONObject) {
        val obj = result
        try {
            if (obj.has("code")) {
                val code = obj.getInt("code")
                val body = w_2.B(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                // Only a JSONObject body is examined for error fields; a string or array body can
                // still yield an error through the status check below.
                if (body != null && body is JSONObject) {
                    var isError = false
                    var subErrorCode = -1
                    val type: String?
                    val message: String?
                    val userTitle: String?
                    val userMessage: String?
                    val errorCode: Int
                    val isTransient: Boolean
                    // A nested error object takes precedence over the flat fields. Missing keys
                    // fall back to null strings, -1 codes and a non-transient error.
                    if (body.has("error")) {
                        val errorObject = w_2.B(body, "error", null) as JSONObject?
                        type = errorObject?.optString("type", null)
                        message = errorObject?.optString("message", null)
                        errorCode = errorObject?.optInt("code", -1) ?: -1
                        if (errorObject != null) {
                            subErrorCode = errorObject.optInt("error_subcode", -1)
                        }
                        userMessage = errorObject?.optString("error_user_msg", null)
                        userTitle = errorObject?.optString("error_user_title", null)
                        var transient = false
                        if (errorObject != null) {
                            transient = errorObject.optBoolean("is_transient", false)
                        }
                        isTransient = transient
                        isError = true
                    } else if (!body.has("error_code") && !body.has("error_msg") && !body.has("error_reason")) {
                        isTransient = false
                        errorCode = -1
                        type = null
                        message = null
                        userTitle = null
                        userMessage = null
                    } else {
                        type = body.optString("error_reason", null)
                        message = body.optString("error_msg", null)
                        errorCode = body.optInt("error_code", -1)
                        subErrorCode = body.optInt("error_subcode", -1)
                        isTransient = false
                        isError = true
                        userTitle = null
                        userMessage = null
                    }
                    if (isError) {
                        error = h_2(code, errorCode, subErrorCode, type, message, userTitle, userMessage, originalResult, null, isTransient)
                    }
                }
                // A status outside 200..299 still counts as an error when the body named none.
                // Example: code 404 with a plain body gives h_2(404, -1, -1, ...), while code 204
                // gives no error.
                if (error == null && (code > 299 || 200 > code)) {
                    if (obj.has("body")) {
                        w_2.B(obj, "body", "FACEBOOK_NON_JSON_RESULT") as JSONObject?
                    }
                    error = h_2(code, -1, -1, null, null, null, null, originalResult, null, false)
                }
            }
        } catch (e: JSONException) {
            // A JSON failure while reading the code or the error fields drops any error, so the
            // entry falls through to the success path below.
            error = null
        }
        if (error != null) {
            Log.e("com.facebook.t", error.toString())
            // An error 190 on the current token clears it; with subcode 493 the token is stored again with new dates.
            if (error.b == 190) {
                val token = request.a
                if (token != null) {
                    val defaultDate = a_2.l
                    // Only acts when the request's token equals what j_2.m() returns, so errors on
                    // other tokens leave stored state alone.
                    if (token == j_2.m()) {
                        val subcode = error.c
                        val manager = f_2.f
                        if (subcode != 493) {
                            manager.getSharedInstance().c(null, true)
                        } else {
                            val current = j_2.m()
                            // The re-store happens only while Date() is not after current.a. The
                            // rebuilt a_2 copies every other stored field and receives two fresh
                            // Date() values.
                            if (current != null && !Date().after(current.a)) {
                                val stored = manager.getSharedInstance().c
                                if (stored != null) {
                                    val tokenString = stored.e
                                    val applicationId = stored.h
                                    val userId = stored.i
                                    val permissions = stored.b
                                    val declinedPermissions = stored.c
                                    val expiredPermissions = stored.d
                                    val source = stored.f
                                    val date = Date()
                                    val date1 = Date()
                                    val dataAccessExpiration = stored.j
                                    val refreshed = a_2(tokenString, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, date, date1, dataAccessExpiration, "facebook")
                                    manager.getSharedInstance().c(refreshed, true)
                                }
                            }
                        }
                    }
                }
            }
            // An error result returns here and skips the body conversion.
            return t_2(request, connection, error)
        }
        val responseBody = w_2.B(obj, "body", "FACEBOOK_NON_JSON_RESULT")
        if (responseBody is JSONObject) {
            val string = responseBody.toString()
            return t_2(request, connection, string, responseBody)
        }
        if (responseBody is JSONArray) {
            val string2 = responseBody.toString()
            // For an array body the result gets null in place of the string and the array itself.
            return t_2(request, connection, null, responseBody, null)
        }
        // A body that is neither an object nor an array is treated as JSONObject.NULL, so the
        // check below passes and the result text is "null".
        value = JSONObject.NULL
    }
    // Identity comparison: only the JSONObject.NULL singleton passes, and a raw string or number
    // entry throws.
    if (value !== JSONObject.NULL) {
        val format = String.format("Got unexpected object type in response, class: %s", value.javaClass.simpleName)
        throw FacebookException(format)
    }
    return t_2(request, connection, value.toString(), null)
}

/**
 * Reads the whole stream as one string, logs it, and parses a single JSON value. For one request
 * the value is wrapped as [{"body": value, "code": status}] to match the batch form, while for
 * several requests it must already be an array. The array length must equal the request count,
 * else FacebookException("Unexpected number of results") is thrown. Each entry is parsed on its
 * own, so a JSONException or FacebookException becomes an error result for that request only.
 */
@Throws(IOException::class, JSONException::class)
fun parseResponses(stream: InputStream?, connection: HttpURLConnection?, requests: s_2): ArrayList<t_2> {
    val responseString: String = w_2.R(stream)
    val logger = com.facebook.internal.q_2.c
    logger.log(
        v_2.INCLUDE_RAW_RESPONSES,
        "Response",
        "Response (raw)\n  Size: %d\n  Response:\n%s\n",
        responseString.length, responseString
    )
    val nextValue = JSONTokener(responseString).nextValue()
    val size: Int = requests.c.size
    val arrayList = ArrayList<t_2>(size)
    val jsonArray: Any
    if (size == 1) {
        val request = requests.get(0)
        jsonArray = try {
            val obj = JSONObject()
            obj.put("body", nextValue)
            // connection must be non-null here; a null connection throws NullPointerException,
            // which neither catch clause handles.
            obj.put("code", connection!!.responseCode)
            val jsonArray2 = JSONArray()
            jsonArray2.put(obj)
            jsonArray2
        } catch (e: JSONException) {
            // If reading the status or building the wrapper fails, that failure is recorded as
            // this request's result and the raw parsed value is used in place of the wrapper.
            arrayList.add(t_2(request, connection, h_2(e)))
            nextValue
        } catch (e: IOException) {
            arrayList.add(t_2(request, connection, h_2(e)))
            nextValue
        }
    } else {
        jsonArray = nextValue
    }
    if (jsonArray is JSONArray) {
        val jsonArray4 = jsonArray
        // Example: three requests and a two-element array skip the loop and reach the throw below.
        if (jsonArray4.length() == size) {
            var i = 0
            val length: Int = jsonArray4.length()
            while (i < length) {
                val request = requests.get(i)
                try {
                    val jsonObject = jsonArray4[i]
                    // nextValue, the whole parsed response, goes along as originalResult for the
                    // error details.
                    val singleResponse = parseSingleResponse(request, connection, jsonObject, nextValue)
                    arrayList.add(singleResponse)
                } catch (e: JSONException) {
                    arrayList.add(t_2(request, connection, h_2(e)))
                } catch (e: FacebookException) {
                    arrayList.add(t_2(request, connection, h_2(e)))
                }
                i += 1
            }
            val requestsLogger = com.facebook.internal.q_2.c
            requestsLogger.log(
                v_2.REQUESTS,
                "Response",
                "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
                requests.b, responseString.length, arrayList
            )
            return arrayList
        }
    }
    throw FacebookException("Unexpected number of results")
}

/**
 * Encodes every parameter name, and each of its values, with UrlEncoder.encodeComponent, using
 * different last arguments for names and values. It keeps all values per name in the URL-encoded
 * body, and a name whose getAll returns null gets an empty list.
 */
fun ParameterSource.fromParameters(): FormBody {
    val builder = ListBuilderImpl(1)
    val names = this.names().iterator()
    while (names.hasNext()) {
        val name = names.next()
        val values = this.getAll(name) ?: EmptyList.INSTANCE
        val encodedName = UrlEncoder.encodeComponent(name, 0, 0, 15)
        val encodedValues = ArrayList<String>(CollectionUtils.collectionSizeOrDefault(values, 10))
        val valueIterator = values.iterator()
        while (valueIterator.hasNext()) {
            encodedValues.add(UrlEncoder.encodeComponent(valueIterator.next(), 0, 0, 11))
        }
        builder.addArguments(encodedName, encodedValues)
    }
    return UrlEncodedBody(builder.value as Map<String, List<String>>)
}

fun DeferredProvider.provideValue(p: PropertyHandle): Any? {
    // The property handle p is ignored; every read delegates to get().
    return this@provideValue.get()
}

fun newHashSetOf(vararg os: Any?): HashSet<Any?> {
    // Duplicates collapse and no order is kept.
    val hashSet = HashSet<Any?>(MapUtils.mapCapacity(os.size))
    ArrayUtils.toCollection(os, hashSet)
    return hashSet
}

fun ReflectValue.hasNoValue(): Boolean {
    return this@hasNoValue.getValue() == null
}

fun PropertyCache?.lazySoftProperty(initializer: Supplier<*>?): CheckInCallback {
    // A null initializer is rejected with IllegalArgumentException before anything is built, while
    // a null receiver is passed on to CheckInCallback.
    if (initializer == null) {
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    return CheckInCallback(this@lazySoftProperty, initializer)
}

fun View.setWeights(horizontal: Float?, vertical: Float?) {
    val layoutParams: ViewGroup.LayoutParams? = this@setWeights.layoutParams
    val params = layoutParams as? LayoutParams
    if (params != null) {
        // When the view has constraint LayoutParams, horizontal must not be null, because the !!
        // throws NullPointerException before anything changes. A null vertical keeps the current
        // vertical weight, and params are reassigned only if a weight differs.
        val newHorizontal: Float = horizontal!!
        val newVertical = vertical ?: params.verticalWeight
        if (newHorizontal != params.horizontalWeight || newVertical != params.verticalWeight) {
            params.horizontalWeight = newHorizontal
            params.verticalWeight = newVertical
            this@setWeights.layoutParams = params
        }
    }
}

/**
 * Alternates characters, receiver first. The receiver must be as long as other or exactly one
 * longer, else IllegalArgumentException. Example: "ace".interleave("bd") gives "abcde", and
 * "ab".interleave("abc") throws since the difference is -1.
 */
fun String.interleave(other: String): String {
    if (this@interleave.length - other.length in 0..1) {
        val chars = CharArray(this@interleave.length + other.length)
        for (i in this@interleave.indices) {
            chars[2 * i] = this@interleave[i]
            if (i < other.length) {
                chars[2 * i + 1] = other[i]
            }
        }
        return String(chars)
    } else {
        throw IllegalArgumentException("Invalid input received")
    }
}

/**
 * Copies the set in iteration order, skipping only the first element equal to target. A target
 * that is not present gives an unchanged copy.
 */
fun Set<Any?>.withoutFirst(target: Any?): LinkedHashSet<Any?> {
    val linkedHashSet = LinkedHashSet<Any?>(MapUtils.mapCapacity(this@withoutFirst.size))
    var removed: Boolean = false
    for (element in this@withoutFirst) {
        if (!removed && element == target) {
            removed = true
        } else {
            linkedHashSet.add(element)
        }
    }
    return linkedHashSet
}

/**
 * An empty other returns ListUtils.toSet of the receiver. Otherwise the result keeps the
 * receiver's elements that are not in other, in the receiver's order.
 */
fun Set<Any?>.minus(other: Set<Any?>): Set<Any?> {
    if (other.isEmpty()) {
        return ListUtils.toSet(this@minus)
    }
    if (other is Set<*>) {
        val linkedHashSet = LinkedHashSet<Any?>()
        for (element in this@minus) {
            if (!other.contains(element)) {
                linkedHashSet.add(element)
            }
        }
        return linkedHashSet
    }
    val linkedHashSet2 = LinkedHashSet<Any?>(this@minus)
    linkedHashSet2.removeAll(other)
    return linkedHashSet2
}

fun orderedSetOf(vararg elements: Any?): Set<Any?> {
    val linkedHashSet = LinkedHashSet<Any?>(MapUtils.mapCapacity(elements.size))
    ArrayUtils.toCollection(elements, linkedHashSet)
    return linkedHashSet
}

/**
 * Capacity is estimated as set.size plus the collection's size, or twice set.size when iterable is
 * not a Collection. The set's elements come first, then new ones from iterable in order, with
 * duplicates dropped. Example: {1, 2} plus [2, 3] gives {1, 2, 3}.
 */
fun plusAll(
    set: Set<Any?>,
    iterable: Iterable<Any?>
): LinkedHashSet<Any?> {
    val size: Int
    if (iterable is Collection<*>) {
        size = set.size + (iterable as Collection<*>).size
    } else {
        size = set.size * 2
    }
    val linkedHashSet = LinkedHashSet<Any?>(MapUtils.mapCapacity(size))
    linkedHashSet.addAll(set)
    MutableCollectionUtils.addAll(linkedHashSet, iterable)
    return linkedHashSet
}

/**
 * The element lands after the receiver's elements; if it is already present, the result equals a
 * plain copy.
 */
fun Set<Any?>.plusElement(element: Any?): LinkedHashSet<Any?> {
    val linkedHashSet = LinkedHashSet<Any?>(MapUtils.mapCapacity(this@plusElement.size + 1))
    linkedHashSet.addAll(this@plusElement)
    linkedHashSet.add(element)
    return linkedHashSet
}

/**
 * Casts the content channel to k_2, passes the packet from u() to PacketReader.readBytes, and
 * returns ResponseData with the status, headers and content plus those bytes. A channel of another
 * type throws ClassCastException.
 */
suspend fun BodyHolder.readBytes(): ResponseData {
    val channel = this@readBytes.getContent().getChannel()
    val packet = (channel as io.ktor.utils.io.k_2).u()
    val bytes = PacketReader.readBytes(packet)
    return ResponseData(this@readBytes.status, this@readBytes.getHeaders(), this@readBytes.getContent(), bytes)
}

fun singletonSet(element: Any?): Set<Any?> {
    // Collections.singleton returns an immutable set, so adding or removing throws
    // UnsupportedOperationException.
    return Collections.singleton(element)
}

/**
 * Runs the caller's lambda on a fresh ConfigBuilder and sets applied to true only after it
 * returns, then builds the Config. If the lambda throws, no Config is made.
 */
fun buildOptions(changeOptions: Function1<ConfigBuilder, Unit>): Config {
    val builder = ConfigBuilder()
    changeOptions.invoke(builder)
    builder.applied = true
    return Config(builder)
}
