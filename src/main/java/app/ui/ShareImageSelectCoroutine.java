/*
 * Given an integer index, it passes the fragment's colors entry at that index to the selector's
 * setMax, in one step without suspending. create copies the fragment and selector into a fresh
 * instance that holds the index, and invoke runs that instance at once.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.PlayerControlsBinding;
import iv.dradatia.ui.dest.ShareImageFragment;

public final class ShareImageSelectCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object>
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Any boxed Number is accepted and truncated by intValue, so 3.9 reads position 3.
        return ((ShareImageSelectCoroutine)create((Continuation)obj1, ((Number)obj).intValue())).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = index;
        // The array is read at run time; with five colors, index 5 or a negative index throws
        // ArrayIndexOutOfBoundsException.
        selector.setMax(fragment.colors[i]);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj)
    {
        ShareImageSelectCoroutine coroutine = new ShareImageSelectCoroutine(continuation2, fragment, selector);
        coroutine.index = ((Number)obj).intValue();
        return coroutine;
    }

    public int index;
    public final PlayerControlsBinding selector;
    public final ShareImageFragment fragment;

    public ShareImageSelectCoroutine(Continuation continuation2, ShareImageFragment fragment, PlayerControlsBinding player)
    {
        super(2, continuation2);
        selector = player;
        this.fragment = fragment;
    }
}
