/*
 * Binds a CheckInState to a Lottie progress view and a message text view. The constructor takes
 * three slots from BindingRef.h, clears the tags of those views and calls f, which sets bit 0x2.
 * setViewModel, called directly or through l with id 23, stores the model and sets bit 0x1. b
 * reads and clears the flags under the lock. If either bit was set, it picks an animation resource
 * and a message resource from the model's ordinal and applies both.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import app.bible.CheckInState;
import navigation.NavigationUi;

public final class LoadingBinding extends BindingRef {
  public static final int NO_VIEW_IDS;

  public CheckInState viewModel;

  public final LottieAnimationView progressView;

  /**
   * setViewModel sets bit 0x1 and f sets bit 0x2; b consumes both through the mask 0x3.
   */
  public long mDirtyFlags;

  public final TextView messageView;

  /** The row's root, as the check-in's choice collector (app.ui.ActivationCoroutine) reads it. */
  public final View container;

  static {
    NO_VIEW_IDS = 0;
  }

  public LoadingBinding(View root) {
    this(root, BindingRef.h(root, 3, null, null));
  }

  private LoadingBinding(View root, Object[] bindings) {
    super(0, root, null);
    this.progressView = ((LottieAnimationView) bindings[1]);
    this.container = root;
    // The f call at the end of this constructor overwrites this value with 0x2.
    mDirtyFlags = -1L;
    this.progressView.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.messageView = ((TextView) bindings[2]);
    this.messageView.setTag(null);
    k(root);
    f();
  }

  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (23 == variableId) {
      setViewModel((CheckInState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(CheckInState viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    a(23);
    i();
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    final CheckInState viewModel = this.viewModel;
    final long stateDirty = dirtyFlags & 0x3L;
    int animationRes = 0;
    final int messageRes;
    // animation and message are picked by the state's ordinal
    if (stateDirty != 0 && viewModel != null) {
        final int ordinal = viewModel.ordinal();
        // Only ordinals 1 and 2 map to a message and an animation. For example, ordinal 0 or a
        // null model leaves both resources at 0.
        messageRes = ordinal != 1 ? (ordinal != 2 ? 0 : 2132017758) : 2132017734;
        final int animationOrdinal = viewModel.ordinal();
        if (animationOrdinal != 1) {
            if (animationOrdinal == 2) {
                animationRes = 2131951633;
            }
        }
        else {
            animationRes = 2131951634;
        }
    }
    else {
        messageRes = 0;
    }

    // This also runs for a null model, in which case both the animation view and the text view
    // receive resource 0.
    if (stateDirty != 0) {
            animation.AnimationBinder.setLottieAnimation(this.progressView, animationRes, null, null, null, null, null, null);
            NavigationUi.setTextResource(this.messageView, messageRes);
    }
  }

}
