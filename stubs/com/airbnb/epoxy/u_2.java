/* Adapter: the short built name com.airbnb.epoxy.u_2 for Epoxy's EpoxyController, which the book chooser's
   models (app/ui/ChapterMenuTask) cast the controller they build to; blueprint.extension.BlueprintEpoxyController
   extends it. Nothing of Epoxy is stood in for. */
package com.airbnb.epoxy;

import android.os.Handler;

public abstract class u_2 extends EpoxyController {
    protected u_2(Handler modelBuildingHandler, Handler diffingHandler) {
        super(modelBuildingHandler, diffingHandler);
    }
}
