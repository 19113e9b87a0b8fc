/*
 * Gathers many small one-argument functions into one Function1 class whose integer id, fixed at
 * construction, selects the branch invoke runs. Some branches convert stored text or epoch
 * milliseconds to reminders, notifications and date-times, and back. Others find serializers for a
 * KClass, describe the JSON element kinds, wire the translation and language rows to their flows
 * and click handlers, or return WindowState copies. Callers pick a branch by id: ModelBiblePrefs
 * passes 25, and AppUserPrefs passes 29.
 */
package app.prefs;

import kotlin.reflect.KClass;

import kotlinx.serialization.json.JsonElement;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.JsonHolder;

import json.DeferredDescriptor;
import kotlinx.serialization.json.Json;

import app.permission.PermissionResult;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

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

import kotlinx.serialization.SerializersKt;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.internal.StringOpsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import options.OptionClickListener;

import binding.BindingRef;

import iv.dradatia.helper.BibleType;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.model.ReminderNotification;

import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import base.ActionSheet;

import converters.DateTimeConverter;

// Shared function object; the id chooses which mapping or callback runs
public final class SerializerMapper implements Function1 {

    /**
     * Chosen once per instance; any id without its own case runs the default branch.
     */
    public final int $r8$classId;

    public SerializerMapper(int classId) {
        $r8$classId = classId;
    }

    @Override
    public final Object invoke(Object param) {
        // Stays null unless case 10 or 11 finds or builds a serializer, so those cases return null
        // for a class with neither.
        KSerializer serializer = null;
        Unit unit = Unit.INSTANCE;
        switch ($r8$classId) {
            case 0: {
                // Encodes with JsonHolder.altJson and the ReminderAlarm serializer. Case 1 parses
                // text back with ReminderAlarm.fromJson, and case 2 encodes with the alarm's own
                // toJson instead.
                ReminderAlarm alarm = (ReminderAlarm) param;
                Intrinsics.checkNotNullParameter(alarm, "it");
                Json altJson = JsonHolder.altJson;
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
                // Cases 3 and 5 turn a date-time into epoch milliseconds via TimeUtils; case 4
                // turns milliseconds back into a date-time.
                OffsetDateTime time = (OffsetDateTime) param;
                Intrinsics.checkNotNullParameter(time, "it");
                return TimeUtils.toEpochMillis(time);
            }
            case 4:
                return TimeUtils.fromEpochMillis((Long) param);
            case 5: {
                OffsetDateTime time = (OffsetDateTime) param;
                Intrinsics.checkNotNullParameter(time, "it");
                return TimeUtils.toEpochMillis(time);
            }
            case 6: {
                // Cases 6 and 8 decode a ReminderNotification from text with altJson; cases 7 and
                // 9 write one out with toAltJson.
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                ReminderNotification.Companion companion = ReminderNotification.Companion;
                Json altJson = JsonHolder.altJson;
                return (ReminderNotification) altJson.decodeFromString((KSerializer) companion.serializer(), s);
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
                Json altJson = JsonHolder.altJson;
                return (ReminderNotification) altJson.decodeFromString((KSerializer) companion.serializer(), s);
            }
            case 9: {
                ReminderNotification notification = (ReminderNotification) param;
                Intrinsics.checkNotNullParameter(notification, "it");
                return notification.toAltJson();
            }
            case 10: {
                // Looks up the serializer for the class. When there is none, a Kotlin object
                // declaration (getObjectInstance non-null) gets an ObjectSerializer named by its
                // qualified name, and any other class yields null.
                KClass kClass = (KClass) param;
                Intrinsics.checkNotNullParameter(kClass, "it");
                KSerializer serializerOrNull = SerializersKt.serializerOrNull(kClass);
                if (serializerOrNull == null) {
                    if (kClass.getObjectInstance() != null) {
                        serializer = new ObjectSerializer(kClass.getQualifiedName(), kClass.getObjectInstance());
                    }
                } else {
                    serializer = serializerOrNull;
                }
                return serializer;
            }
            case 11: {
                // Same lookup as case 10, but a found serializer is wrapped by getNullable so it
                // also handles null values; a miss still returns null.
                KClass kClass = (KClass) param;
                Intrinsics.checkNotNullParameter(kClass, "it");
                KSerializer serializerOrNull = SerializersKt.serializerOrNull(kClass);
                if (serializerOrNull == null) {
                    if (kClass.getObjectInstance() != null) {
                        serializerOrNull = new ObjectSerializer(kClass.getQualifiedName(), kClass.getObjectInstance());
                    } else {
                        serializerOrNull = null;
                    }
                }
                return serializerOrNull != null ? BuiltinSerializersKt.getNullable(serializerOrNull) : serializer;
            }
            case 12: {
                // Binds the translation row: the binding collects ModelBiblePrefs.bibleTypeFlow
                // through BibleTypeCoroutine. The KJV and ESV rows each get a
                // BibleTypeClickListener carrying their type. KRV has no row here;
                // ModelBiblePrefs.currentBibleType chooses it from the locale.
                BibleTypeRowBinding binding = (BibleTypeRowBinding) param;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                FlowUtilsKt.collectWithBindingDefaults(ModelBiblePrefs.bibleTypeFlow, binding, new BibleTypeCoroutine(binding, null));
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
                // Binds the language selector the same way: it collects AndroidUtils.localeStore.
                // The first and second options get OptionClickListeners carrying Locale.ENGLISH
                // and Locale.KOREAN.
                LocaleSelectorBinding binding = (LocaleSelectorBinding) param;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                FlowUtilsKt.collectWithBindingDefaults(AndroidUtils.localeStore, binding, new LocaleUpdate(binding, null));
                BindingRef english = binding.firstOption;
                Intrinsics.checkNotNullExpressionValue(english, "english");
                Locale ENGLISH = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(ENGLISH, "ENGLISH");
                english.getRoot().setOnClickListener(new OptionClickListener(3, ENGLISH));
                BindingRef korean = binding.secondOption;
                Intrinsics.checkNotNullExpressionValue(korean, "korean");
                Locale KOREAN = Locale.KOREAN;
                Intrinsics.checkNotNullExpressionValue(KOREAN, "KOREAN");
                korean.getRoot().setOnClickListener(new OptionClickListener(3, KOREAN));
                return unit;
            }
            case 14: {
                // Cases 14 to 17 and 19 all return WindowState.copy of the given state with the
                // same leading arguments, differing only in the final int.
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy(state, false, null, false, null, 32223);
            }
            case 15: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy(state, false, null, false, null, 32735);
            }
            case 16: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy(state, false, null, false, null, 28127);
            }
            case 17: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy(state, false, null, false, null, 32735);
            }
            case 18: {
                // Opens the app's system settings for any permission result; the result's contents
                // are not read.
                Intrinsics.checkNotNullParameter((PermissionResult) param, "it");
                AndroidUtils.openAppSettings();
                return unit;
            }
            case 19: {
                WindowState state = (WindowState) param;
                Intrinsics.checkNotNullParameter(state, "$this$windowPushAutoPop");
                return WindowState.copy(state, false, null, false, null, 32735);
            }
            case 20: {
                // Declares five JSON element kinds as named elements, in this order. Each element
                // gets a lambda wrapped in DeferredDescriptor rather than a descriptor, so no
                // element descriptor is fetched while this one is built. JsonLiteral is described
                // as a string primitive.
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) param;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                Function0 primitive = () -> JsonPrimitiveSerializer.INSTANCE.getDescriptor();
                builder.element("JsonPrimitive", new DeferredDescriptor(primitive), CollectionsKt.emptyList(), false);
                Function0 jsonNull = () -> JsonNullSerializer.INSTANCE.getDescriptor();
                builder.element("JsonNull", new DeferredDescriptor(jsonNull), CollectionsKt.emptyList(), false);
                Function0 literal = () -> SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
                builder.element("JsonLiteral", new DeferredDescriptor(literal), CollectionsKt.emptyList(), false);
                Function0 object = () -> JsonObjectSerializer.INSTANCE.getDescriptor();
                builder.element("JsonObject", new DeferredDescriptor(object), CollectionsKt.emptyList(), false);
                Function0 array = () -> JsonArraySerializer.INSTANCE.getDescriptor();
                builder.element("JsonArray", new DeferredDescriptor(array), CollectionsKt.emptyList(), false);
                return unit;
            }
            case 21: {
                Map.Entry entry = (Map.Entry) param;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                // Renders one map entry as key:value. printQuoted quotes and escapes the key, then
                // a colon and the element's string form follow; for example, key a with element 1
                // gives "a":1.
                StringBuilder quoted = new StringBuilder();
                StringOpsKt.printQuoted(quoted, str);
                String string = quoted.append(':').append(jsonElement).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 22:
                // Cases 22 to 25 and 28 only reject a null argument and return Unit; getClass on a
                // null box throws NullPointerException.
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
                // Parses stored date-time text with DateTimeConverter; checkNotNull throws if the
                // converter returns null.
                OffsetDateTime time = DateTimeConverter.toOffsetDateTime(s);
                Intrinsics.checkNotNull(time);
                return time;
            }
            case 27: {
                OffsetDateTime time = (OffsetDateTime) param;
                Intrinsics.checkNotNullParameter(time, "it");
                // Inverse of case 26; a null from the formatter also throws here.
                String s = DateTimeConverter.format(time);
                Intrinsics.checkNotNull(s);
                return s;
            }
            case 28:
                ((Long) param).getClass();
                return unit;
            default: {
                // Builds a Locale from a language code plus the device's current country. For
                // example, "ko" on a device whose country is US gives Locale("ko", "US");
                // AppUserPrefs' id 29 reaches this branch.
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                return new Locale(s, Locale.getDefault().getCountry());
            }
        }
    }

    public SerializerMapper(ActionSheet actionSheet, int classId) {
        $r8$classId = classId;
    }
}
