package matrix

/** Characters the verse search's input keeps besides letters (InputFilterHandler): the spaces between words. */
object MatrixFactory {
    @JvmStatic
    fun isAllowedChar(c: Char): Boolean = c == ' '
}
