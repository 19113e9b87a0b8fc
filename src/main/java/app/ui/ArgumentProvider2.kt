/*
 * Function object that reads one argument of the fragment on each call. A num of 0 returns
 * BOOK_KEY cast to String, and any other num returns CHAPTER_KEY cast to Int.
 */
package app.ui

class ArgumentProvider2(fragment: DualPaneFragment, num: Int) :
    () -> Any? {
    val num: Int
    val fragment: DualPaneFragment

    init {
        this.fragment = fragment
        this.num = num
    }

    public override fun invoke(): Any? {
        when (num) {
            0 -> {
                val bookValue = fragment.requireArguments().get("BOOK_KEY")
                return bookValue as String
            }
            else -> {
                val chapterValue = fragment.requireArguments().get("CHAPTER_KEY")
                return chapterValue as Int
            }
        }
    }
}
