/*
 * Navigation directions that open today's devotion with one DailyDevotionAmen argument. Each read
 * of arguments builds a new Bundle under the key "dailyDevotionAmen", putting the value as a
 * Parcelable when the class implements it and otherwise as a Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import iv.dradatia.R
import iv.dradatia.db.DailyDevotionAmen
import java.io.Serializable

data class ActionToTodayDevotion (val dailyDevotionAmen: DailyDevotionAmen): NavDirections {
    override val actionId: Int
        get() = R.id.action_open_today_devotion

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DailyDevotionAmen::class.java)) {
                bundle.putParcelable("dailyDevotionAmen", dailyDevotionAmen as Parcelable)
                return bundle
            }
            // A type with neither interface cannot go into the Bundle, so the getter throws
            // UnsupportedOperationException instead of returning.
            if (!Serializable::class.java.isAssignableFrom(DailyDevotionAmen::class.java)) {
                throw UnsupportedOperationException(
                    DailyDevotionAmen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("dailyDevotionAmen", dailyDevotionAmen as Serializable)
            return bundle
        }
}
