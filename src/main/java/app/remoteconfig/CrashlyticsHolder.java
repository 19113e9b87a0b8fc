/*
 * Fetches the FirebaseCrashlytics instance once, at class initialization.
 */
package app.remoteconfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Holds the FirebaseCrashlytics instance of the default Firebase app. */
public abstract class CrashlyticsHolder {
  public static final FirebaseCrashlytics crashlytics;

  static {
    FirebaseCrashlytics instance =
        FirebaseCrashlytics.getInstance();
    // A null aborts class initialization, so every later use of crashlytics fails too.
    if (instance == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    crashlytics = instance;
  }
}
