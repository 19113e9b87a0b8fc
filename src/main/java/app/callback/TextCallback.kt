package app.callback

/** Receives a text picked in a sheet, such as a word chosen from a list. */
fun interface TextCallback {
    fun onText(text: String)
}
