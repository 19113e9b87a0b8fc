/*
 * Buffers analytics events in a queue bounded at 512; once it is full, offer returns false and
 * enqueue drops the event.
 */
package app.events;

import java.util.concurrent.ArrayBlockingQueue;

/** A thread-safe container for event queue. */
public final class EventQueue {
  public final Object lock;
  public final ArrayBlockingQueue queue;

  public EventQueue() {
    lock = new Object();
    queue = new ArrayBlockingQueue(512);
  }

  public final void enqueue(AnalyticsEvent event) {
    synchronized (lock) {
      queue.offer(event);
    }
  }
}
