package app.ui

/** Receives a search query entered in a sheet, already trimmed. */
fun interface QueryCallback {
    fun submit(query: String)
}
