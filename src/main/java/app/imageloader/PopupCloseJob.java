/*
 * Dismisses the popup held by an ImageViewLifecycleHolder when there is one and it is showing.
 * create passes the captured holder to each new instance, and invoke runs that instance at once
 * and returns Unit. The holder's popup field is read when the job runs, not when it is created.
 */
package app.imageloader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import app.dispatch2.ResultKt;

import functions.SuspendFunction2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.appcompat.view.menu.MenuPopupHelper;

public final class PopupCloseJob extends SuspendLambda implements SuspendFunction2 {
    public final ImageViewLifecycleHolder $this_with;

    public PopupCloseJob(ImageViewLifecycleHolder imageViewLifecycleHolder, Continuation continuation) {
        super(2, continuation);
        this.$this_with = imageViewLifecycleHolder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PopupCloseJob(this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PopupCloseJob popupCloseJob = (PopupCloseJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        popupCloseJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MenuPopupHelper popup = this.$this_with.popup;
        // A null popup is skipped, and a popup that is not showing is left as it is.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return Unit.INSTANCE;
    }
}
