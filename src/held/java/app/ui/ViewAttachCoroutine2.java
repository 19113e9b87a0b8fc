package app.ui;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;
import suspension.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.SuspendFunction2;
import core.Unit;
import android.view.View;
import app.dispatch2.ResultKt;
import app.ui.binding2.AdWrapperBinding;
import com.google.android.gms.internal.ads.pe;
import coroutines.context.Continuation2;

/**
 * Ignores its argument and rebinds the wrapped view each time it is invoked.
 */
public final class ViewAttachCoroutine2 extends SuspendLambda
    implements SuspendFunction2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ViewAttachCoroutine2)create((Continuation2)obj1, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Provider provider = SubscriptionGate.PREFIX;
        // The view is passed through the subscription check first, so the binding receives its
        // result rather than the raw view.
        View view = SubscriptionGate.hideIfSubscribed((View)holder.c);
        binder.bindView(view);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj)
    {
        // The incoming value is dropped, because the work depends only on captured fields.
        return new ViewAttachCoroutine2(binder, holder, continuation2);
    }

    public final AdWrapperBinding binder;
    public final pe holder;

    public ViewAttachCoroutine2(AdWrapperBinding adwrapper, pe pe1, Continuation2 continuation2)
    {
        super(2, continuation2);
        binder = adwrapper;
        holder = pe1;
    }
}
