/*
 * Abstract binding base that keeps one LottieAnimationView for its subclass and passes the root
 * view, the component and 0 to BindingRef.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedIconBinding extends BindingRef {

  public final LottieAnimationView animationView;

  public AnimatedIconBinding(DataBindingComponent component,
      View root, LottieAnimationView animationView) {
    super(0, root, component);
    this.animationView = animationView;
  }
}
