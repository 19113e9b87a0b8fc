package iv.dradatia.constant

import content.ContentCategory
import java.util.Locale

/**
 * The analytics parameter of an alarm of this content: "type" to "devotion alarm",
 * "check in alarm" or "prayer alarm".
 */
fun ContentCategory.param(): Pair<String, Any> =
    "type" to name.replace('_', ' ').lowercase(Locale.US) + " alarm"
