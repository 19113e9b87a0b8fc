/*
 * Bundles the rewarded controller's no-argument actions, chosen by kind. Kinds 0 and 1 build the
 * load and full-screen callbacks that the controller holds lazily, kind 2 is the shown handler,
 * and any other kind is the dismissed handler. Every kind except the two builders returns Unit.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;


public final class RewardedActions implements Function0 {
    public final int kind;

    public final RewardedAdController owner;

    public RewardedActions(RewardedAdController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    RewardedAdController controller = this.owner;
                    app.ads.core.ActionKind adUnit = controller.adUnit;
                    return new RewardedLoadCallback(adUnit, new RewardedLoadResult(controller, 0), new RewardedLoadResult(controller, 1));
                }
            case 1:
                {
                    RewardedAdController controller;
                    // Mask 50 (0x32) has bit 0x10 set, so the null impression argument is replaced
                    // by the callback's default.
                    return new FullScreenAdCallback((controller = this.owner).adUnit, new RewardedActions(controller, 2), new RewardedActions(controller, 3), null, 50);
                }
            case 2:
                {
                    RewardedAdController controller = this.owner;
                    Function0 cancelAction = controller.cancelAction;
                    if (cancelAction != null) {
                        cancelAction.invoke();
                    }
                    // Clearing after the call makes the cancel action run at most once per
                    // assignment.
                    controller.cancelAction = null;
                    break;
                }
            default:
                // Runs on dismissal and starts the next load through the inherited requestLoad.
                this.owner.requestLoad();
                break;
        }
        return Unit.INSTANCE;
    }
}
