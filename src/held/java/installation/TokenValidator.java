/*
 * Decides whether an H7.b_2 token needs refreshing. A token with an empty field c always does;
 * otherwise f + e is compared against the current time in seconds plus one hour.
 */
package installation;

import android.text.TextUtils;

import H7.b_2;

import j3.c_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    public static final long EXPIRY_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern fidPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance;

    public final c_2 store;

    public TokenValidator(c_2 tokenStore) {
        this.store = tokenStore;
    }

    public final boolean needsRefresh(b_2 token) {
        if (!TextUtils.isEmpty(token.c)) {
            // Check if token expiry is within the next hour.
            long expiryTimeMillis = token.f + token.e;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            store.getClass();
            // Example: at 1,000,000 seconds the bound is 1,003,600, so a sum of 1,003,599 needs a
            // refresh and a sum of 1,003,600 does not.
            if (expiryTimeMillis < timeUnit.toSeconds(System.currentTimeMillis()) + EXPIRY_SECONDS) {
                return true;
            }
            return false;
        }
        // No token stored, so it needs refreshing.
        return true;
    }
}
