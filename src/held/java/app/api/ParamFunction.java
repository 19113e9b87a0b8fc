package app.api;

import Y9.Function2;

import O0.StringBuilderUtil;

import P9.CombinedContext;
import P9.ContinuationInterceptor;
import P9.CoroutineContext;
import P9.EmptyCoroutineContext;

import T8.HttpStatusCode;

import Z9.Intrinsics;

import app.bible.models.ConfigKey;

import blueprint.extension.ChannelRegistrar;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * A single two-argument function type whose behaviour is chosen by kind; the casts on the
 * arguments must match the selected kind.
 */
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
                Intrinsics.f((HttpStatusCode) p1, "<unused var>");
                // Always answers false, whatever the status.
                return Boolean.FALSE;
            case 1:
                fa.c_2 clazz = (fa.c_2) p02;
                List types = (List) p1;
                Intrinsics.f(clazz, "clazz");
                Intrinsics.f(types, "types");
                ArrayList typePairs = g1.r_2.x(Lb.f_2.a, types, true);
                Intrinsics.c(typePairs);
                // Resolves a serializer for the class from the serializers of its type arguments;
                // the result may be null.
                return g1.r_2.r(clazz, typePairs, new Eb.f_2(0, types));
            case 2:
                fa.c_2 clazz2 = (fa.c_2) p02;
                List types2 = (List) p1;
                Intrinsics.f(clazz2, "clazz");
                Intrinsics.f(types2, "types");
                ArrayList typePairs2 = g1.r_2.x(Lb.f_2.a, types2, true);
                Intrinsics.c(typePairs2);
                KSerializer serializer = g1.r_2.r(clazz2, typePairs2, new Eb.f_2(1, types2));
                // A serializer is wrapped only when one is found, otherwise null is returned.
                if (serializer != null) {
                    return U2.t_2.q(serializer);
                }
                return null;
            case 3:
                String acc = (String) p02;
                P9.g_2 element = (P9.g_2) p1;
                Intrinsics.f(acc, "acc");
                Intrinsics.f(element, "element");
                // Fold step that joins elements with ", ", e.g. "" then A then B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 4:
                CoroutineContext acc2 = (CoroutineContext) p02;
                P9.g_2 element2 = (P9.g_2) p1;
                Intrinsics.f(acc2, "acc");
                Intrinsics.f(element2, "element");
                // Coroutine context plus-fold: the element's key is removed before the element is
                // added, so the new element replaces any earlier one with the same key.
                CoroutineContext minusKey = acc2.e(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                // The interceptor is always kept as the outermost element.
                P9.e_2 key = P9.e_2.a;
                ContinuationInterceptor coroutineContextElementKey = (ContinuationInterceptor) minusKey.i(key);
                if (coroutineContextElementKey == null) {
                    return new CombinedContext(element2, minusKey);
                }
                CoroutineContext minusKey2 = minusKey.e(key);
                // Keeps the interceptor outermost, e.g. (X, Interceptor) plus Y gives Interceptor
                // around (Y, X).
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(coroutineContextElementKey, element2) : new CombinedContext(coroutineContextElementKey, new CombinedContext(element2, minusKey2));
            case 5:
                String remoteConfigName = (String) p02;
                ConfigKey key2 = (ConfigKey) p1;
                Intrinsics.f(remoteConfigName, "remoteConfigName");
                Intrinsics.f(key2, "key");
                // Builds a key of the form "an_<name>_<key>" from the converted name and key.
                return StringBuilderUtil.m("an_", ChannelRegistrar.G(remoteConfigName), "_", ChannelRegistrar.I(key2));
            case 6:
                Boolean valueOf = (Boolean) p02;
                valueOf.booleanValue();
                P9.g_2 it = (P9.g_2) p1;
                return valueOf;
            case 7:
                CoroutineContext acc3 = (CoroutineContext) p02;
                P9.g_2 element3 = (P9.g_2) p1;
                return acc3.plus(element3);
            case 8:
                CoroutineContext acc4 = (CoroutineContext) p02;
                P9.g_2 element8 = (P9.g_2) p1;
                return acc4.plus(element8);
            case 9:
                return Boolean.valueOf(Intrinsics.a(p02, p1));
            case 10:
                int count = (Integer) p02;
                P9.g_2 element7 = (P9.g_2) p1;
                // Counts elements: each one adds 1 to the accumulator.
                return Integer.valueOf(count + 1);
            case 11:
                P9.g_2 element4 = (P9.g_2) p1;
                if (!(element4 instanceof yb.t_2)) {
                    return p02;
                }
                Integer num = p02 instanceof Integer ? (Integer) p02 : null;
                int iIntValue = num != null ? num.intValue() : 1;
                // Returns the element itself when the count is 0; otherwise the count goes up by
                // 1.
                return iIntValue == 0 ? element4 : Integer.valueOf(iIntValue + 1);
            case 12:
                yb.t_2 marker = (yb.t_2) p02;
                P9.g_2 element5 = (P9.g_2) p1;
                if (marker == null) {
                    // Keeps the first marker-type element found; once one is set, later elements
                    // are ignored.
                    return element5 instanceof yb.t_2 ? (yb.t_2) element5 : null;
                }
                return marker;
            default:
                yb.w_2 acc5 = (yb.w_2) p02;
                P9.g_2 element6 = (P9.g_2) p1;
                if (element6 instanceof yb.t_2) {
                    yb.t_2 marker2 = (yb.t_2) element6;
                    Object objC = marker2.c(acc5.a);
                    // Stores the value and the marker at the same index, then advances it; the
                    // arrays must be large enough for every marker.
                    acc5.b[acc5.d] = objC;
                    yb.t_2[] markerArr = acc5.c;
                    int i9 = acc5.d;
                    acc5.d = i9 + 1;
                    markerArr[i9] = marker2;
                }
                return acc5;
        }
    }
}
