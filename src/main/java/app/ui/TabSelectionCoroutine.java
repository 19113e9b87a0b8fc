/*
 * Updates the emotion tabs of a BookmarkFragment for a newly selected Emotion. For each tab
 * binding in owner.tabBindings, it decides whether the tab is active and picks a from/to frame
 * pair. It then sets the root view's activated flag and passes the pair, with the tab's lottie
 * view, to y1_2.C.
 */
package app.ui;

import suspending.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.gms.internal.measurement.y1_2;

import java.util.Collection;

import app.bible.Emotion;

import app.ui.binding2.LottieTextBinding;

import kotlin.Unit;

import app.dispatch2.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

public final class TabSelectionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object state;
    public final BookmarkFragment owner;

    public TabSelectionCoroutine(BookmarkFragment lottieTabsBinding, Continuation2 continuation) {
        super(2, continuation);
        this.owner = lottieTabsBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabSelectionCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        TabSelectionCoroutine tabSelectionCoroutine = new TabSelectionCoroutine(owner, continuation);
        tabSelectionCoroutine.state = obj;
        return tabSelectionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Emotion emotion = (Emotion) state;
        for (LottieTextBinding lottieTextBinding : (Collection<LottieTextBinding>) owner.tabBindings.values()) {
            boolean all = emotion.isAll();
            int from = 1;
            int to = 0;
            boolean active;
            // A tab is active when emotion.isAll() is true or when the emotion equals the tab's
            // own emotion.
            if (!all && lottieTextBinding.emotion != emotion) {
                active = false;
            } else {
                active = true;
            }
            // The resulting pairs are as follows. isAll gives 0 to 0 for every tab. The matching
            // tab gets 1 to 8. A tab that was activated and now is not gets 9 to 20, and a tab
            // that was already inactive gets 20 to 20.
            if (!emotion.isAll()) {
                if (active) {
                    to = 8;
                } else {
                    // This is read before setActivated below, so it holds the tab's previous
                    // state. Moving setActivated above this read would always see false and turn 9
                    // to 20 into 20 to 20.
                    boolean activated = lottieTextBinding.root.isActivated();
                    to = 20;
                    if (activated != active) {
                        from = 9;
                    } else {
                        from = to;
                    }
                }
            } else {
                from = to;
            }
            lottieTextBinding.root.setActivated(active);
            LottieAnimationView lottieAnimationView = lottieTextBinding.lottie;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottie");
            y1_2.C(lottieAnimationView, from, to, 242);
        }
        return Unit.INSTANCE;
    }
}
