/*
 * A coroutine body that makes the pager in a binding rebuild its pages each time a Book value
 * arrives. invoke uses the book only as the trigger: it creates a fresh instance from the stored
 * binding and runs invokeSuspend at once, and that call never suspends.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding2.PagerBinding;

import blueprint.extension.ChannelRegistrar;
import app.bible.Book;

public final class PagerRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerBinding binding;

    public PagerRefreshContinuation(PagerBinding pagerBinding, Continuation continuation2) {
        super(2, continuation2);
        this.binding = pagerBinding;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        return new PagerRefreshContinuation(this.binding, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewPager2 viewPager = this.binding.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        // getAdapter is used without a check, so this must run only after the pager has an
        // adapter; notifyDataSetChanged tells the adapter that every item may have changed.
        viewPager.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Book book = (Book) obj;
        PagerRefreshContinuation pagerRefreshContinuation = (PagerRefreshContinuation) create((Continuation) obj2, book);
        Unit unit = Unit.INSTANCE;
        pagerRefreshContinuation.invokeSuspend(unit);
        return unit;
    }
}
