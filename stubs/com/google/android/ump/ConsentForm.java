package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform ConsentForm (UMP is not served here): a form with nothing to show.
 */
public interface ConsentForm {
}
