/*
 * Base for components that are initialized once before use. Construction bumps the shared count of
 * created components, checkInitialized throws until the flag is set, and initialize runs
 * doInitialize. Only a false result increments the initialized counter and sets the flag; a true
 * result leaves both, so initialize may run again.
 */
package app.analytics;

public abstract class InitializableComponent extends ContextHolder {
    public boolean initialized;

    public InitializableComponent(AppContext appContext) {
        super(appContext);
        ((AppContext) this.app).createdComponents++;
    }

    public abstract boolean doInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            ((AppContext) this.app).initializedComponents.incrementAndGet();
            this.initialized = true;
        }
    }
}
