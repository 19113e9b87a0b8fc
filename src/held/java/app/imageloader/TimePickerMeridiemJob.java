/*
 * Reacts to a BlueprintTimePicker value change by reading the picker's hour, minute and meridiem
 * when an update listener is set. create hands the captured picker and LocalTime to each new
 * instance. invoke runs that instance at once and returns Unit.
 */
package app.imageloader;

import blueprint.widget.BlueprintTimePicker;

import continuations.Continuation;

import j$.time.LocalTime;

import base.Unit;

import suspension.CoroutineSingletons;

import suspend.SuspendLambda;

import app.dispatch2.ResultKt;

import functions.SuspendFunction2;

import checks.Intrinsics;

import async.CoroutineScope;

import binders.AnimationBinder;

public final class TimePickerMeridiemJob extends SuspendLambda implements SuspendFunction2 {
    public final BlueprintTimePicker $this_withValue;
    public final LocalTime $value;

    public TimePickerMeridiemJob(BlueprintTimePicker blueprintTimePicker, LocalTime localTime, Continuation continuation) {
        super(2, continuation);
        this.$this_withValue = blueprintTimePicker;
        this.$value = localTime;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TimePickerMeridiemJob(this.$this_withValue, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        TimePickerMeridiemJob job = (TimePickerMeridiemJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BlueprintTimePicker blueprintTimePicker = this.$this_withValue;
        ImageUpdateListener updatedListener = blueprintTimePicker.getUpdatedListener();
        // With no listener the job does nothing; with one, the meridiem is passed through a
        // not-null check.
        if (updatedListener != null) {
            blueprintTimePicker.getHour();
            blueprintTimePicker.getMinute();
            Meridiem meridiem = blueprintTimePicker.getMeridiem();
            ((AnimationBinder) updatedListener).getClass();
            Intrinsics.checkNotNullParameter(meridiem, "meridiem");
        }
        return Unit.INSTANCE;
    }
}
