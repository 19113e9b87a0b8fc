package anim;

import app.animation.AnimInfo;

/**
 * A frame of the reading plan row's progress animation as its frame step
 * (app.ui.ProgressAnimateContinuation) reads it: progress is the frame's current value.
 */
public final class ProgressAnimation {
    public final float progress;

    public ProgressAnimation(AnimInfo info) {
        this.progress = info.currentValue;
    }
}
