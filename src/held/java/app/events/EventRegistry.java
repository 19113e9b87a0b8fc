package app.events;

import java.util.LinkedHashMap;

/** Holds a shared lock and map, and a work store per instance. */
public final class EventRegistry {
  public static final Object lock;
  public static final LinkedHashMap registry;
  /**
   * Each registry has its own store, while the lock and map are shared by every instance.
   */
  public final WorkStore store;

  static {
    lock = new Object();
    registry = new LinkedHashMap();
  }

  public EventRegistry() {
    store = new WorkStore(0);
  }
}
