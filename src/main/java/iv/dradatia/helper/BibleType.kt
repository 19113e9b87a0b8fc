/*
 * Lists the Bible translations, with NONE for no choice.
 */
package iv.dradatia.helper

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class BibleType {
    NONE,
    KJV,
    KRV,
    ESV,;

    val upperCaseName: String
        get() {
            // Locale.US keeps the case mapping the same whatever the device locale is.
            return name.uppercase(Locale.US)
        }
}
