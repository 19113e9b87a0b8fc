/*
 * Holds the app-supplied ad rules as Kotlin functions, plus the list of units to preload first. It
 * exposes five AdConfigPredicate objects bound to itself that combine those rules. AdController
 * keeps one instance and reads it through getAdConfiguration. The predicates read this object's
 * fields each time they run, so they always use the stored functions. equals, hashCode and
 * toString are built from the ten constructor arguments only.
 */
package app.ads.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdConfiguration {
    public final boolean _debuggable;
    public final Function0 isPremium;
    public final Function1 independentPremium;
    public final Function1 _canPreload;
    public final Function1 _canUse;
    public final Function1 _maxRequestCount;
    public final Function1 _maxSuccessCount;
    public final Function1 admobUnitRealIdClosure;
    public final Function1 admobUnitTestIdClosure;
    public final AdConfigPredicate skipPreloadPredicate;
    public final AdConfigPredicate canShowPredicate;
    public final AdConfigPredicate canShowLoadPredicate;
    public final AdConfigPredicate maxRequestCountProvider;
    public final AdConfigPredicate maxSuccessCountProvider;
    /**
     * highPriorityUnits and _highPriorityUnits hold the same list reference; AdController reads
     * highPriorityUnits to order preloading.
     */
    public final List highPriorityUnits;
    public final List _highPriorityUnits;


    /**
     * Only the list and the two id closures are null-checked, each right after it is assigned, so
     * a null there still throws before the object is returned. A null among the other functions
     * surfaces later as a NullPointerException when a predicate or hashCode calls it.
     */
    public AdConfiguration(boolean debuggable,
                           Function0 isPremium,
                           Function1 independentPremium,
                           Function1 canPreload,
                           Function1 canUse,
                           Function1 maxRequestCount,
                           Function1 maxSuccessCount,
                           List highPriorityUnitList,
                           Function1 admobUnitRealIdClosure,
                           Function1 admobUnitTestIdClosure) {
        this._debuggable = debuggable;
        this.isPremium = isPremium;
        this.independentPremium = independentPremium;
        this._canPreload = canPreload;
        this._canUse = canUse;
        this._maxRequestCount = maxRequestCount;
        this._maxSuccessCount = maxSuccessCount;
        this._highPriorityUnits = highPriorityUnitList;
        Intrinsics.checkNotNullParameter(highPriorityUnitList, "highPriorityUnitList");
        this.admobUnitRealIdClosure = admobUnitRealIdClosure;
        Intrinsics.checkNotNullParameter(admobUnitRealIdClosure, "admobUnitRealIdClosure");
        this.admobUnitTestIdClosure = admobUnitTestIdClosure;
        Intrinsics.checkNotNullParameter(admobUnitTestIdClosure, "admobUnitTestIdClosure");
        // Each predicate keeps this reference and reads the fields only when invoked, so the
        // assignment order above does not matter as long as none is invoked during construction;
        // index 0 is the gate the other four consult.
        this.skipPreloadPredicate = new AdConfigPredicate(this, 0);
        this.canShowPredicate = new AdConfigPredicate(this, 1);
        this.canShowLoadPredicate = new AdConfigPredicate(this, 2);
        this.maxRequestCountProvider = new AdConfigPredicate(this, 3);
        this.maxSuccessCountProvider = new AdConfigPredicate(this, 4);
        this.highPriorityUnits = highPriorityUnitList;
    }


    @Override
    public final String toString() {
        return "ADConfiguration(debuggable=" + this._debuggable + ", isPremium=" + this.isPremium + ", independentPremium=" + this.independentPremium + ", canPreload=" + this._canPreload + ", canUse=" + this._canUse + ", maxRequestCount=" + this._maxRequestCount + ", maxSuccessCount=" + this._maxSuccessCount + ", highPriorityUnitList=" + this._highPriorityUnits + ", admobUnitRealIdClosure=" + this.admobUnitRealIdClosure + ", admobUnitTestIdClosure=" + this.admobUnitTestIdClosure + ")";
    }

    /**
     * The five predicates and highPriorityUnits are left out: the predicates compare by identity
     * and point back to their own configuration, and highPriorityUnits duplicates
     * _highPriorityUnits.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdConfiguration) {
                AdConfiguration other = (AdConfiguration) o;
                if (this._debuggable == other._debuggable
                        && Intrinsics.areEqual(this.isPremium, other.isPremium)
                        && Intrinsics.areEqual(this.independentPremium, other.independentPremium)
                        && Intrinsics.areEqual(this._canPreload, other._canPreload)
                        && Intrinsics.areEqual(this._canUse, other._canUse)
                        && Intrinsics.areEqual(this._maxRequestCount, other._maxRequestCount)
                        && Intrinsics.areEqual(this._maxSuccessCount, other._maxSuccessCount)
                        && Intrinsics.areEqual(this._highPriorityUnits, other._highPriorityUnits)
                        && Intrinsics.areEqual(this.admobUnitRealIdClosure, other.admobUnitRealIdClosure)
                        && Intrinsics.areEqual(this.admobUnitTestIdClosure, other.admobUnitTestIdClosure)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same scheme as AdCompletedEvent: 1231 or 1237 for the flag, then each argument
     * folded in with 31; every function and the list are called without null checks.
     */
    @Override
    public final int hashCode() {
        int debuggableHash = this._debuggable ? 1231 : 1237;
        return ((((((((debuggableHash * 31 + this.isPremium.hashCode()) * 31 + this.independentPremium.hashCode()) * 31 + this._canPreload.hashCode()) * 31 + this._canUse.hashCode()) * 31 + this._maxRequestCount.hashCode()) * 31 + this._maxSuccessCount.hashCode()) * 31 + this._highPriorityUnits.hashCode()) * 31 + this.admobUnitRealIdClosure.hashCode()) * 31 + this.admobUnitTestIdClosure.hashCode();
    }
}
