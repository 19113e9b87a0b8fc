package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding2.PagerBinding;

import coroutines.context.Continuation2;

import functions.SuspendFunction2;
import coroutines.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.ResultKt;
import core.Unit;
import runtime.Intrinsics;
import blueprint.extension.ChannelRegistrar;
import app.bible.BibleBook;

public final class PagerRefreshContinuation extends SuspendLambda implements SuspendFunction2 {
    public final PagerBinding binding;

    public PagerRefreshContinuation(PagerBinding pagerBinding, Continuation2 continuation2) {
        super(2, continuation2);
        this.binding = pagerBinding;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new PagerRefreshContinuation(this.binding, continuation2);
    }

    /**
     * The emitted book itself is unused; any emission just makes the pager rebind its pages.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewPager2 viewPager = this.binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        ChannelRegistrar.notifyChanged(viewPager);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BibleBook book = (BibleBook) obj;
        PagerRefreshContinuation pagerRefreshContinuation = (PagerRefreshContinuation) create((Continuation2) obj2, book);
        Unit unit = Unit.INSTANCE;
        pagerRefreshContinuation.invokeSuspend(unit);
        return unit;
    }
}
