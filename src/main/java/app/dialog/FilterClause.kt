package app.dialog

/**
 * A back-press handler registered with a dialog: [handle] answers whether it consumed the press,
 * and [shouldRemove], given that answer, whether the handler is dropped afterwards.
 */
class FilterClause(
    @JvmField val handle: () -> Boolean,
    @JvmField val shouldRemove: (Boolean) -> Boolean,
)
