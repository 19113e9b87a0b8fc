/*
 * Drives a step header made of a Lottie view, back and next icons, a title and a ViewPager2. Each
 * of the six setters stores its value, sets one bit and calls a and i: prayerEmotion 0x1, enabled
 * 0x2, emotion 0x4, visible 0x8, loading 0x10, active 0x20. l routes to these setters by id. f
 * sets 0x80, which matches every mask in b and triggers the one-time styling. b reads and clears
 * the flags, derives the icon states and a title prompt from the current PrayerStep, and writes
 * only the views whose masks match.
 */
package app.ui.binding2;

import binding.BindingRef;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import checkin.CheckInUtils;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;
import listener.ListenerHolder;
import app.bible.Emotion;
import prayer.PrayerStep;
import navigation.NavigationUi;
import animation.AnimationBinder;

public final class OnboardingBinding2 extends OnboardingBindingBase {
  /**
   * Maps one key to slot 7, which the constructor passes on as the page indicator.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  public final FrameLayout frameLayout;

  /**
   * Holds -1 until the constructor's f call sets it to 0x80. Every later access is synchronized on
   * this object.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362259, 7);
  }

  public OnboardingBinding2(View root) {
    this(root, BindingRef.h(root, 8, null, sViewsWithIds));
  }

  private OnboardingBinding2(View root, Object[] bindings) {
    // Slot order: 0 frame, 1 pager, 2 root layout, 3 Lottie view, 4 title, 5 next icon, 6 back
    // icon, 7 page indicator.
    super(null, root, ((LottieAnimationView) bindings[3]), ((PageIndicatorView) bindings[7]), ((ImageView) bindings[6]), ((TextView) bindings[4]), ((ImageView) bindings[5]), ((ViewPager2) bindings[1]));
    this.lottieView.setTag(null);
    this.frameLayout = ((FrameLayout) bindings[0]);
    this.frameLayout.setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[2]);
    this.rootLayout.setTag(null);
    this.backIcon.setTag(null);
    this.titleText.setTag(null);
    this.nextIcon.setTag(null);
    this.pager.setTag(null);
    k(root);
    f();
  }

  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    i();
  }

  @Override
  public final boolean e() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean l(int variableId, Object variable)  {
    boolean variableSet = true;
    if (121 == variableId) {
      setPrayerEmotion((Emotion) variable);
    }
    else if (180 == variableId) {
      // The boolean ids unbox their value, so passing null for any of them throws a
      // NullPointerException.
      setEnabled((boolean) variable);
    }
    else if (123 == variableId) {
      setEmotion((PrayerStep) variable);
    }
    else if (69 == variableId) {
      setVisible((boolean) variable);
    }
    else if (5 == variableId) {
      setLoading((boolean) variable);
    }
    else if (186 == variableId) {
      setActive((boolean) variable);
    }
    else if (88 == variableId) {
      // the listener is accepted but not bound to any view
      ListenerHolder listener = (ListenerHolder) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLoading(boolean loading) {
    this.loading = loading;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    a(5);
    i();
  }
  @Override
  public final void setVisible(boolean visible) {
    this.visible = visible;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    a(69);
    i();
  }
  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    a(180);
    i();
  }
  @Override
  public final void setEmotion(PrayerStep emotion) {
    this.emotion = emotion;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    a(123);
    i();
  }
  @Override
  public final void setPrayerEmotion(Emotion prayerEmotion) {
    this.prayerEmotion = prayerEmotion;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    a(121);
    i();
  }
  @Override
  public final void setActive(boolean active) {
    this.active = active;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    a(186);
    i();
  }

  @Override
  public final void b() {
    Integer size20 = 20;
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    final Emotion prayerEmotion = this.prayerEmotion;
    final boolean enabled = this.enabled;
    final PrayerStep emotion = this.emotion;
    final boolean visible = this.visible;
    final boolean loading = this.loading;
    final boolean active = this.active;
    final int titleColor;
    final int titleSize;
    final int iconTint;
    final int titleStyleAttr;
    // These four resources are nonzero only on the pass after f, and they are used only inside the
    // block gated on 0x80.
    if ((dirtyFlags & 0x80L) != 0) {
        titleColor = 2131100510;
        titleSize = 2131165286;
        iconTint = 2131100519;
        titleStyleAttr = 2130968913;
    }
    else {
        titleColor = 0;
        titleSize = 0;
        iconTint = 0;
        titleStyleAttr = 0;
    }
    // Mask 0xb2 covers active, enabled, loading and the f bit. CheckInUtils.resolveFlags combines
    // the three booleans into the Lottie view's activated state.
    final boolean activated = (dirtyFlags & 0xb2L) != 0 ? CheckInUtils.resolveFlags(active, enabled, loading) : false;

    final boolean writeOrButtonAnimating;
    final boolean backVisible;
    final boolean titleVisible;
    final boolean nextVisible;
    final boolean isEmotionVisible;
    // Mask 0x8d covers prayerEmotion, emotion, visible and the f bit. When none of them changed,
    // every derived flag stays false, and no block that reads those flags runs.
    if ((dirtyFlags & 0x8dL) != 0) {
        if ((dirtyFlags & 0x8cL) != 0) {
                // true while the step is before the last one
                isEmotionVisible = emotion != null && emotion.ordinal() < kotlin.collections.ArraysKt.getLastIndex(PrayerStep.values());
            // Bits 0x800 (a step before the last) and 0x400 (the last step, or a null step) exist
            // only in this local copy. They choose which prompt is built below.
            if((dirtyFlags & 0x8cL) != 0) {
                if(isEmotionVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
                isEmotionVisible = false;
        }
        // Mask 0x85 reacts to emotion, prayerEmotion and f. Back is enabled only for a non-null
        // step before the last one that is not EMOTION with an empty prayerEmotion. For example,
        // EMOTION with an empty prayerEmotion keeps it disabled.
        if ((dirtyFlags & 0x85L) != 0) {
                final boolean titlePartOne;
                if(emotion != null) {
                    titlePartOne = emotion == PrayerStep.AMEN;
                    // A null prayerEmotion combined with a non-null step makes this check throw,
                    // so prayerEmotion must be set before b runs with a step.
                    Intrinsics.checkNotNullParameter(prayerEmotion, "prayerEmotion");
                    if (emotion == PrayerStep.EMOTION && prayerEmotion.isEmpty()
                        || emotion.ordinal() >= kotlin.collections.ArraysKt.getLastIndex(PrayerStep.values())) {
                        backVisible = false;
                    }
                    else {
                        backVisible = true;
                    }
                }
                else {
                    backVisible = false;
                    titlePartOne = false;
                }
            // CheckInUtils.resolveVisible combines whether the step is AMEN with whether back is
            // enabled.
            titleVisible = CheckInUtils.resolveVisible(titlePartOne, backVisible);
        }
        else {
            backVisible = false;
            titleVisible = false;
        }
        if ((dirtyFlags & 0x84L) != 0 && emotion != null) {
            // nextIcon, the previous arrow, is enabled on every step except the first, for example
            // ordinal 0 is disabled and ordinal 2 is enabled.
            nextVisible = emotion.ordinal() > 0;
        }
        else {
            nextVisible = false;
        }
    }
    else {
            backVisible = false;
            isEmotionVisible = false;
            nextVisible = false;
            titleVisible = false;
    }
    // Runs only for a step before the last one. resolvePair combines whether the step is WRITE
    // with whether visible is false, and its result sets 0x200 or 0x100.
    if ((dirtyFlags & 0x800L) != 0) {
            final boolean isThumb = emotion != null && emotion == PrayerStep.WRITE;
            final boolean notVisible = !visible;
            writeOrButtonAnimating = CheckInUtils.resolvePair(isThumb, notVisible);
            if((dirtyFlags & 0x800L) != 0) {
                if(writeOrButtonAnimating) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
    }
    else {
            writeOrButtonAnimating = false;
    }
    // Each prompt resource is nonzero only when its local bit was set above.
    final int prayerPrompt = (dirtyFlags & 0x400L) != 0 ? 2132017711 : 0;
    int responsePrompt = (dirtyFlags & 0x100L) != 0 ? 2132017732 : 0;
    final int takeAction = (dirtyFlags & 0x200L) != 0 ? 2132017746 : 0;
    if ((dirtyFlags & 0x800L) != 0) {
        if (writeOrButtonAnimating) {
            responsePrompt = takeAction;
        }
    }
    else {
        responsePrompt = 0;
    }
    final long stepDirty = dirtyFlags & 0x8cL;
    // Example: a step before the last with resolvePair false sets 0x800 and 0x100, so the title
    // gets the 0x100 prompt. The last step, or a null step, gets the 0x400 prompt. A true result
    // swaps in the 0x200 resource.
    final int prompt = stepDirty != 0 ? ((isEmotionVisible)?(responsePrompt):(prayerPrompt)) : 0;
    // setActivated is only called from API 11 on.
    if ((dirtyFlags & 0xb2L) != 0 && android.os.Build.VERSION.SDK_INT >= 11) {
            this.lottieView.setActivated(activated);
    }
    // One-time styling on the f pass: a flag on the root layout, the boxed 20 for two back icon
    // sizes, icon tints, the title's color, style and size, and an offscreen page limit of 4.
    if ((dirtyFlags & 0x80L) != 0) {
            final ConstraintLayout layout = this.rootLayout;
            final Boolean trueValue = Boolean.TRUE;
            ViewPropertyBinder.bindProperties(layout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, trueValue, null, null, null);
            ViewPropertyBinder.bindProperties(this.backIcon, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, size20, null, null, null, null, null, null, size20, null, null, null, null, null,
                    null);
            AnimationBinder.bindView(this.backIcon, trueValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.backIcon, iconTint);
            AnimationBinder.bindView(this.titleText, trueValue, null, titleColor, null, null, titleStyleAttr, null, null, titleSize, null, null, null, null, null, null, null);
            AnimationBinder.bindView(this.nextIcon, trueValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.nextIcon, iconTint);
            this.pager.setOffscreenPageLimit(4);
    }
    if ((dirtyFlags & 0x85L) != 0) {
            this.backIcon.setEnabled(backVisible);
            // Step and prayerEmotion changes (mask 0x85) update backIcon, the next arrow, and the
            // title visibility together.
            this.titleText.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(titleVisible));
            if(android.os.Build.VERSION.SDK_INT >= 11) {
                this.backIcon.setActivated(backVisible);
            }
    }
    // The title is rebound on every step, visible or f change, even when the prompt resolves to 0.
    if (stepDirty != 0) {
            NavigationUi.bindText(this.titleText, null, prompt, null, null);
    }
    // A null step leaves the next icon disabled and not activated.
    if ((dirtyFlags & 0x84L) != 0) {
                this.nextIcon.setEnabled(nextVisible);
            if(android.os.Build.VERSION.SDK_INT >= 11) {
                this.nextIcon.setActivated(nextVisible);
            }
    }
  }

}
