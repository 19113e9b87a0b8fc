/* Adapter: the short built name L9.i_2 for kotlin.Pair (final, so not subclassed), as app/prefs/SetBibleTypeSuspend
   and SetPremiumSuspend hand an analytics property and its value to analytics.Analytics.logEvent. */
package L9;

public final class i_2 {
    public final Object first;
    public final Object second;

    public i_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
