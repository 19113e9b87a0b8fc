package blueprint.extension

/**
 * A no-argument action named by [index]. The only index in use, 5, is the start action of a page
 * animation ([animatePage]): the pager needs nothing done as the drag begins, so it does nothing.
 */
class IndexedAction(@JvmField val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
