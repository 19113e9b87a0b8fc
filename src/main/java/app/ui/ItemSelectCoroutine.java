/*
 * Given an integer index, it looks up the ColorScheme at that position in the ShareImageFragment's
 * saveState list and sets it as the selector's item. invoke unboxes the number, create copies the
 * fragment and selector into a fresh instance that holds the index, and invokeSuspend does the
 * lookup once without suspending.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.bible.ColorScheme;
import app.ui.binding2.PlayerControlsBinding;
import iv.dradatia.ui.dest.ShareImageFragment;

import java.util.List;

public final class ItemSelectCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object>
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Any boxed Number is accepted; intValue truncates, so 2.7 selects position 2.
        return ((ItemSelectCoroutine)create((Continuation)obj1, ((Number)obj).intValue())).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = index;
        // The list is read at run time, not at creation; an index outside 0 to size−1 throws
        // IndexOutOfBoundsException from List.get.
        ColorScheme colorscheme = (ColorScheme)((List)fragment.saveState.getValue()).get(i);
        selector.setItem(colorscheme);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj)
    {
        ItemSelectCoroutine coroutine = new ItemSelectCoroutine(continuation2, fragment, selector);
        coroutine.index = ((Number)obj).intValue();
        return coroutine;
    }

    public int index;
    public final PlayerControlsBinding selector;
    public final ShareImageFragment fragment;

    public ItemSelectCoroutine(Continuation continuation2, ShareImageFragment fragment, PlayerControlsBinding player)
    {
        super(2, continuation2);
        selector = player;
        this.fragment = fragment;
    }
}
