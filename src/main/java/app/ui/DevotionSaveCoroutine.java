/*
 * Defines a suspend lambda that, when run in a coroutine scope, installs a click listener on the
 * binding's frame. The listener is a ClickHandler built from the two DailyDevotionAmen values and
 * the fragment, with selector 4. The body does no suspending work and returns Unit.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import iv.dradatia.db.DailyDevotionAmen;

import app.ui.binding2.AdWrapperBaseBinding;
import blueprint.extension.ChannelRegistrar;
import coroutines.impl.SuspendLambda;

public final class DevotionSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdWrapperBaseBinding binding;
    public final DailyDevotionAmen amen;
    public final DevotionDetailFragment fragment;
    public final DailyDevotionAmen amen2;

    public DevotionSaveCoroutine(AdWrapperBaseBinding adWrapperBaseBinding, DailyDevotionAmen dailyDevotionAmen, DevotionDetailFragment devotionDetailFragment, DailyDevotionAmen dailyDevotionAmen2, Continuation continuation) {
        super(2, continuation);
        this.binding = adWrapperBaseBinding;
        this.amen = dailyDevotionAmen;
        this.fragment = devotionDetailFragment;
        this.amen2 = dailyDevotionAmen2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DevotionSaveCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies all four captured values into the new instance. The scope argument is ignored, so
        // every run uses the same binding, amens and fragment.
        return new DevotionSaveCoroutine(binding, amen, fragment, amen2, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each run replaces any listener set earlier on the frame, because an Android view holds
        // only one click listener.
        binding.frame.setOnClickListener(new ClickHandler(amen, fragment, amen2, 4));
        return Unit.INSTANCE;
    }
}
