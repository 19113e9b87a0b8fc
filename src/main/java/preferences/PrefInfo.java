/*
 * Immutable snapshot of one preference: its enum key, stored key name, default, current value and
 * a UiAction. PreferenceStore builds one on each change and posts it to that property's state.
 */
package preferences;

import kotlin.jvm.internal.Intrinsics;

import app.bible.UiAction;



public final class PrefInfo {
    public final Object defaultValue;
    public final UiAction delete;
    public final Enum key;
    public final String keyName;
    public final Object value;

    public PrefInfo(Enum key, String keyName, Object defaultValue, Object value, UiAction delete) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        this.key = key;
        this.keyName = keyName;
        this.defaultValue = defaultValue;
        this.value = value;
        this.delete = delete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrefInfo)) return false;
        PrefInfo prefInfo = (PrefInfo) obj;
        // delete must be non-null for equals and hashCode, which both dereference it, although the
        // constructor does not check it.
        return Intrinsics.areEqual(this.key, prefInfo.key) && Intrinsics.areEqual(this.keyName, prefInfo.keyName) && Intrinsics.areEqual(this.defaultValue, prefInfo.defaultValue) && Intrinsics.areEqual(this.value, prefInfo.value) && this.delete.equals(prefInfo.delete);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        String str = this.keyName;
        Object obj = this.defaultValue;
        // Each field is folded in with multiplier 31, in the same order as the equals checks. A
        // null defaultValue or value contributes 0, matching the null-tolerant areEqual checks.
        int hashCode2 = (((hashCode + str.hashCode()) * 31) + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.value;
        return this.delete.hashCode() + ((hashCode2 + (obj2 != null ? obj2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "PrefInfo(key=" + this.key + ", keyName=" + this.keyName + ", defaultValue=" + this.defaultValue + ", value=" + this.value + ", delete=" + this.delete + ")";
    }
}
