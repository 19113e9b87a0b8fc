// Adapter: the recovered code's names for ktor's response validation (HttpCallValidator, the HttpSend
// Sender) and its request attribute key; ResumableBlock kinds 2-4 copy the plugin's interceptors.
package validation

import io.ktor.util.AttributeKey

typealias ResponseValidator = io.ktor.client.plugins.HttpCallValidator
typealias Sender = io.ktor.client.plugins.Sender

object ValidationKeys {
    /** The attribute under which the validator's request-side callback is kept. */
    @JvmField
    val requestKey: AttributeKey<Any> = AttributeKey("ResponseValidatorRequest")
}

/** The request a failure is reported for: the builder it was being built from. */
class RequestSnapshot(@JvmField val builder: Any?)
