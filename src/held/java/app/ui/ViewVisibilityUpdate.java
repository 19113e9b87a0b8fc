package app.ui;


import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.dispatch2.ResultUtils;
import app.ui.binding2.RecyclerViewBinding;
import blueprint.extension.ChannelRegistrar;
import core.ApiKeyInfo;

/**
 * Updates a recycler's loading indicator from the boolean in an emitted pair, unless the progress
 * level is high enough.
 */
public final class ViewVisibilityUpdate extends SuspendLambda implements Function2 {
    public final ProgressState state;
    public final RecyclerViewBinding view;
    public Object value;

    public ViewVisibilityUpdate(ProgressState progressState, Continuation continuation, RecyclerViewBinding recyclerViewBinding) {
        super(2, continuation);
        this.state = progressState;
        this.view = recyclerViewBinding;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        ApiKeyInfo apiKeyInfo = (ApiKeyInfo) argument;
        ViewVisibilityUpdate viewVisibilityUpdate = (ViewVisibilityUpdate) create((Continuation) continuation, apiKeyInfo);
        Unit unit = Unit.INSTANCE;
        viewVisibilityUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object argument) {
        ViewVisibilityUpdate viewVisibilityUpdate = new ViewVisibilityUpdate(this.state, continuation, this.view);
        viewVisibilityUpdate.value = argument;
        return viewVisibilityUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        boolean booleanValue = (Boolean) ((ApiKeyInfo) this.value).first;
        int level = this.state.level;
        RecyclerViewBinding recyclerViewBinding = this.view;
        // From level 7 upward the loading indicator is always off, whatever the emitted value is.
        if (level >= 7) {
            recyclerViewBinding.setLoading(false);
        } else {
            recyclerViewBinding.setLoading(booleanValue);
            LifecycleRegistry registry = (LifecycleRegistry) ChannelRegistrar.lifecycleOwnerOf(recyclerViewBinding).getLifecycle();
            Intrinsics.checkNotNullParameter(registry, "<this>");
            // Items are revealed only while the owner is resumed; otherwise a listener would wait
            // for a layout pass that may never come.
            if (registry.d == Lifecycle.State.RESUMED) {
                View recyclerView = recyclerViewBinding.recyclerView;
                // One-shot listener: case 0 removes itself, then reveals items.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(0, recyclerView));
            }
        }
        return Unit.INSTANCE;
    }
}
