package blueprint.extension;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that asks the controller to rebuild its models for the stored position.
 */
public final class DelayedModelBuildCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlueprintEpoxyController controller;
    public int modelPosition;

    public DelayedModelBuildCoroutine(BlueprintEpoxyController blueprintEpoxyController, Continuation continuation) {
        super(2, continuation);
        this.controller = blueprintEpoxyController;
    }

    @Override
    public final Object n(Object obj) {
        ResultKt.throwOnFailure(obj);
        BlueprintEpoxyController.access$requestDelayedModelBuild$s204074113(this.controller, this.modelPosition);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        DelayedModelBuildCoroutine delayedModelBuildCoroutine = new DelayedModelBuildCoroutine(this.controller, continuation);
        // The position is carried on the new instance, not the shared one, so concurrent calls
        // cannot overwrite each other's argument.
        delayedModelBuildCoroutine.modelPosition = ((Number) obj).intValue();
        return delayedModelBuildCoroutine;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Creates a fresh instance for every call and runs it to completion at once.
        return ((DelayedModelBuildCoroutine) l((Continuation) obj2, Integer.valueOf(((Number) obj).intValue()))).n(Unit.INSTANCE);
    }
}
