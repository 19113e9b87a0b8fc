package lang

/** One named value of a request body (ShareVerseCoroutine): [first] is the key, [second] the value. */
class ApiKeyInfo(@JvmField val first: String, @JvmField val second: Any?)
