package app.ui;

import kotlin.jvm.functions.Function1;

import iv.dradatia.ui.dest.MusicPlayerFragment;


/**
 * Ignores the incoming boolean and always returns the value fixed at construction.
 */
public final class BooleanValueCallback implements Function1 {
    public final boolean value;

    public BooleanValueCallback(boolean z) {
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        int flags = MusicPlayerFragment.STATIC_FLAGS;
        return Boolean.valueOf(this.value);
    }
}
