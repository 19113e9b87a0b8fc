/*
 * When run, it takes the view held by the DataHolder, passes it through
 * SubscriptionGate.hideIfSubscribed and binds the returned view to the AdWrapperBinding. The
 * invoke argument is dropped by create, so every run does the same work, and it finishes without
 * suspending.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;
import android.view.View;
import app.ui.binding2.AdWrapperBinding;
import blueprint.extension.DataHolder;

public final class ViewAttachCoroutine2 extends SuspendLambda
    implements Function2<Object, Object, Object>
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ViewAttachCoroutine2)create((Continuation)obj1, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Provider provider = SubscriptionGate.defaultProvider;
        // The holder's value is read at run time and cast to View, so any other type throws
        // ClassCastException before bindView is reached.
        View view = SubscriptionGate.hideIfSubscribed((View)holder.getValue());
        binder.bindView(view);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj)
    {
        return new ViewAttachCoroutine2(binder, holder, continuation2);
    }

    public final AdWrapperBinding binder;
    public final DataHolder holder;

    public ViewAttachCoroutine2(AdWrapperBinding adwrapper, DataHolder pe1, Continuation continuation2)
    {
        super(2, continuation2);
        binder = adwrapper;
        holder = pe1;
    }
}
