package app.paging.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.bible.IndexedCallback;
import blueprint.extension.FlowUtilsKt;
import preferences.PrefInfo;
import preferences.PreferenceProperty;
import preferences.PreferenceStore;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;

/**
 * Runs one of several bound function references, chosen by kind; b holds the bound receiver, whose
 * type depends on kind.
 */
public final class LoadStateFunctionRef extends Z9.i_2 implements Function2 {
    // Selects which of the merged function references this instance runs.
    public final int kind;

    public LoadStateFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.b;
        switch (i) {
            case 0:
                LoadType loadType = (LoadType) obj;
                NotLoading notLoading = (NotLoading) obj2;
                Intrinsics.checkNotNullParameter(loadType, "p0");
                Intrinsics.checkNotNullParameter(notLoading, "p1");
                LoadStatesHolder loadStatesHolder = (LoadStatesHolder) obj3;
                loadStatesHolder.getClass();
                // Ordinals 0, 1 and 2 follow LoadType order and select refresh, prepend or append,
                // so reordering the enum changes which field is written.
                int ordinal = loadType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // An equal state returns early and notifies no listener. NotLoading
                            // equality compares only endOfPaginationReached, so ENDED equals any
                            // new NotLoading(true).
                            if (Intrinsics.areEqual(loadStatesHolder.appendState, notLoading)) {
                                return Unit.INSTANCE;
                            }
                            loadStatesHolder.appendState = notLoading;
                        }
                    } else if (Intrinsics.areEqual(loadStatesHolder.prependState, notLoading)) {
                        return Unit.INSTANCE;
                    } else {
                        loadStatesHolder.prependState = notLoading;
                    }
                } else if (Intrinsics.areEqual(loadStatesHolder.refreshState, notLoading)) {
                    return Unit.INSTANCE;
                } else {
                    loadStatesHolder.refreshState = notLoading;
                }
                // Listeners run after the field is assigned, so they see the new state. The
                // copy-on-write list lets listeners be added or removed during this loop.
                Iterator it = loadStatesHolder.owner.listeners.iterator();
                while (it.hasNext()) {
                    ((Function2) it.next()).j(loadType, notLoading);
                }
                return Unit.INSTANCE;
            case 1:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(serialDescriptor, "p0");
                Kb.m_2 marker = (Kb.m_2) obj3;
                marker.getClass();
                boolean z = false;
                // The result is stored on the marker's b field as well as returned.
                if (!serialDescriptor.o(intValue) && serialDescriptor.n(intValue).i()) {
                    z = true;
                }
                marker.b = z;
                return Boolean.valueOf(z);
            case 2:
                final String str = (String) obj;
                PreferenceProperty preferenceProperty = (PreferenceProperty) obj2;
                Intrinsics.checkNotNullParameter(str, "p0");
                PreferenceStore preferenceStore = (PreferenceStore) obj3;
                // A null property skips the PrefInfo post, but the key is still posted.
                if (preferenceProperty != null) {
                    preferenceStore.getClass();
                    FlowUtilsKt.postValue(preferenceProperty.state, new PrefInfo(preferenceProperty.key, preferenceProperty.title, preferenceProperty.summary, preferenceProperty.currentValue(), new IndexedCallback(18, preferenceProperty)));
                }
                FlowUtilsKt.postValue(preferenceStore.keyState, str);
                return Unit.INSTANCE;
            case 3:
                eb.v_2 kotlinType = (eb.v_2) obj;
                eb.v_2 kotlinType2 = (eb.v_2) obj2;
                Intrinsics.checkNotNullParameter(kotlinType, "p0");
                Intrinsics.checkNotNullParameter(kotlinType2, "p1");
                ((fb.t_2) obj3).getClass();
                fb.k_2.b.getClass();
                fb.l checker = fb.j_2.b;
                // Strict check: b must hold one way and fail the other way, so two types related
                // both ways give false.
                return Boolean.valueOf(checker.b(kotlinType, kotlinType2) && !checker.b(kotlinType2, kotlinType));
            default:
                eb.v_2 kotlinType3 = (eb.v_2) obj;
                eb.v_2 kotlinType4 = (eb.v_2) obj2;
                Intrinsics.checkNotNullParameter(kotlinType3, "p0");
                Intrinsics.checkNotNullParameter(kotlinType4, "p1");
                return Boolean.valueOf(((fb.l) obj3).a(kotlinType3, kotlinType4));
        }
    }
}
