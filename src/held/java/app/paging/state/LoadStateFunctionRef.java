/*
 * One function-reference type whose two-argument j runs one of five bodies chosen by kind, each
 * against the bound object read from the inherited field b. Kind 0 updates a LoadStatesHolder slot
 * and notifies listeners, kind 1 derives a flag from a SerialDescriptor element, kind 2 publishes
 * a preference to a PreferenceStore, and the other kinds compare two eb.v_2 values with an fb.l
 * checker.
 */
package app.paging.state;

import app.bible.IndexedCallback;
import blueprint.extension.FlowUtilsKt;
import preferences.PrefInfo;
import preferences.PreferenceProperty;
import preferences.PreferenceStore;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;

public final class LoadStateFunctionRef extends Z9.i_2 implements Y9.c_2 {
    // Selects which of the merged function references this instance runs.
    public final int kind;

    public LoadStateFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.b;
        switch (i) {
            case 0:
                LoadType loadType = (LoadType) obj;
                NotLoading notLoading = (NotLoading) obj2;
                Z9.j_2.f(loadType, "p0");
                Z9.j_2.f(notLoading, "p1");
                LoadStatesHolder loadStatesHolder = (LoadStatesHolder) obj3;
                loadStatesHolder.getClass();
                // Ordinals 0, 1 and 2 of LoadType select the refresh, prepend and append slot.
                // When Z9.j_2.a reports that the new state matches the stored one, j returns
                // before any listener is called.
                int ordinal = loadType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            if (Z9.j_2.a(loadStatesHolder.appendState, notLoading)) {
                                return L9.x_2.a;
                            }
                            loadStatesHolder.appendState = notLoading;
                        }
                    } else if (Z9.j_2.a(loadStatesHolder.prependState, notLoading)) {
                        return L9.x_2.a;
                    } else {
                        loadStatesHolder.prependState = notLoading;
                    }
                } else if (Z9.j_2.a(loadStatesHolder.refreshState, notLoading)) {
                    return L9.x_2.a;
                } else {
                    loadStatesHolder.refreshState = notLoading;
                }
                // The owner's list is a CopyOnWriteArrayList, so this loop walks a snapshot, and a
                // listener added or removed mid-loop does not change who is called this time. For
                // example, APPEND with ENDED over a stored NOT_ENDED stores ENDED and then calls
                // each listener with (APPEND, ENDED).
                Iterator it = loadStatesHolder.owner.listeners.iterator();
                while (it.hasNext()) {
                    ((Y9.c_2) it.next()).j(loadType, notLoading);
                }
                return L9.x_2.a;
            case 1:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                Z9.j_2.f(serialDescriptor, "p0");
                Kb.m_2 marker = (Kb.m_2) obj3;
                marker.getClass();
                boolean z = false;
                // z is true only when serialDescriptor.o(index) is false and the descriptor from
                // n(index) answers true to i(). The same value is stored in marker.b and returned
                // boxed.
                if (!serialDescriptor.o(intValue) && serialDescriptor.n(intValue).i()) {
                    z = true;
                }
                marker.b = z;
                return Boolean.valueOf(z);
            case 2:
                final String str = (String) obj;
                PreferenceProperty preferenceProperty = (PreferenceProperty) obj2;
                Z9.j_2.f(str, "p0");
                PreferenceStore preferenceStore = (PreferenceStore) obj3;
                // A null property skips the PrefInfo post, but the key is always posted to
                // keyState, after the property's own state when there is one.
                if (preferenceProperty != null) {
                    preferenceStore.getClass();
                    FlowUtilsKt.postValue(preferenceProperty.state, new PrefInfo(preferenceProperty.key, preferenceProperty.title, preferenceProperty.summary, preferenceProperty.currentValue(), new IndexedCallback(18, preferenceProperty)));
                }
                FlowUtilsKt.postValue(preferenceStore.keyState, str);
                return L9.x_2.a;
            case 3:
                eb.v_2 kotlinType = (eb.v_2) obj;
                eb.v_2 kotlinType2 = (eb.v_2) obj2;
                Z9.j_2.f(kotlinType, "p0");
                Z9.j_2.f(kotlinType2, "p1");
                ((fb.t_2) obj3).getClass();
                fb.k_2.b.getClass();
                fb.l checker = fb.j_2.b;
                // True only for a one-way relation: checker.b must hold from the first type to the
                // second and fail from the second back to the first, so two types related both
                // ways give false.
                return Boolean.valueOf(checker.b(kotlinType, kotlinType2) && !checker.b(kotlinType2, kotlinType));
            default:
                eb.v_2 kotlinType3 = (eb.v_2) obj;
                eb.v_2 kotlinType4 = (eb.v_2) obj2;
                Z9.j_2.f(kotlinType3, "p0");
                Z9.j_2.f(kotlinType4, "p1");
                return Boolean.valueOf(((fb.l) obj3).a(kotlinType3, kotlinType4));
        }
    }
}
