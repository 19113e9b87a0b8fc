/*
 * Component whose initialization hook does nothing and always returns false.
 */
package app.analytics;

public final class NoOpComponent extends BaseComponent {
    public NoOpComponent(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
