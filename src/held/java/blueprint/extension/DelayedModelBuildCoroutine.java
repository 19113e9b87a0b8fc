/*
 * Suspend body of two arguments that asks the controller for a delayed model build at an integer
 * position. j creates a fresh instance through l, which stores the position, then runs n, which
 * passes the controller and that position to the controller's accessor and returns the unit value.
 */
package blueprint.extension;

public final class DelayedModelBuildCoroutine extends R9.j_2 implements Y9.c_2 {
    public final BlueprintEpoxyController controller;
    public int modelPosition;

    public DelayedModelBuildCoroutine(BlueprintEpoxyController blueprintEpoxyController, P9.d_2 continuation) {
        super(2, continuation);
        this.controller = blueprintEpoxyController;
    }

    @Override
    public final Object n(Object obj) {
        X6.a_2.s(obj);
        BlueprintEpoxyController.access$requestDelayedModelBuild$s204074113(this.controller, this.modelPosition);
        return L9.x_2.a;
    }

    @Override
    public final P9.d_2 l(P9.d_2 continuation, Object obj) {
        DelayedModelBuildCoroutine delayedModelBuildCoroutine = new DelayedModelBuildCoroutine(this.controller, continuation);
        // A null position throws here when it is unboxed.
        delayedModelBuildCoroutine.modelPosition = ((Number) obj).intValue();
        return delayedModelBuildCoroutine;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DelayedModelBuildCoroutine) l((P9.d_2) obj2, Integer.valueOf(((Number) obj).intValue()))).n(L9.x_2.a);
    }
}
