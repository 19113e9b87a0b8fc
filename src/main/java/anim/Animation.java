package anim;

import app.animation.AnimatorController;

import kotlinx.coroutines.CoroutineScope;

/**
 * A built animation (the app's AnimatorController) with the scope its runs are launched in.
 */
public final class Animation {
    public final AnimatorController controller;
    public final CoroutineScope scope;

    public Animation(AnimatorController controller) {
        this.controller = controller;
        this.scope = controller.scope;
    }
}
