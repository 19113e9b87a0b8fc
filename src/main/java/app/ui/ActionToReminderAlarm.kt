/*
 * Navigation directions that carry one ReminderType argument: arguments packs it into a Bundle
 * under the key reminderType, and actionId names the destination action.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import iv.dradatia.R
import iv.dradatia.constant.ReminderType
import java.io.Serializable

data class ActionToReminderAlarm(val reminderType: ReminderType) : NavDirections {
    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReminderType::class.java)) {
            bundle.putParcelable("reminderType", reminderType as Parcelable)
            return bundle
        }
        // A type that is neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (!Serializable::class.java.isAssignableFrom(ReminderType::class.java)) {
            throw UnsupportedOperationException(ReminderType::class.java.name
                .plus(" must implement Parcelable or Serializable or must be an Enum."))
        }
        bundle.putSerializable("reminderType", reminderType as Serializable)
        return bundle
    }

    override val actionId: Int
        get() = R.id.action_default_reminder
}
