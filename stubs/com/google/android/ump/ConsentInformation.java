package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform ConsentInformation (UMP is not served here): only the listener
 * the app implements.
 */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
