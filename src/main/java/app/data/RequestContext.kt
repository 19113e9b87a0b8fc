package app.data

/**
 * A preference seen through a conversion: the default it reports and the function that turns a
 * stored value into the value its collectors get.
 */
class RequestContext(
    @JvmField val defaultValue: Any?,
    @JvmField val converter: (Any?) -> Any?,
)
