package app.prefs;

import app.dispatch.JsonHolder;

import json.DeferredDescriptor;
import json.JsonElement;
import json.JsonFormat;

import permission.PermissionResult;

import app.dradatia.tasks.Provider;

import app.ui.BibleTypeClickListener;
import app.ui.BibleTypeCoroutine;
import app.ui.LocaleUpdate;

import app.ui.binding2.BibleTypeRowBinding;
import app.ui.binding2.LocaleSelectorBinding;

import app.util.AndroidUtils;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.TimeUtils;
import blueprint.extension.WindowState;

import platform.SerializationHelpers;

import serializers.KClassSerializer;

import descriptors.DescriptorBuilder;

import printing.JsonPrinter;

import builtins.AdLog;

import options.OptionClickListener;

import functions.Consumer;

import checks.Intrinsics;

import basics.Unit;

import binding.BindingRef;

import lookup.MappingUtilsKt;

import reflect.KClass;

import iv.dradatia.helper.BibleType;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.model.ReminderNotification;
import iv.dradatia.ui.dest.MusicPlayerFragment;

import j$.time.OffsetDateTime;

import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import sheets.ActionSheet;

import time.DateTimeConverter;

// Shared function object; the id chooses which mapping or callback runs
public final class SerializerMapper implements Consumer {

    /**
     * Selects which of the switch branches invoke runs; ids 29 and above, and any unlisted id,
     * fall to the Locale branch.
     */
    public final int $r8$classId;

    public SerializerMapper(int classId) {
        $r8$classId = classId;
    }

    @Override
    public final Object invoke(Object param) {
        KSerializer serializer = null;
        Unit unit = Unit.INSTANCE;
        switch ($r8$classId) {
            case 0: {
                ReminderAlarm alarm = (ReminderAlarm) param;
                Intrinsics.checkNotNullParameter(alarm, "it");
                JsonFormat altJson = JsonHolder.altJson;
                // Encodes with altJson; case 2 uses the alarm's own toJson, so the two may produce
                // different strings.
                return altJson.encodeToString((KSerializer) ReminderAlarm.Companion.serializer(), alarm);
            }
            case 1: {
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                return ReminderAlarm.Companion.fromJson(s);
            }
            case 2: {
                ReminderAlarm alarm = (ReminderAlarm) param;
                Intrinsics.checkNotNullParameter(alarm, "it");
                return alarm.toJson();
            }
            case 3: {
                OffsetDateTime time = (OffsetDateTime) param;
                Intrinsics.checkNotNullParameter(time, "it");
                // Cases 3 and 5 are identical: both convert the time to epoch milliseconds.
                return TimeUtils.toEpochMillis(time);
            }
            case 4:
                // A null value throws when it is unboxed, because this branch has no explicit null
                // check.
                return TimeUtils.fromEpochMillis((Long) param);
            case 5: {
                OffsetDateTime time = (OffsetDateTime) param;
                Intrinsics.checkNotNullParameter(time, "it");
                return TimeUtils.toEpochMillis(time);
            }
            case 6: {
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderNotification.Companion companion = ReminderNotification.Companion;
                JsonFormat altJson = JsonHolder.altJson;
                return (ReminderNotification) altJson.decodeFromString(s, (KSerializer) companion.serializer());
            }
            case 7: {
                ReminderNotification notification = (ReminderNotification) param;
                Intrinsics.checkNotNullParameter(notification, "it");
                return notification.toAltJson();
            }
            case 8: {
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderNotification.Companion companion = ReminderNotification.Companion;
                JsonFormat altJson = JsonHolder.altJson;
                return (ReminderNotification) altJson.decodeFromString(s, (KSerializer) companion.serializer());
            }
            case 9: {
                ReminderNotification notification = (ReminderNotification) param;
                Intrinsics.checkNotNullParameter(notification, "it");
                return notification.toAltJson();
            }
            case 10: {
                KClass kClass = (KClass) param;
                Intrinsics.checkNotNullParameter(kClass, "it");
                KSerializer serializerOrNull = MappingUtilsKt.serializerOrNull(kClass);
                // Falls back to an object serializer only for Kotlin objects; any other class
                // without a serializer yields null.
                if (serializerOrNull == null) {
                    if (SerializationHelpers.isObject(kClass)) {
                        serializer = new KClassSerializer(kClass);
                    }
                } else {
                    serializer = serializerOrNull;
                }
                return serializer;
            }
            case 11: {
                KClass kClass = (KClass) param;
                Intrinsics.checkNotNullParameter(kClass, "it");
                KSerializer serializerOrNull = MappingUtilsKt.serializerOrNull(kClass);
                if (serializerOrNull == null) {
                    if (SerializationHelpers.isObject(kClass)) {
                        serializerOrNull = new KClassSerializer(kClass);
                    } else {
                        serializerOrNull = null;
                    }
                }
                // Wraps the found serializer as nullable; with none found, this returns null.
                return serializerOrNull != null ? AdLog.nullable(serializerOrNull) : serializer;
            }
            case 12: {
                BibleTypeRowBinding binding = (BibleTypeRowBinding) param;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                // Keeps the rows in step with the stored bible type while the binding is live.
                FlowUtilsKt.collectIn(ModelBiblePrefs.bibleTypeFlow, binding, null, new BibleTypeCoroutine(binding, null), 6);
                BindingRef kjv = binding.kjv;
                Intrinsics.checkNotNullExpressionValue(kjv, "kjv");
                BibleType type = BibleType.KJV;
                ChannelRegistrar.setOnClick(kjv.itemView, new BibleTypeClickListener(type, 0));
                BindingRef esv = binding.esv;
                Intrinsics.checkNotNullExpressionValue(esv, "esv");
                BibleType type2 = BibleType.ESV;
                ChannelRegistrar.setOnClick(esv.itemView, new BibleTypeClickListener(type2, 0));
                return unit;
            }
            case 13: {
                LocaleSelectorBinding binding = (LocaleSelectorBinding) param;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                FlowUtilsKt.collectIn(AndroidUtils.localeState, binding, null, new LocaleUpdate(binding, null), 6);
                BindingRef english = binding.english;
                Intrinsics.checkNotNullExpressionValue(english, "english");
                Locale ENGLISH = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(ENGLISH, "ENGLISH");
                ChannelRegistrar.setOnClick(english.itemView, new OptionClickListener(3, ENGLISH));
                BindingRef korean = binding.korean;
                Intrinsics.checkNotNullExpressionValue(korean, "korean");
                Locale KOREAN = Locale.KOREAN;
                Intrinsics.checkNotNullExpressionValue(KOREAN, "KOREAN");
                ChannelRegistrar.setOnClick(korean.itemView, new OptionClickListener(3, KOREAN));
                return unit;
            }
            case 14: {
                WindowState state = (WindowState) param;
                int zeroIndex = MusicPlayerFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                // The masks differ only in which copy defaults are kept; 32735 is reused by cases
                // 15, 17 and 19.
                return WindowState.copy$default(state, false, null, false, null, 32223);
            }
            case 15: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy$default(state, false, null, false, null, 32735);
            }
            case 16: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy$default(state, false, null, false, null, 28127);
            }
            case 17: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy$default(state, false, null, false, null, 32735);
            }
            case 18: {
                Intrinsics.checkNotNullParameter((PermissionResult) param, "it");
                // Any permission result opens the app settings; the result's contents are not
                // read.
                AndroidUtils.openAppSettings();
                return unit;
            }
            case 19: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy$default(state, false, null, false, null, 32735);
            }
            case 20: {
                DescriptorBuilder builder = (DescriptorBuilder) param;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                Provider primitive = new Provider(25);
                // Registers one deferred descriptor for each JSON element kind, so each is only
                // resolved when first used.
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitive));
                Provider jsonNull = new Provider(26);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(jsonNull));
                Provider literal = new Provider(27);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literal));
                Provider object = new Provider(28);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(object));
                Provider array = new Provider(29);
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(array));
                return unit;
            }
            case 21: {
                Map.Entry entry = (Map.Entry) param;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder quoted = new StringBuilder();
                // Builds a quoted key followed by a colon and the element's text, for example
                // "a":1.
                JsonPrinter.printQuoted(quoted, str);
                String string = quoted.append(':').append(jsonElement).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 22:
                Intrinsics.checkNotNullParameter((String) param, "it");
                return unit;
            case 23:
                ((Boolean) param).getClass();
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((OffsetDateTime) param, "it");
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((Enum) param, "it");
                return unit;
            case 26: {
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                OffsetDateTime time = DateTimeConverter.parse(s);
                // A string that fails to parse throws here instead of returning null.
                Intrinsics.checkNotNull(time);
                return time;
            }
            case 27: {
                OffsetDateTime time = (OffsetDateTime) param;
                Intrinsics.checkNotNullParameter(time, "it");
                String s = DateTimeConverter.format(time);
                Intrinsics.checkNotNull(s);
                return s;
            }
            case 28:
                ((Long) param).getClass();
                return unit;
            default: {
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                // Keeps the device's country and uses only the stored language from the argument.
                return new Locale(s, Locale.getDefault().getCountry());
            }
        }
    }

    /**
     * The actionSheet argument is ignored; only the id is kept.
     */
    public SerializerMapper(ActionSheet actionSheet, int classId) {
        $r8$classId = classId;
    }
}
