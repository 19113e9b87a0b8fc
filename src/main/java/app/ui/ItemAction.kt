package app.ui

/**
 * Binds a screen's view; [kind] selects the screen. Kind 20 is the reading plan's finish page
 * ([LayoutResFragment]), which UiStateCollector kind 20 binds: the day's chapters and the button that marks it read.
 */
class ItemAction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(binding: Any?): Any? = UiStateCollector(kind, target).invoke(binding)
}
