/*
 * Given a CheckInState, it marks which of the HabitListFragment's loading bindings are activated
 * and passes two numbers per binding to that binding's lottie progress view. A binding counts as
 * active when the state reports isAll or when its viewModel is the very same object as the state.
 * create stores the state on a fresh instance, and invokeSuspend handles every binding in one pass
 * without suspending.
 */
package app.ui;

import app.bible.CheckInState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import functions.SuspendFunction2;
import kotlin.Unit;
import app.dispatch2.ResultKt;
import app.ui.binding2.LoadingBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.y1_2;
import coroutines.context.Continuation2;

import java.util.Collection;

import runtime.Intrinsics;

public final class ActivationCoroutine extends SuspendLambda
    implements SuspendFunction2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // The arguments arrive as (state, continuation) but create takes them in reverse order; a
        // fresh instance is built and run at once on each call.
        return ((ActivationCoroutine)create((Continuation2)obj1, (CheckInState)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        CheckInState checkinstate = (CheckInState)state;
        for (LoadingBinding binding : (Collection<LoadingBinding>)owner.bindings.values())
        {
            boolean flag = checkinstate.isAll();
            int i = 1;
            int j = 0;
            boolean flag1;
            // This is an identity comparison, so an equal but distinct state object does not
            // activate the binding.
            if (!flag && binding.viewModel != checkinstate)
            {
                flag1 = false;
            } else
            {
                flag1 = true;
            }
            // Outcome of the numbers passed below: with isAll, i and j are both 0. An active
            // binding gets i 1 and j 8. An inactive one gets j 20, and i is 9 if its container was
            // activated before and 20 if it was not.
            if (!checkinstate.isAll())
            {
                if (flag1)
                {
                    j = 8;
                } else
                {
                    // Read before setActivated below, so it reports the previous state, which lets
                    // a binding that has just turned inactive get i 9 instead of 20.
                    boolean activated = binding.container.isActivated();
                    j = 20;
                    if (activated != flag1)
                    {
                        i = 9;
                    } else
                    {
                        i = j;
                    }
                }
            } else
            {
                i = j;
            }
            binding.container.setActivated(flag1);
            LottieAnimationView lottie = binding.progressView;
            Intrinsics.checkNotNullExpressionValue(lottie, "lottie");
            y1_2.C(lottie, i, j, 242);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj)
    {
        ActivationCoroutine coroutine = new ActivationCoroutine(owner, continuation2);
        coroutine.state = obj;
        return coroutine;
    }

    public Object state;
    public final HabitListFragment owner;

    public ActivationCoroutine(HabitListFragment progressoverview, Continuation2 continuation2)
    {
        super(2, continuation2);
        owner = progressoverview;
    }
}
