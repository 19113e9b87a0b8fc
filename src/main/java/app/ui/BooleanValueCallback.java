/*
 * A Consumer that unboxes its argument as a Boolean and ignores it, always answering with the
 * boolean fixed at construction.
 */
package app.ui;

import iv.dradatia.ui.dest.MusicPlayerFragment;

import functions.Consumer;

public final class BooleanValueCallback implements Consumer {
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
