// Adapter: the recovered code's names for ktor's HttpResponse and HttpResponseContainer.
package responses

typealias ClientResponse = io.ktor.client.statement.HttpResponse
typealias ResponseContainer = io.ktor.client.statement.HttpResponseContainer
