/*
 * Immutable result record passed to a show request's completed callback, telling why an ad was or
 * was not shown. The constructor derives canNotShow from the unit's current handler and canUse().
 * It sets the other four flags and the four payload fields from a bit mask: a clear bit leaves a
 * flag true or keeps the passed value. The controller and the show coroutine pass fixed masks
 * (1018, 1020, 1006, 990) with null payloads, and each of these leaves exactly one of the four
 * mask-driven flags true. Equality, hashing and the text form cover every field.
 */
package app.ads.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdCompletedEvent {
    public final boolean canNotUse;
    public final boolean canNotShow;
    public final boolean skip;
    public final boolean preloadNotYet;
    public final boolean skipLoadYet; // 曾略過尚未加載的廣告

    public final ActionKind adUnit;
    public final View nativeView;
    /**
     * Holds Unit.INSTANCE unless mask bit 0x80 is set, in which case it is null; no constructor
     * argument feeds it.
     */
    public final Unit adviewInterstitial;
    public final RewardItem rewardedUnit;
    public final Pair adviewBanner;

    public AdCompletedEvent(ActionKind adUnit,
                            View nativeView,
                            RewardItem rewardedUnit,
                            Pair adviewBanner,
                            int mask) {
        // The mask never affects this flag: it is false only when the unit has a format handler
        // and canUse() returns true.
        boolean canNotShow = !(adUnit.getFormatHandler() != null && adUnit.canUse());
        // A set bit in mask turns the matching flag off or clears the matching value
        Unit interstitial = (mask & 0x80) != 0 ? null : Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        this.adUnit = adUnit;
        // Example: 1018 (binary 1111111010) leaves bit 4 clear and sets bits 2, 0x10 and 0x20, so
        // only canNotUse is true. 1020 leaves only bit 2 clear among these, so only preloadNotYet
        // is true. Both masks also set 0x40 through 0x200, which nulls every payload.
        this.preloadNotYet = (mask & 2) == 0;
        this.canNotUse = (mask & 4) == 0;
        this.canNotShow = canNotShow;
        // Among the flag bits, 1006 clears only 0x10, so skip is true; 990 clears only 0x20, so
        // skipLoadYet is true.
        this.skip = (mask & 0x10) == 0;
        this.skipLoadYet = (mask & 0x20) == 0;
        this.nativeView = (mask & 0x40) != 0 ? null : nativeView;
        this.adviewInterstitial = interstitial;
        this.rewardedUnit = (mask & 0x100) != 0 ? null : rewardedUnit;
        this.adviewBanner = (mask & 0x200) != 0 ? null : adviewBanner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdCompletedEvent)) {
            return false;
        }
        AdCompletedEvent other = (AdCompletedEvent) o;
        // Reference comparison works as value equality here because ActionKind is an enum.
        if (this.adUnit != other.adUnit) {
            return false;
        }
        if (this.preloadNotYet != other.preloadNotYet) {
            return false;
        }
        if (this.canNotUse != other.canNotUse) {
            return false;
        }
        if (this.canNotShow != other.canNotShow) {
            return false;
        }
        if (this.skip != other.skip) {
            return false;
        }
        if (this.skipLoadYet != other.skipLoadYet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeView, other.nativeView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adviewInterstitial, other.adviewInterstitial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardedUnit, other.rewardedUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adviewBanner, other.adviewBanner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each field is
        // folded in with the usual 31 multiplier, and a null payload adds 0.
        int result = (((((this.adUnit.hashCode() * 31 + (this.preloadNotYet ? 1231 : 1237)) * 31
                + (this.canNotUse ? 1231 : 1237)) * 31 + (this.canNotShow ? 1231 : 1237)) * 31
                + (this.skip ? 1231 : 1237)) * 31 + (this.skipLoadYet ? 1231 : 1237)) * 31;
        result = (result + (this.nativeView == null ? 0 : this.nativeView.hashCode())) * 31;
        result = (result + (this.adviewInterstitial == null ? 0 : this.adviewInterstitial.hashCode())) * 31;
        result = (result + (this.rewardedUnit == null ? 0 : this.rewardedUnit.hashCode())) * 31;
        return result + (this.adviewBanner != null ? this.adviewBanner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text uses the label ADCompleted and the names _native, _interstitial, _reward and
        // _banner for the payload fields, not the Java field names.
        return "ADCompleted(adUnit="
                + this.adUnit
                + ", preloadNotYet="
                + this.preloadNotYet
                + ", canNotUse="
                + this.canNotUse
                + ", canNotShow="
                + this.canNotShow
                + ", skip="
                + this.skip
                + ", skipLoadYet="
                + this.skipLoadYet
                + ", _native="
                + this.nativeView
                + ", _interstitial="
                + this.adviewInterstitial
                + ", _reward=" + this.rewardedUnit + ", _banner=" + this.adviewBanner + ")";
    }




}
