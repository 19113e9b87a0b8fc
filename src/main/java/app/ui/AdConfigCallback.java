package app.ui;

import kotlin.jvm.functions.Function1;

import blueprint.extension.DataHolder;

/**
 * Completed-ad callback of the journal list: passes the shown ad's view to the holder, the view
 * picked by kind as ViewVisibilityConsumer picks it.
 */
public final class AdConfigCallback implements Function1<Object, Object> {
    public final DataHolder holder;
    public final int kind;

    public AdConfigCallback(DataHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        return new ViewVisibilityConsumer(this.holder, this.kind).invoke(event);
    }
}
