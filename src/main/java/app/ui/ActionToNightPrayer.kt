/*
 * Navigation directions that open the night prayer destination with one DailyPrayerAmen argument.
 * Each read of arguments builds a new Bundle and stores the value under the key "dailyPrayerAmen",
 * as a Parcelable when the class allows it and otherwise as a Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import iv.dradatia.R
import iv.dradatia.db.DailyPrayerAmen
import java.io.Serializable

data class ActionToNightPrayer(val dailyPrayerAmen: DailyPrayerAmen): NavDirections {
    override val actionId: Int
        get() = R.id.action_open_night_prayer

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch; Parcelable is chosen when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(DailyPrayerAmen::class.java)) {
                bundle.putParcelable("dailyPrayerAmen", dailyPrayerAmen as Parcelable)
                return bundle
            }
            if (!Serializable::class.java.isAssignableFrom(DailyPrayerAmen::class.java)) {
                throw UnsupportedOperationException(
                    DailyPrayerAmen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("dailyPrayerAmen", dailyPrayerAmen as Serializable)
            return bundle
        }
}
