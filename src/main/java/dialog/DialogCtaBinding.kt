package dialog

import collection.ListBuilder

/**
 * The call to action of a dialog: where it leads ([target]) and the values that go with it.
 */
class DialogCtaBinding {
    var target: String? = null
        private set

    val values: MutableMap<String, Any?> = LinkedHashMap()

    /** Takes over the values of [builder] (the target is among them, under [KEY]) and [target]. */
    fun apply(builder: ListBuilder, target: String) {
        values.putAll(builder)
        this.target = target
    }

    companion object {
        /** The name the target is put under. */
        const val KEY = "target"
    }
}
