package C5;

import app.compat2.AssetLoader;

/**
 * Hands one event of an AssetLoader to its listener, on whatever thread runs it (the loader's
 * executor).
 */
public final class EventRunnable implements Runnable {
    public final AssetLoader loader;
    public final int id;
    public final Object object;
    public final int kind;

    public EventRunnable(AssetLoader loader, int id, Object object, int kind) {
        this.loader = loader;
        this.id = id;
        this.object = object;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.loader.queue.onEvent(this.id, this.object);
    }
}
