/*
 * Same one-shot guard as GuardedInitTask, but doInitialize returns nothing, so every call that
 * completes marks the task initialized.
 */
package app.analytics;

public abstract class StatefulInitTask extends ServiceBase {
  public boolean initialized;

  public StatefulInitTask(RuntimeContext runtimeContext) {
    super(runtimeContext);
    this.runtime.constructedCount++;
  }

  public final void checkInitialized() {
    if (!this.initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (!this.initialized) {
      // If doInitialize throws, neither the count nor the flag changes, so a later initialize can
      // retry.
      doInitialize();
      this.runtime.initializedCount++;
      this.initialized = true;
    } else {
      throw new IllegalStateException("Can't initialize twice");
    }
  }

  public abstract void doInitialize();
}
