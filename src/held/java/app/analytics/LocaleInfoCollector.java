/*
 * Captures the device's current UTC offset and default locale once, in doInitialize, and serves
 * them through getters that call checkInitialized before returning the stored field.
 */
package app.analytics;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleInfoCollector extends GuardedInitTask {

    public long timezoneOffsetMinutes;
    public String locale;


    public LocaleInfoCollector(AppRuntime context) {
        super(context);
    }

    @Override
    public final boolean doInitialize() {
        Calendar instance = Calendar.getInstance();
        // Adds the standard and daylight-saving offsets in milliseconds and truncates to minutes,
        // e.g. UTC+5:30 with no DST gives 19,800,000 ms, so 330.
        timezoneOffsetMinutes = TimeUnit.MINUTES.convert(
            instance.get(Calendar.ZONE_OFFSET) +
            instance.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        {
            // Builds a "language-country" tag such as "en-us".
            Locale locale = Locale.getDefault();
            String lowerCase = locale.getLanguage()
                .toLowerCase(Locale.ENGLISH);
            // Locale.ENGLISH keeps lowercasing independent of the default locale; an empty country
            // yields a tag ending in a bare hyphen, such as "en-".
            String lowerCase2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
            int length = lowerCase.length();
            int length2 = lowerCase2.length();
            StringBuilder sb = new StringBuilder(length + 1 + length2);
            sb.append( lowerCase); sb.append("-"); sb.append( lowerCase2);
            this.locale = sb.toString();
        }
        return false;
    }

    public final long getTimezoneOffsetMinutes() {
        checkInitialized();
        return timezoneOffsetMinutes;
    }

    public final String getLocale() {
        checkInitialized();
        return locale;
    }

}
