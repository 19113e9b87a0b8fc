package app.ui;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.OnboardingBinding4;
import app.ui.binding2.OnboardingBindingBase;
import app.ui.binding2.PlayerControlsBinding3;

import iv.dradatia.ui.dest.CheckInFragment;
import iv.dradatia.ui.dest.NightPrayerFragment;
import iv.dradatia.ui.dest.TodayDevotionFragment;

public final class ActionCallback implements Y9.c_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kinds 0, 1 and 2 share one rule: obj2 is the new checked state. Checking plays frames 0 to
     * 28, but only when the binding flag allows it. Unchecking always plays frames 28 to 43. In
     * both cases the state is stored with second argument false.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                OnboardingBinding4 onboardingBinding4 = (OnboardingBinding4) target;
                CheckInFragment checkInFragment = (CheckInFragment) argument;
                Boolean bool = (Boolean) obj;
                if (((Boolean) obj2).booleanValue()) {
                    if (onboardingBinding4.showArrow) {
                        LottieAnimationView lottieAnimationView = onboardingBinding4.lottieView;
                        lottieAnimationView.e(0, 28);
                        lottieAnimationView.d();
                        checkInFragment.getSessionViewModel().setChecked(true, false);
                    }
                } else {
                    LottieAnimationView lottieAnimationView2 = onboardingBinding4.lottieView;
                    lottieAnimationView2.e(28, 43);
                    lottieAnimationView2.d();
                    checkInFragment.getSessionViewModel().setChecked(false, false);
                }
                return L9.x_2.a;
            case 1:
                OnboardingBindingBase onboardingBindingBase = (OnboardingBindingBase) target;
                NightPrayerFragment nightPrayerFragment = (NightPrayerFragment) argument;
                Boolean bool2 = (Boolean) obj;
                if (((Boolean) obj2).booleanValue()) {
                    if (onboardingBindingBase.visible) {
                        LottieAnimationView lottieAnimationView3 = onboardingBindingBase.lottieView;
                        lottieAnimationView3.e(0, 28);
                        lottieAnimationView3.d();
                        nightPrayerFragment.getPrayerViewModel().setChecked(true, false);
                    }
                } else {
                    LottieAnimationView lottieAnimationView4 = onboardingBindingBase.lottieView;
                    lottieAnimationView4.e(28, 43);
                    lottieAnimationView4.d();
                    nightPrayerFragment.getPrayerViewModel().setChecked(false, false);
                }
                return L9.x_2.a;
            case 2:
                PlayerControlsBinding3 playerControlsBinding3 = (PlayerControlsBinding3) target;
                TodayDevotionFragment todayDevotionFragment = (TodayDevotionFragment) argument;
                Boolean bool3 = (Boolean) obj;
                if (((Boolean) obj2).booleanValue()) {
                    if (playerControlsBinding3.hasPrevious) {
                        LottieAnimationView lottieAnimationView5 = playerControlsBinding3.animation;
                        lottieAnimationView5.e(0, 28);
                        lottieAnimationView5.d();
                        todayDevotionFragment.getDevotionVm().setChecked(true, false);
                    }
                } else {
                    LottieAnimationView lottieAnimationView6 = playerControlsBinding3.animation;
                    lottieAnimationView6.e(28, 43);
                    lottieAnimationView6.d();
                    todayDevotionFragment.getDevotionVm().setChecked(false, false);
                }
                return L9.x_2.a;
            default:
                P9.i_2[] coroutineContextArr = (P9.i_2[]) target;
                Z9.t_2 intRef = (Z9.t_2) argument;
                L9.x_2 unit = (L9.x_2) obj;
                P9.g_2 element = (P9.g_2) obj2;
                Z9.j_2.f(unit, "<unused var>");
                Z9.j_2.f(element, "element");
                // Fills the array in fold order; intRef is the next free slot and must start at 0.
                // The array must have room for every element folded in.
                coroutineContextArr[intRef.a++] = element;
                return L9.x_2.a;
        }
    }
}
