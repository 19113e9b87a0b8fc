/*
 * Posts one task object to a main-looper handler after a delay, and that handler is created lazily
 * and shared by every instance. Each post first cancels any pending one, so an instance never has
 * two posts queued through these methods. lastPostTime holds the time of the current post, or 0
 * after a cancel.
 */
package app.analytics;

import android.os.Handler;

public abstract class DelayedTaskScheduler {

  public static volatile handlers.MainThreadHandler sharedHandler;
  public volatile long lastPostTime;
  public final AppComponents appComponents;
  public final app.dispatch2.TaskRunnable postTask;

  public DelayedTaskScheduler(AppComponents appComponents) {
    com.google.android.gms.common.internal.B_2.h(appComponents);
    this.appComponents = appComponents;
    this.postTask = new app.dispatch2.TaskRunnable(this, false, appComponents, 23);
  }

  public final void postDelayed2(long delayMillis) {
    cancel();
    // A negative delay just leaves the task cancelled, with lastPostTime at 0.
    if (delayMillis < 0) {
      return;
    }
    AppComponents components = this.appComponents;
    // Fails fast unless the clock is the system clock.
    ((timing.SystemClock2) components.getClock()).getClass();
    this.lastPostTime = System.currentTimeMillis();
    if (getHandler().postDelayed(this.postTask, delayMillis)) {
      return;
    }
    components.getLogger().warning.log(delayMillis, "Failed to schedule delayed post. time");
  }

  public final void cancel() {
    this.lastPostTime = 0L;
    getHandler().removeCallbacks(this.postTask);
  }

  public final Handler getHandler() {
    handlers.MainThreadHandler handler;
    if (sharedHandler != null) {
      return sharedHandler;
    }
    // Rechecking under the class lock stops two threads that both saw null from each creating a
    // handler.
    synchronized (DelayedTaskScheduler.class) {
      if (sharedHandler == null) {
        sharedHandler =
            new handlers.MainThreadHandler(this.appComponents.getContext().getMainLooper(), 3);
      }
      handler = sharedHandler;
    }
    return handler;
  }

  public abstract void runTask();
}
