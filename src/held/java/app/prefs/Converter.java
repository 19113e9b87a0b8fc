package app.prefs;

import Ib.H_2;
import Ib.M_2;
import Ib.s0_2;

import Jb.d_2;

import blueprint.extension.ConversionExtensions;

import font.TextFont;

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

/**
 * A single Function1 whose behaviour depends on kind: it converts between preference values and
 * their stored form. The kind numbers are bound to call sites, so do not reorder them.
 */
public final class Converter implements Function1 {

    public final int kind;

    public Converter(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object2) {
        Object object3;
        switch (this.kind) {
            case 0: {
                Locale locale = (Locale) object2;
                Intrinsics.checkNotNullParameter(locale, "it");
                String language = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                object3 = language;
            } break;
            case 1: {
                Locale locale = (Locale) object2;
                Intrinsics.checkNotNullParameter(locale, "it");
                AndroidUtils.setAppLocale(locale);
                object3 = Unit.INSTANCE;
            } break;
            case 2: {
                // The stored Integer is an ordinal, so reordering TextFont constants changes which
                // font saved values restore; an out-of-range value throws.
                object3 = TextFont.values()[(Integer) object2];
            } break;
            case 3: {
                TextFont textFont = (TextFont) object2;
                Intrinsics.checkNotNullParameter(textFont, "it");
                // Stores the ordinal, which is read back by kind 2.
                object3 = textFont.ordinal();
            } break;
            case 4: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                BibleInfoSimple.Companion companion = BibleInfoSimple.Companion;
                companion.getClass();
                d_2 format = JsonHolder.primary;
                format.getClass();
                // JSON decoding with the primary format; malformed text throws instead of falling
                // back to a default.
                object3 = (BibleInfoSimple) format.b(s, (KSerializer) companion.serializer());
            } break;
            case 5: {
                BibleInfoSimple simple = (BibleInfoSimple) object2;
                Intrinsics.checkNotNullParameter(simple, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = format.c((KSerializer) BibleInfoSimple.Companion.serializer(), simple);
            } break;
            case 6: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderNotification.Companion companion = ReminderNotification.Companion;
                companion.getClass();
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = (ReminderNotification) format.b(s, (KSerializer) companion.serializer());
            } break;
            case 7: {
                ReminderNotification notification = (ReminderNotification) object2;
                Intrinsics.checkNotNullParameter(notification, "it");
                // Uses the notification's own encoding rather than JSON; the matching decoders
                // (kinds 6 and 8) read JSON through the serializer, so both formats must stay in
                // step.
                object3 = notification.encode();
            } break;
            case 8: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderNotification.Companion companion = ReminderNotification.Companion;
                companion.getClass();
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = (ReminderNotification) format.b(s, (KSerializer) companion.serializer());
            } break;
            case 9: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.key;
            } break;
            case 10: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.key;
            } break;
            case 11: {
                ReminderAlarm alarm = (ReminderAlarm) object2;
                Intrinsics.checkNotNullParameter(alarm, "it");
                object3 = alarm.key;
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
                // Calls decode on a null receiver, so this only works if decode does not depend on
                // the instance.
                object3 = ((ReminderAlarm.Companion) null).decode(s);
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
                object3 = ((ReminderAlarm.Companion) null).decode(s);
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
                object3 = ((ReminderAlarm.Companion) null).decode(s);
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
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = (ReadingPlan) format.b(s, (KSerializer) companion.serializer());
            } break;
            case 20: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                // Map decoding uses the same key/value serializer pair as the encoder in kind 21;
                // change both together.
                object3 = (Map) format.b(s, new H_2(s0_2.a, M_2.a, 1));
            } break;
            case 21: {
                Map map = (Map) object2;
                Intrinsics.checkNotNullParameter(map, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = format.c(new H_2(s0_2.a, M_2.a, 1), map);
            } break;
            case 22: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = (UsedNightPrayerInfo) format.b(s, (KSerializer) UsedNightPrayerInfo.Companion.serializer());
            } break;
            case 23: {
                UsedNightPrayerInfo info = (UsedNightPrayerInfo) object2;
                Intrinsics.checkNotNullParameter(info, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = format.c((KSerializer) UsedNightPrayerInfo.Companion.serializer(), info);
            } break;
            case 24: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = (Map) format.b(s, new H_2(s0_2.a, M_2.a, 1));
            } break;
            case 25: {
                Map map = (Map) object2;
                Intrinsics.checkNotNullParameter(map, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = format.c(new H_2(s0_2.a, M_2.a, 1), map);
            } break;
            case 26: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = (UsedNightPrayerInfo) format.b(s, (KSerializer) UsedNightPrayerInfo.Companion.serializer());
            } break;
            case 27: {
                UsedNightPrayerInfo info = (UsedNightPrayerInfo) object2;
                Intrinsics.checkNotNullParameter(info, "it");
                d_2 format = JsonHolder.primary;
                format.getClass();
                object3 = format.c((KSerializer) UsedNightPrayerInfo.Companion.serializer(), info);
            } break;
            case 28: {
                // Converts a stored Long through the extension helper.
                object3 = ConversionExtensions.fromLong((Long) object2);
            } break;
            // Every kind not listed, not only 29, decodes a ReminderAlarm with the secondary JSON
            // format.
            default: {
                String s = (String) object2;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderAlarm.Companion companion = ReminderAlarm.Companion;
                companion.getClass();
                d_2 format = JsonHolder.secondary;
                format.getClass();
                object3 = (ReminderAlarm) format.b(s, (KSerializer) companion.serializer());
            }
        }
        return object3;
    }
}
