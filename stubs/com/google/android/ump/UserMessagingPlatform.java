package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform entry class (UMP is not served here): only the listener the app
 * implements.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }
}
