package bible

/** Source of the verses currently selected on a screen. */
interface VerseSelectionProvider {
    fun getSelection(): Any?
}
