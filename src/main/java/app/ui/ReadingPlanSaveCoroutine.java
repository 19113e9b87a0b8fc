/*
 * A two-argument suspend lambda that copies the view model's current title onto a night-prayer
 * binding each time it runs. The Unit value it receives is only cast and then dropped, so every
 * run reads the title afresh from the view model and not from its input.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.NightPrayerBindingBase;
import app.bible.ui.NightPrayerViewModel;

public final class ReadingPlanSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NightPrayerBindingBase binding;
    public final NightPrayerViewModel viewModel;

    public ReadingPlanSaveCoroutine(NightPrayerBindingBase nightPrayerBindingBase, NightPrayerViewModel nightPrayerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.binding = nightPrayerBindingBase;
        this.viewModel = nightPrayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or null, or the cast throws ClassCastException.
        ReadingPlanSaveCoroutine coroutine = (ReadingPlanSaveCoroutine) create((Continuation) obj2, (Unit) obj);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        return new ReadingPlanSaveCoroutine(this.binding, this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the title is read.
        ResultKt.throwOnFailure(obj);
        String it = this.viewModel.getTitle();
        this.binding.setTitle(it);
        return Unit.INSTANCE;
    }
}
