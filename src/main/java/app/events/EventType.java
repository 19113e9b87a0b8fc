package app.events;

/** Types of [AnalyticsEvent]s */
public enum EventType {
  /**
   * EVENT and IDENTIFY are the only event types.
   */
  EVENT,
  IDENTIFY;

  EventType() {}
}
