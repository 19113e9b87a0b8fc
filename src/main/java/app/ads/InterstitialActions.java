/*
 * Bundles the interstitial controller's no-argument actions, chosen by kind. Kinds 0 and 1 build
 * the load and full-screen callbacks that the controller holds lazily. Kinds 2 to 4 are the shown,
 * dismissed and impression handlers wired into that full-screen callback. Every kind except the
 * two builders returns Unit.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ads.core.AdCompletedEvent;

public final class InterstitialActions implements Function0 {
    public final int kind;

    public final InterstitialAdController owner;

    public InterstitialActions(InterstitialAdController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    InterstitialAdController controller = this.owner;
                    app.ads.core.ActionKind adUnit = controller.adUnit;
                    // Failure goes to result kind 0 and success to kind 1, in the order the
                    // callback's constructor expects.
                    return new InterstitialLoadCallback(adUnit, new InterstitialLoadResult(controller, 0), new InterstitialLoadResult(controller, 1));
                }
            case 1:
                {
                    InterstitialAdController controller = this.owner;
                    app.ads.core.ActionKind adUnit = controller.adUnit;
                    // Kinds 2, 3 and 4 of this class serve as the shown, dismissed and impression
                    // handlers; mask 34 keeps the impression handler.
                    return new FullScreenAdCallback(adUnit, new InterstitialActions(controller, 2), new InterstitialActions(controller, 3), new InterstitialActions(controller, 4), 34);
                }
            case 2:
                {
                    InterstitialAdController controller = this.owner;
                    Function0 cancelAction = controller.cancelAction;
                    if (cancelAction != null) {
                        cancelAction.invoke();
                    }
                    // Clearing after the call makes the cancel action run at most once per
                    // assignment.
                    controller.cancelAction = null;
                    break;
                }
            case 3:
                // Runs on dismissal and starts the next load through the inherited requestLoad.
                owner.requestLoad();
                break;
            default:
                {
                    InterstitialAdController controller = this.owner;
                    Function1 failedCallback = controller.failedCallback;
                    if (failedCallback != null) {
                        failedCallback.invoke(new AdCompletedEvent(controller.adUnit, null, null, null, 894));
                    }
                    // The event carries 894 as its last argument; clearing the callback means it
                    // is invoked at most once per assignment.
                    controller.failedCallback = null;
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
