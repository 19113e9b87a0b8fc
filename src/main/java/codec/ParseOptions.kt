package codec

/** How a [Codec] reads its text: [lenient] accepts unquoted keys and strings and other relaxed JSON. */
class ParseOptions(@JvmField val lenient: Boolean)
