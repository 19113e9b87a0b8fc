/* Adapter: the recovered code's name basics.ApiKeyInfo for kotlin.Pair (final, so not subclassed), as the alarm
   toggles app/prefs/*AlarmToggle hand an analytics property and its value to analytics.Analytics.send. */
package basics;

public final class ApiKeyInfo {
    public final Object first;
    public final Object second;

    public ApiKeyInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
