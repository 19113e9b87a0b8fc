/*
 * Packs many two-argument callbacks into one Function2 and picks the behaviour by the kind given
 * at construction. Kinds 1 and 2 look up kotlinx serializers, and 3, 4, 7 and 8 fold over
 * coroutine context elements to build a string or merge contexts. Kind 5 builds a remote config
 * key, and 6, 9 and 10 pass through a flag, test equality or count. Kinds 11 and 12 and the
 * default case work together on thread context elements, and any kind outside 0 to 12 runs the
 * default case.
 */
package app.api;

import io.ktor.http.HttpStatusCode;
import kotlin.reflect.KClass;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.ThreadState;
import java.util.Locale;
import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import kotlin.coroutines.CombinedContext;

import app.bible.models.ConfigKey;

import blueprint.extension.ChannelRegistrar;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class ParamFunction implements Function2 {
    public final int kind;

    public ParamFunction(int i9) {
        this.kind = i9;
    }

    @Override
    public final Object invoke(Object p02, Object p1) {
        switch (this.kind) {
            case 0:
                ((Integer) p02).intValue();
                Intrinsics.checkNotNullParameter((HttpStatusCode) p1, "<unused var>");
                return Boolean.FALSE;
            case 1:
                KClass clazz = (KClass) p02;
                List types = (List) p1;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Builds a serializer for each type argument from an empty module and fails on a
                // missing one. The lambda supplies the first argument's classifier, so calling it
                // with an empty list throws. The result is null when no serializer fits the class.
                List typePairs = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(typePairs);
                return SerializersKt.parametrizedSerializerOrNull(clazz, typePairs, () -> ((KType) types.get(0)).getClassifier());
            case 2:
                KClass clazz2 = (KClass) p02;
                List types2 = (List) p1;
                Intrinsics.checkNotNullParameter(clazz2, "clazz");
                Intrinsics.checkNotNullParameter(types2, "types");
                List typePairs2 = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types2, true);
                Intrinsics.checkNotNull(typePairs2);
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(clazz2, typePairs2, () -> ((KType) types2.get(0)).getClassifier());
                // Does the same lookup as kind 1, but wraps a found serializer so it also accepts
                // null; when no serializer is found, the result is still null.
                if (serializer != null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
            case 3:
                String acc = (String) p02;
                Element element = (Element) p1;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins element texts with ", ": folding A and then B, starting from "", gives "A"
                // and then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 4:
                CoroutineContext acc2 = (CoroutineContext) p02;
                Element element2 = (Element) p1;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Adds the element to acc after removing any old entry under its key; if nothing
                // else remains, the element alone is the result.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                // The interceptor is always kept as the outermost element.
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor coroutineContextElementKey = (ContinuationInterceptor) minusKey.get(key);
                if (coroutineContextElementKey == null) {
                    return new CombinedContext(minusKey, element2);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(key);
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(element2, coroutineContextElementKey) : new CombinedContext(new CombinedContext(minusKey2, element2), coroutineContextElementKey);
            case 5:
                String remoteConfigName = (String) p02;
                ConfigKey key2 = (ConfigKey) p1;
                Intrinsics.checkNotNullParameter(remoteConfigName, "remoteConfigName");
                Intrinsics.checkNotNullParameter(key2, "key");
                // Example: remoteConfigName "Home" and a key whose name() is "FOO" give
                // "an_home_foo"; both parts are lowercased with the root locale.
                return "an_" + remoteConfigName.toLowerCase(Locale.ROOT) + "_" + key2.name().toLowerCase(Locale.ROOT);
            case 6:
                Boolean valueOf = (Boolean) p02;
                // Unboxing makes a null flag throw; the element is ignored and the flag is
                // returned as it is.
                valueOf.booleanValue();
                Element it = (Element) p1;
                return valueOf;
            case 7:
                CoroutineContext acc3 = (CoroutineContext) p02;
                Element element3 = (Element) p1;
                return acc3.plus(element3);
            case 8:
                CoroutineContext acc4 = (CoroutineContext) p02;
                Element element8 = (Element) p1;
                return acc4.plus(element8);
            case 9:
                // The comparison is null-safe, so two nulls are equal.
                return Boolean.valueOf(Intrinsics.areEqual(p02, p1));
            case 10:
                int count = (Integer) p02;
                Element element7 = (Element) p1;
                // Adds one per call, so a fold that starts from 0 returns the number of elements.
                return Integer.valueOf(count + 1);
            case 11:
                Element element4 = (Element) p1;
                // Only thread context elements count; any other element leaves acc unchanged.
                // Starting from 0, the first one returns the element itself, and the next sees a
                // non-Integer, treats it as 1 and returns 2, then 3, and so on. The result is
                // therefore 0, the single element, or the count.
                if (!(element4 instanceof kotlinx.coroutines.ThreadContextElement)) {
                    return p02;
                }
                Integer num = p02 instanceof Integer ? (Integer) p02 : null;
                int iIntValue = num != null ? num.intValue() : 1;
                return iIntValue == 0 ? element4 : Integer.valueOf(iIntValue + 1);
            case 12:
                kotlinx.coroutines.ThreadContextElement marker = (kotlinx.coroutines.ThreadContextElement) p02;
                Element element5 = (Element) p1;
                // Keeps the first thread context element met and ignores all later ones; the value
                // stays null until one is found.
                if (marker == null) {
                    return element5 instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) element5 : null;
                }
                return marker;
            default:
                ThreadState acc5 = (ThreadState) p02;
                Element element6 = (Element) p1;
                if (element6 instanceof kotlinx.coroutines.ThreadContextElement) {
                    kotlinx.coroutines.ThreadContextElement marker2 = (kotlinx.coroutines.ThreadContextElement) element6;
                    // Each thread context element installs its value into the context, and the old
                    // state it returns is saved at the same index as the element. Both arrays must
                    // therefore have a slot for every such element, or the store goes out of
                    // bounds.
                    Object objC = marker2.updateThreadContext(acc5.context);
                    acc5.values[acc5.index] = objC;
                    kotlinx.coroutines.ThreadContextElement[] markerArr = acc5.elements;
                    int i9 = acc5.index;
                    acc5.index = i9 + 1;
                    markerArr[i9] = marker2;
                }
                return acc5;
        }
    }
}
