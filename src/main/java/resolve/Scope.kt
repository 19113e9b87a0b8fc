package resolve

/** Where type names are looked up: the enclosing declarations, innermost first. */
class Scope(@JvmField val owners: List<Any?>)
