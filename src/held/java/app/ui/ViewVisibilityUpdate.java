/*
 * Reacts to each emitted ApiKeyInfo by setting a list's loading indicator and, in some cases,
 * queuing a one-time reveal of its items. invoke goes through create, which carries over the
 * shared ProgressState and RecyclerViewBinding and stores the emitted value. It then runs
 * invokeSuspend, which reads the value's first component as a Boolean and uses ProgressState.level
 * to decide what to show.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.dispatch2.ResultUtils;
import app.ui.binding2.RecyclerViewBinding;
import blueprint.extension.ChannelRegistrar;
import continuations.SuspendLambda;
import core.ApiKeyInfo;
import core.Unit;
import coroutines.context.Continuation2;
import intrinsics.CoroutineSingletons;

public final class ViewVisibilityUpdate extends SuspendLambda implements functions.SuspendFunction2 {
    public final ProgressState state;
    public final RecyclerViewBinding view;
    /**
     * The emitted ApiKeyInfo for this run, set only by create; its first component must be a
     * Boolean or the cast in invokeSuspend fails.
     */
    public Object value;

    public ViewVisibilityUpdate(ProgressState progressState, Continuation2 continuation, RecyclerViewBinding recyclerViewBinding) {
        super(2, continuation);
        this.state = progressState;
        this.view = recyclerViewBinding;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        ApiKeyInfo apiKeyInfo = (ApiKeyInfo) argument;
        ViewVisibilityUpdate viewVisibilityUpdate = (ViewVisibilityUpdate) create((Continuation2) continuation, apiKeyInfo);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored; invoke always returns Unit.
        viewVisibilityUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object argument) {
        ViewVisibilityUpdate viewVisibilityUpdate = new ViewVisibilityUpdate(this.state, continuation, this.view);
        viewVisibilityUpdate.value = argument;
        return viewVisibilityUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ResultUtils.throwOnFailure(result);
        boolean booleanValue = (Boolean) ((ApiKeyInfo) this.value).first;
        int level = this.state.level;
        RecyclerViewBinding recyclerViewBinding = this.view;
        // At level 7 or above the indicator is hidden whatever the flag says; for example, level 7
        // with first == true still calls setLoading(false) and never adds the listener.
        if (level >= 7) {
            recyclerViewBinding.setLoading(false);
        } else {
            recyclerViewBinding.setLoading(booleanValue);
            androidx.lifecycle.x_2 registry = ChannelRegistrar.lifecycleOwnerOf(recyclerViewBinding).lifecycleRegistry;
            runtime.Intrinsics.checkNotNullParameter(registry, "<this>");
            // The reveal is queued only while the lifecycle is RESUMED; the listener's case 0
            // casts the view to EpoxyRecyclerView, so recyclerView must be one.
            if (registry.d == Lifecycle.State.RESUMED) {
                View recyclerView = recyclerViewBinding.recyclerView;
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(0, recyclerView));
            }
        }
        return Unit.INSTANCE;
    }
}
