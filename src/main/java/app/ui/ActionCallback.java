/*
 * Combines four two-argument callbacks in one class, with kind picking the callback and target and
 * argument holding its objects. Kinds 0, 1 and 2 react to a checked state passed as the second
 * argument. On true, and only if the binding's flag is set, they play frames 0 to 28 of the
 * binding's Lottie view and record true in the fragment's view model. On false they play frames 28
 * to 43 and record false. Any other kind appends each coroutine context element it receives to an
 * array, at a counter's position. Every branch returns Unit.
 */
package app.ui;


import kotlin.jvm.internal.Ref;
import kotlin.coroutines.CoroutineContext.Element;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.OnboardingBinding4;
import app.ui.binding2.OnboardingBindingBase;
import app.ui.binding2.PlayerControlsBinding3;

import iv.dradatia.ui.dest.CheckInFragment;
import iv.dradatia.ui.dest.NightPrayerFragment;
import iv.dradatia.ui.dest.TodayDevotionFragment;

public final class ActionCallback implements Function2 {
    /**
     * Chooses the branch in invoke: 0 pairs an OnboardingBinding4 with a CheckInFragment, 1 an
     * OnboardingBindingBase with a NightPrayerFragment, 2 a PlayerControlsBinding3 with a
     * TodayDevotionFragment, and any other value a CoroutineContext array with an IntRef. A
     * mismatch fails with ClassCastException at the first cast.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes target before kind, unlike the field order, so callers pass the object first.
     */
    public ActionCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                OnboardingBinding4 onboardingBinding4 = (OnboardingBinding4) target;
                CheckInFragment checkInFragment = (CheckInFragment) argument;
                Boolean bool = (Boolean) obj;
                // The second argument is the new state; a null there throws NullPointerException
                // when unboxed, and a non-Boolean fails the cast.
                if (((Boolean) obj2).booleanValue()) {
                    if (onboardingBinding4.showArrow) {
                        LottieAnimationView lottieAnimationView = onboardingBinding4.lottieView;
                        // The two frame ranges meet at frame 28, so a true call followed by a
                        // false call plays the animation through without a jump.
                        lottieAnimationView.setMinAndMaxFrame(0, 28);
                        lottieAnimationView.playAnimation();
                        checkInFragment.getSessionViewModel().setChecked(true, false);
                    }
                } else {
                    LottieAnimationView lottieAnimationView2 = onboardingBinding4.lottieView;
                    lottieAnimationView2.setMinAndMaxFrame(28, 43);
                    lottieAnimationView2.playAnimation();
                    checkInFragment.getSessionViewModel().setChecked(false, false);
                }
                return Unit.INSTANCE;
            // Same steps as kind 0, gated by the visible flag and recorded in the prayer view
            // model.
            case 1:
                OnboardingBindingBase onboardingBindingBase = (OnboardingBindingBase) target;
                NightPrayerFragment nightPrayerFragment = (NightPrayerFragment) argument;
                Boolean bool2 = (Boolean) obj;
                if (((Boolean) obj2).booleanValue()) {
                    if (onboardingBindingBase.visible) {
                        LottieAnimationView lottieAnimationView3 = onboardingBindingBase.lottieView;
                        lottieAnimationView3.setMinAndMaxFrame(0, 28);
                        lottieAnimationView3.playAnimation();
                        nightPrayerFragment.getPrayerViewModel().setChecked(true, false);
                    }
                } else {
                    LottieAnimationView lottieAnimationView4 = onboardingBindingBase.lottieView;
                    lottieAnimationView4.setMinAndMaxFrame(28, 43);
                    lottieAnimationView4.playAnimation();
                    nightPrayerFragment.getPrayerViewModel().setChecked(false, false);
                }
                return Unit.INSTANCE;
            // Same steps as kind 0, gated by hasPrevious and recorded in the devotion view model.
            case 2:
                PlayerControlsBinding3 playerControlsBinding3 = (PlayerControlsBinding3) target;
                TodayDevotionFragment todayDevotionFragment = (TodayDevotionFragment) argument;
                Boolean bool3 = (Boolean) obj;
                if (((Boolean) obj2).booleanValue()) {
                    if (playerControlsBinding3.hasPrevious) {
                        LottieAnimationView lottieAnimationView5 = playerControlsBinding3.animation;
                        lottieAnimationView5.setMinAndMaxFrame(0, 28);
                        lottieAnimationView5.playAnimation();
                        todayDevotionFragment.getDevotionVm().setChecked(true, false);
                    }
                } else {
                    LottieAnimationView lottieAnimationView6 = playerControlsBinding3.animation;
                    lottieAnimationView6.setMinAndMaxFrame(28, 43);
                    lottieAnimationView6.playAnimation();
                    todayDevotionFragment.getDevotionVm().setChecked(false, false);
                }
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.CoroutineContext[] coroutineContextArr = (kotlin.coroutines.CoroutineContext[]) target;
                Ref.IntRef intRef = (Ref.IntRef) argument;
                Unit unit = (Unit) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // Post-increment writes at the current count and then advances it. With the
                // counter at 2, the element lands in slot 2 and the counter becomes 3, so the
                // array needs a slot for every element passed in.
                coroutineContextArr[intRef.element++] = element;
                return Unit.INSTANCE;
        }
    }
}
