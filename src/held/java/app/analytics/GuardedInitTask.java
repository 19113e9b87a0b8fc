/*
 * One-shot initialization guard: the constructor counts each instance on the runtime, and
 * initialize runs doInitialize once and throws if it is called again.
 */
package app.analytics;

public abstract class GuardedInitTask extends components.ComponentBase {
  public boolean initialized;

  public GuardedInitTask(AppRuntime appRuntime) {
    super(appRuntime);
    ((AppRuntime) context).constructedCount++;
  }

  public final void checkInitialized() {
    if (!this.initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (this.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // If doInitialize returns true, the task stays uninitialized and uncounted, so
    // checkInitialized still throws and initialize may be called again.
    if (doInitialize()) {
      return;
    }
    ((AppRuntime) context).initializedCount.incrementAndGet();
    this.initialized = true;
  }

  public abstract boolean doInitialize();
}
