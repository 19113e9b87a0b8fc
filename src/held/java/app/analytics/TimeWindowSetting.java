/*
 * Immutable holder for a start time, an end time, an enabled flag and a settings object.
 */
package app.analytics;

public final class TimeWindowSetting {
  public final long endMillis;
  public final boolean enabled;
  public final long startMillis;
  public final com.google.android.gms.internal.measurement.a1_2 settings;

  /**
   * The constructor takes endMillis before startMillis, unlike the field order, so callers must
   * pass the end time first.
   */
  public TimeWindowSetting(
      long endMillis,
      long startMillis,
      boolean enabled,
      com.google.android.gms.internal.measurement.a1_2 settings) {
    this.endMillis = endMillis;
    this.startMillis = startMillis;
    this.enabled = enabled;
    this.settings = settings;
  }
}
