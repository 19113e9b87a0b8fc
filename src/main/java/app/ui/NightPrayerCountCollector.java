/*
 * Coroutine body that reacts to each list emitted by a collected flow. `invoke` makes a fresh copy
 * of this collector through `create`, stores the emitted list on the copy and runs `invokeSuspend`
 * on it at once. That step computes a count and installs a click listener on the title text. The
 * count adds one when the current prayer's id is 0, so 3 stored entries plus an unsaved current
 * prayer give 4. Each emission replaces the listener, and its new BooleanRef starts at true again.
 */
package app.ui;

import iv.dradatia.ui.dest.NightPrayerFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import coroutines.impl.SuspendLambda;

import app.ui.binding2.OnboardingBindingBase;

import blueprint.extension.ChannelRegistrar;

public final class NightPrayerCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by `create`. The instance the collector was first built as never
     * holds a value here.
     */
    public Object collectedValue;
    public final NightPrayerFragment fragment;
    public final OnboardingBindingBase binding;

    public NightPrayerCountCollector(Continuation completion, NightPrayerFragment fragment, OnboardingBindingBase binding) {
        super(2, completion);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        List list = (List) value;
        // The work runs on a new copy, not on this instance, so the original collector can be
        // invoked again for the next emission.
        NightPrayerCountCollector collector = (NightPrayerCountCollector) create((Continuation) continuation, list);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object collectedValue) {
        NightPrayerCountCollector collector = new NightPrayerCountCollector(completion, fragment, binding);
        collector.collectedValue = collectedValue;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.collectedValue;
        NightPrayerFragment fragment = this.fragment;
        boolean isZeroCount;
        // An id of 0 marks a prayer that is not yet among the listed entries, which is why one is
        // added to the count below.
        if (fragment.getViewModel().getCurrentPrayer().id == 0L) {
            isZeroCount = true;
        } else {
            isZeroCount = false;
        }
        OnboardingBindingBase binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        int count = isZeroCount ? list.size() + 1 : list.size();
        // Starts true and is shared with the click listener, which can change it across clicks on
        // the count view.
        Ref.BooleanRef holder = new Ref.BooleanRef();
        holder.element = true;
        binding.titleText.setOnClickListener(new AmenClickListener(binding, holder, binding, fragment, binding, isZeroCount, count));
        return Unit.INSTANCE;
    }
}
