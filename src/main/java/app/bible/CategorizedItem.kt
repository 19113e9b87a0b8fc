package app.bible

/**
 * An item of a list grouped by category (ReminderCoroutine kind 2): [entry] tells its category;
 * the group under [ALL_KEY] holds every item.
 */
class CategorizedItem(@JvmField val entry: Entry) {

    /** What an item holds, by its category. */
    interface Entry {
        fun category(): Category
    }

    /** A category of items, by [name]. */
    class Category(@JvmField val name: String)

    companion object {
        const val ALL_KEY = "All"
    }
}
