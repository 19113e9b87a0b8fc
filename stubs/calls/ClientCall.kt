// Adapter: the recovered code's name for ktor's HttpClientCall.
package calls

typealias ClientCall = io.ktor.client.call.HttpClientCall
