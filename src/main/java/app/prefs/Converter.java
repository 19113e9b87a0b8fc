/*
 * Bundles many one-argument conversions in a single Function1, with the kind fixed at construction
 * choosing which one invoke runs. The conversions turn a Locale into its language code or apply it
 * to the app, turn a TextFont into its ordinal and back, and turn several model types and
 * String-to-Int maps into strings and back. Most of the JSON cases use JsonHolder.primary; only
 * the default branch uses JsonHolder.secondary. Each case casts its argument to the type it
 * expects, so a wrong type throws ClassCastException.
 */
package app.prefs;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import blueprint.extension.TimeUtils;

import app.font.TextFont;

import iv.dradatia.db.ReadingPlan;
import iv.dradatia.model.BibleInfoSimple;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.model.ReminderNotification;
import iv.dradatia.model.UsedNightPrayerInfo;

import java.util.Locale;
import java.util.Map;

import app.dispatch.JsonHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import app.util.AndroidUtils;

public final class Converter implements Function1 {

    /**
     * Fixed selector for invoke: 0 to 28 each have their own branch, and any other value,
     * negatives included, runs the default branch.
     */
    public final int kind;

    public Converter(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object2) {
        // Each branch leaves its value here and breaks, so the single return at the end returns
        // whatever the chosen branch produced.
        Object object3;
        switch (this.kind) {
            case 0: {
                Locale locale = (Locale) object2;
                // checkNotNullParameter throws on a null argument before any work is done; most
                // branches start with it.
                Intrinsics.checkNotNullParameter(locale, "it");
                String language = locale.getLanguage();
                // getLanguage gives the lowercase language code, for example "en" for Locale.US.
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                object3 = language;
            } break;
            case 1: {
                Locale locale = (Locale) object2;
                Intrinsics.checkNotNullParameter(locale, "it");
                // Runs only for its side effect on the app locale; the result is Unit.
                AndroidUtils.setAppLocale(locale);
                object3 = Unit.INSTANCE;
            } break;
            case 2: {
                // Indexes TextFont.values(), so 0 gives the first constant. A null argument throws
                // when unboxed, and an index outside the array throws
                // ArrayIndexOutOfBoundsException. Kind 3 is the inverse.
                object3 = TextFont.values()[(Integer) object2];
            } break;
            case 3: {
                TextFont textFont = (TextFont) object2;
                Intrinsics.checkNotNullParameter(textFont, "it");
                // Ordinals follow the declaration order in TextFont, so reordering its constants
                // changes what stored ints mean.
                object3 = textFont.ordinal();
            } break;
            case 4: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                BibleInfoSimple.Companion companion = BibleInfoSimple.Companion;
                // These getClass calls only fail fast if the companion or the Json holder is null;
                // their results are unused.
                companion.getClass();
                Json format = JsonHolder.primary;
                format.getClass();
                // decodeFromString throws if the string is not valid JSON for BibleInfoSimple;
                // nothing here catches it, so the exception reaches the caller of invoke.
                object3 = (BibleInfoSimple) format.decodeFromString((KSerializer) companion.serializer(), s);
            } break;
            case 5: {
                BibleInfoSimple simple = (BibleInfoSimple) object2;
                Intrinsics.checkNotNullParameter(simple, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                // Inverse of kind 4; both use the same JsonHolder.primary instance.
                object3 = format.encodeToString((KSerializer) BibleInfoSimple.Companion.serializer(), simple);
            } break;
            case 6: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderNotification.Companion companion = ReminderNotification.Companion;
                companion.getClass();
                Json format = JsonHolder.primary;
                format.getClass();
                // Kinds 6 and 8 decode ReminderNotification in the same way.
                object3 = (ReminderNotification) format.decodeFromString((KSerializer) companion.serializer(), s);
            } break;
            case 7: {
                ReminderNotification notification = (ReminderNotification) object2;
                Intrinsics.checkNotNullParameter(notification, "it");
                // The notification's own JSON, which kinds 6 and 8 read back.
                object3 = notification.encode();
            } break;
            case 8: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderNotification.Companion companion = ReminderNotification.Companion;
                companion.getClass();
                Json format = JsonHolder.primary;
                format.getClass();
                object3 = (ReminderNotification) format.decodeFromString((KSerializer) companion.serializer(), s);
            } break;
            case 9: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                // Kinds 9, 10 and 11 are identical; each returns alarm.toJson().
                object3 = alarm.toJson();
            } break;
            case 10: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.toJson();
            } break;
            case 11: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.toJson();
            } break;
            case 12: {
                ReminderNotification notification = (ReminderNotification) object2;
                Intrinsics.checkNotNullParameter(notification, "it");
                object3 = notification.encode();
            } break;
            case 13: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderAlarm.Companion.getClass();
                // Kinds 13, 15 and 17 parse through ReminderAlarm.Companion.fromJson, and kinds
                // 14, 16 and 18 produce strings with encode. The default branch instead decodes
                // through the serializer and JsonHolder.secondary.
                object3 = ReminderAlarm.Companion.fromJson(s);
            } break;
            case 14: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.encode();
            } break;
            case 15: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderAlarm.Companion.getClass();
                object3 = ReminderAlarm.Companion.fromJson(s);
            } break;
            case 16: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.encode();
            } break;
            case 17: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderAlarm.Companion.getClass();
                object3 = ReminderAlarm.Companion.fromJson(s);
            } break;
            case 18: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.encode();
            } break;
            case 19: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReadingPlan.Companion companion = ReadingPlan.Companion;
                companion.getClass();
                Json format = JsonHolder.primary;
                format.getClass();
                // Decode only: no kind turns a ReadingPlan back into a string.
                object3 = (ReadingPlan) format.decodeFromString((KSerializer) companion.serializer(), s);
            } break;
            case 20: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                // Expects a JSON object whose values are all ints; for example, {"a":1,"b":2}
                // gives a map of "a" to 1 and "b" to 2. A value that is not an int throws.
                object3 = (Map) format.decodeFromString(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), s);
            } break;
            case 21: {
                Map map = (Map) object2;
                Intrinsics.checkNotNullParameter(map, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                // Inverse of kind 20: each key becomes a JSON field name and each value becomes
                // its int.
                object3 = format.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), map);
            } break;
            case 22: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                // Kinds 22 and 23 pair as decode and encode for UsedNightPrayerInfo, as do kinds
                // 26 and 27, while kinds 24 and 25 repeat kinds 20 and 21.
                object3 = (UsedNightPrayerInfo) format.decodeFromString((KSerializer) UsedNightPrayerInfo.Companion.serializer(), s);
            } break;
            case 23: {
                UsedNightPrayerInfo info = (UsedNightPrayerInfo) object2;
                Intrinsics.checkNotNullParameter(info, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                object3 = format.encodeToString((KSerializer) UsedNightPrayerInfo.Companion.serializer(), info);
            } break;
            case 24: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                object3 = (Map) format.decodeFromString(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), s);
            } break;
            case 25: {
                Map map = (Map) object2;
                Intrinsics.checkNotNullParameter(map, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                object3 = format.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), map);
            } break;
            case 26: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                object3 = (UsedNightPrayerInfo) format.decodeFromString((KSerializer) UsedNightPrayerInfo.Companion.serializer(), s);
            } break;
            case 27: {
                UsedNightPrayerInfo info = (UsedNightPrayerInfo) object2;
                Intrinsics.checkNotNullParameter(info, "it");
                Json format = JsonHolder.primary;
                format.getClass();
                object3 = format.encodeToString((KSerializer) UsedNightPrayerInfo.Companion.serializer(), info);
            } break;
            case 28: {
                // A stored epoch-millisecond Long becomes the time it stands for.
                object3 = TimeUtils.fromEpochMillis((Long) object2);
            } break;
            default: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderAlarm.Companion companion = ReminderAlarm.Companion;
                companion.getClass();
                Json format = JsonHolder.secondary;
                format.getClass();
                // This is the only JSON branch that uses JsonHolder.secondary, so that instance's
                // settings decide which input it accepts.
                object3 = (ReminderAlarm) format.decodeFromString((KSerializer) companion.serializer(), s);
            }
        }
        return object3;
    }
}
