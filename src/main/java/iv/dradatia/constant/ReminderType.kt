package iv.dradatia.constant

import content.ContentCategory as ContentType

import category.ReminderCategory

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import reminder.ParseContext

import common.RequestCode

import app.util.AndroidUtils

import iv.dradatia.R


/**
 * Parcelable so it can travel in intent extras under INTENT_EXTRA_KEY.
 */
enum class ReminderType : Parcelable {
    NONE,
    MORNING,
    EVENING,
    AFTERNOON,
    DEVOTION,
    CHECK_IN,
    PRAYER;

    /**
     * MORNING, EVENING and AFTERNOON are plain notifications, while DEVOTION, CHECK_IN and PRAYER
     * are alarms. NONE is neither, and every accessor below throws IllegalStateException for it.
     */
    fun isNotificationType(): Boolean {
        return when (this) {
            MORNING,
            EVENING,
            AFTERNOON -> true
            NONE,
            DEVOTION,
            CHECK_IN,
            PRAYER -> false
        }
    }

    fun isAlarmType(): Boolean {
        return when (this) {
            DEVOTION,
            CHECK_IN,
            PRAYER -> true
            NONE,
            MORNING,
            EVENING,
            AFTERNOON -> false
        }
    }

    fun getIntentAction(): String {
        val action = when (this) {
            MORNING -> "REMINDER_MORNING"
            EVENING -> "REMINDER_EVENING"
            AFTERNOON -> "REMINDER_AFTERNOON"
            DEVOTION -> "REMINDER_DEVOTION"
            CHECK_IN -> "REMINDER_CHECK_IN"
            PRAYER -> "REMINDER_PRAYER"
            NONE -> throw IllegalStateException()
        }
        // For example, MORNING gives "<applicationId>.intent.action.REMINDER_MORNING", so the
        // action is tied to the installed application id.
        return "${AndroidUtils.getPackageName2()}.intent.action.$action"
    }

    /**
     * Alarm types map to the fragment request codes here but to the service codes in
     * getServiceType; notification types use the same code in both.
     */
    fun getNotificationType(): RequestCode {
        return when (this) {
            MORNING -> RequestCode.REMINDER_MORNING_NOTIFICATION
            EVENING -> RequestCode.REMINDER_EVENING_NOTIFICATION
            AFTERNOON -> RequestCode.REMINDER_AFTERNOON_NOTIFICATION
            DEVOTION -> RequestCode.REMINDER_DEVOTION_ALARM_FRAGMENT
            CHECK_IN -> RequestCode.REMINDER_CHECK_IN_ALARM_FRAGMENT
            PRAYER -> RequestCode.REMINDER_PRAYER_ALARM_FRAGMENT
            NONE -> throw IllegalStateException()
        }
    }

    /**
     * Only valid for alarm types; callers should check isAlarmType first.
     */
    fun getAlarmType(): ReminderCategory {
        return when (this) {
            DEVOTION -> ReminderCategory.DEVOTION
            CHECK_IN -> ReminderCategory.CHECK_IN
            PRAYER -> ReminderCategory.PRAYER
            MORNING,
            EVENING,
            AFTERNOON -> throw IllegalStateException()
            NONE -> throw IllegalStateException()
        }
    }

    fun getColor(): Int {
        val colorAttribute = when (this) {
            MORNING,
            AFTERNOON,
            DEVOTION -> R.attr.colorSecondary
            EVENING,
            PRAYER -> R.attr.color3ary
            CHECK_IN -> R.attr.color4ary
            NONE -> throw IllegalStateException()
        }
        // The colour comes from a theme attribute, so it depends on the theme of the application
        // context.
        return AndroidUtils.resolveInt(colorAttribute, AndroidUtils.getApplication())
    }

    fun getContent(): String {
        val contentStringId = when (this) {
            MORNING -> R.string.Notification_n_Morning_Content
            EVENING -> R.string.Notification_n_Evening_Content
            AFTERNOON -> R.string.Notification_n_Afternoon_Content
            DEVOTION -> R.string.ReminderAlarm_n_Devotion_Content
            CHECK_IN -> R.string.ReminderAlarm_n_CheckIn_Content
            PRAYER -> R.string.ReminderAlarm_n_Prayer_Content
            NONE -> throw IllegalStateException()
        }
        // Content goes through formatString while the title uses a plain string lookup.
        return AndroidUtils.getFormattedString(contentStringId)
    }

    fun getDisplayName(): String {
        return when (this) {
            MORNING -> "Reminder Morning"
            EVENING -> "Reminder Evening"
            AFTERNOON -> "Reminder Afternoon"
            DEVOTION -> "Reminder Devotion"
            CHECK_IN -> "Reminder CheckIn"
            PRAYER -> "Reminder Prayer"
            NONE -> throw IllegalStateException()
        }
    }

    fun getTitle(): String {
        val titleStringId = when (this) {
            MORNING -> R.string.Notification_n_Morning_Title
            EVENING -> R.string.Notification_n_Evening_Title
            AFTERNOON -> R.string.Notification_n_Afternoon_Title
            DEVOTION -> R.string.ReminderAlarm_n_Devotion_Title
            CHECK_IN -> R.string.ReminderAlarm_n_CheckIn_Title
            PRAYER -> R.string.ReminderAlarm_n_Prayer_Title
            NONE -> throw IllegalStateException()
        }
        return AndroidUtils.getString2(titleStringId)
    }

    fun getExtras(): Pair<String, Any> {
        return when (this) {
            MORNING -> "type" to "morning noti"
            EVENING -> "type" to "evening noti"
            // AFTERNOON carries a different type label from the "noti" pattern of MORNING and
            // EVENING.
            AFTERNOON -> "type" to "skip verse alarm"
            DEVOTION -> ContentType.DEVOTION.param()
            CHECK_IN -> ContentType.CHECK_IN.param()
            PRAYER -> ContentType.PRAYER.param()
            NONE -> throw IllegalStateException()
        }
    }

    fun getServiceType(): RequestCode {
        return when (this) {
            MORNING -> RequestCode.REMINDER_MORNING_NOTIFICATION
            EVENING -> RequestCode.REMINDER_EVENING_NOTIFICATION
            AFTERNOON -> RequestCode.REMINDER_AFTERNOON_NOTIFICATION
            DEVOTION -> RequestCode.REMINDER_DEVOTION_ALARM_SERVICE
            CHECK_IN -> RequestCode.REMINDER_CHECK_IN_ALARM_SERVICE
            PRAYER -> RequestCode.REMINDER_PRAYER_ALARM_SERVICE
            NONE -> throw IllegalStateException()
        }
    }

    /**
     * Snooze exists only for alarm types; the other types throw.
     */
    fun getSnoozeTitle(): String {
        return when (this) {
            DEVOTION,
            CHECK_IN,
            PRAYER -> AndroidUtils.getString2(R.string.ReminderAlarm_n_Snooze_Title)
            MORNING,
            EVENING,
            AFTERNOON,
            NONE -> throw IllegalStateException()
        }
    }

    /** The key the type's scheduled intent carries as its action (see [getIntentAction]); NONE, which has no action, none. */
    fun getKey(): String? = if (this == NONE) null else getIntentAction()

    /** Whether the type is shown as a plain notification. */
    fun isNotification(): Boolean = isNotificationType()

    /** Whether the type rings as an alarm, run by the reminder service. */
    fun isServiceBased(): Boolean = isAlarmType()

    /** The notification channel of the type: one per type, by its display name. */
    fun getChannelId(): String = getDisplayName()

    /** The type's channel id and name, under the name the start-up task creates the channels by. */
    fun label(): String = getChannelId()

    /** The notification's text. */
    fun getText(): String = getContent()

    /** The request code the type's notification is posted under; its id is the notification's. */
    fun getNotificationKey(): RequestCode = getNotificationType()

    /** The alarm category whose stored setting says on which days the alarm rings. */
    fun getSchedule(): ReminderCategory = getAlarmType()

    /** Writes the type into [intent] for the reminder service, which reads it back by name. */
    fun writeTo(intent: Intent) {
        intent.putExtra(INTENT_EXTRA_KEY, name)
    }

    /** The request code whose id the alarm's foreground notification is posted under. */
    fun getNotificationInfo(): RequestCode = getNotificationType()

    /** The alarm notification's title while the alarm is snoozed. */
    fun getPausedTitle(): String = getSnoozeTitle()

    /** What the alarm's guide says of the alarm it sets: the alarm's text. */
    fun getDescription(): String = getContent()

    /** The alarm's category, which its screen is shown for; only alarm types have one. */
    fun getPrimary(): ReminderCategory = getAlarmType()

    /** The alarm's snooze title; only alarm types have one. */
    fun getSecondary(): String = getSnoozeTitle()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object : ParseContext {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderType> = object : Parcelable.Creator<ReminderType> {
            override fun createFromParcel(source: Parcel): ReminderType = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<ReminderType?> = arrayOfNulls(size)
        }

        /**
         * Built from the application id when the companion object is first accessed.
         */
        /** This companion, under the name the alarm screens read it by. */
        @JvmField
        val parseContext: ParseContext = this

        @JvmField
        val INTENT_EXTRA_KEY = "${AndroidUtils.getPackageName2()}.intent.extra.ReminderType"

        /** [INTENT_EXTRA_KEY] under the name the alarm notification's delete intent writes the type by. */
        @JvmField
        val EXTRA_NAME = INTENT_EXTRA_KEY

        /**
         * These lists follow declaration order: scheduledTypes is every type except NONE, and the
         * other two split it by isNotificationType and isAlarmType.
         */
        @JvmField
        val scheduledTypes = enumValues<ReminderType>().filterNotTo(arrayListOf(), ReminderType.NONE::equals)
        @JvmField
        val notificationTypes = enumValues<ReminderType>().filterTo(arrayListOf(), ReminderType::isNotificationType)
        @JvmField
        val alarmTypes = enumValues<ReminderType>().filterTo(arrayListOf(), ReminderType::isAlarmType)

        /**
         * The types whose channels the start-up task gives the shared vibration pattern: the plain
         * notifications, which post with ReminderScheduler.vibrationPattern.
         */
        @JvmField
        val dailyTypes = notificationTypes

        /** The other reminder channels of the start-up task: the alarms, which ring on their own. */
        @JvmField
        val verseTypes = alarmTypes
    }
}
