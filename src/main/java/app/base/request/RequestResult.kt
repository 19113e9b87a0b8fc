package app.base.request

/**
 * What a result screen reports back for [request]: whether the caller should refresh.
 */
data class RequestResult(val request: Request, val refresh: Boolean)
