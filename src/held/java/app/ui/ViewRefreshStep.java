package app.ui;

import android.view.View;

import app.ui.binding2.MusicCardBindingBase;
import com.google.android.gms.internal.ads.pe;
import common.Unit;
import coroutines.context.Continuation2;
import functions.SuspendFunction2;
import internal.SuspendLambda;
import app.dispatch2.ResultKt;
import app.dradatia.tasks.SubscriptionGate;

/**
 * Sets the card view to whatever the subscription gate returns for the holder's view.
 */
public final class ViewRefreshStep extends SuspendLambda implements SuspendFunction2 {
    public final MusicCardBindingBase $binding;
    public final pe $holder;

    public ViewRefreshStep(MusicCardBindingBase binding, pe holder, Continuation2 continuation2) {
        super(2, continuation2);
        this.$binding = binding;
        this.$holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The emitted value is ignored; each emission only re-runs the card update.
        ViewRefreshStep viewRefreshStep = (ViewRefreshStep) this.create((Continuation2) continuation, obj);
        Unit unit = Unit.INSTANCE;
        viewRefreshStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ViewRefreshStep(this.$binding, this.$holder, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$binding.setCardView(SubscriptionGate.hideIfSubscribed(((View) this.$holder.c)));
        return Unit.INSTANCE;
    }
}
