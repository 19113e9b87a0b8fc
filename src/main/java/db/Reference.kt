package db

/** A reference by [name] to a declaration that is resolved later. */
class Reference(@JvmField val name: String)
