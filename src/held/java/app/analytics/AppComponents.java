/*
 * Declares the accessors through which other code reaches the shared context, logger, flag store,
 * event store and clock.
 */
package app.analytics;


import app.config.FlagProvider;
import android.content.Context;

public interface AppComponents {
  Context getContext();

  Logger getLogger();

  FlagProvider getDataStore();

  app.analytics.EventStore getEventStore();

  timing.TimeSource getClock();
}
