package app.prefs

import app.dispatch.JsonHolder
import app.font.TextFont
import app.util.AndroidUtils
import iv.dradatia.db.ReadingPlan
import iv.dradatia.model.BibleInfoSimple
import iv.dradatia.model.ReminderAlarm
import iv.dradatia.model.ReminderNotification
import java.util.Locale

/**
 * The conversions of AppUserPrefs' mapped preferences (RequestContext / ChannelRegistrar.withMapper),
 * by kind: stored value to the value callers see, and back.
 * - 0: the locale to the language stored; 1: a locale set is applied to the app at once.
 * - 2 / 3: the stored font index to the TextFont and back (its ordinal).
 * - 4 / 5: the JSON of the last visible verse to BibleInfoSimple and back.
 * - 6 / 7 (morning) and 8 / 12 (evening): the JSON of a reminder notification to ReminderNotification and back.
 * - 13 / 14 (devotion), 15 / 16 (check-in), 17 / 18 (prayer): the JSON of an alarm to ReminderAlarm and back.
 * - 19: the JSON of the reading plan to ReadingPlan.
 */
class ConsentConfig(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Locale).language
        1 -> AndroidUtils.setAppLocale(value as Locale)
        2 -> TextFont.entries[value as Int]
        3 -> (value as TextFont).ordinal
        4 -> JsonHolder.json.decodeFromString(BibleInfoSimple.serializer(), value as String)
        5 -> JsonHolder.json.encodeToString(BibleInfoSimple.serializer(), value as BibleInfoSimple)
        6, 8 -> JsonHolder.json.decodeFromString(ReminderNotification.serializer(), value as String)
        7, 12 -> (value as ReminderNotification).toJson()
        13, 15, 17 -> ReminderAlarm.fromJson(value as String)
        14, 16, 18 -> (value as ReminderAlarm).toJson()
        19 -> JsonHolder.json.decodeFromString(ReadingPlan.serializer(), value as String)
        else -> throw IllegalArgumentException("no preference conversion of kind $kind")
    }
}
