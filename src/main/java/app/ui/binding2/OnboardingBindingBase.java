/*
 * Abstract base for the step header. It holds six views fixed at construction and six mutable
 * values. It declares one setter per value, and OnboardingBinding2 implements each setter by
 * storing the value in its field and setting that field's bit. The binding pass reads these fields
 * directly instead of taking the values as arguments.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import app.bible.Emotion;
import prayer.PrayerStep;

public abstract class OnboardingBindingBase extends BindingRef {
  public boolean loading;

  public boolean visible;

  /**
   * Holds a PrayerStep whose ordinal OnboardingBinding2 compares with the last step, while
   * prayerEmotion holds the Emotion value.
   */
  public PrayerStep emotion;

  public Emotion prayerEmotion;

  public boolean active;

  public boolean enabled;

  public final LottieAnimationView lottieView;

  public final PageIndicatorView pageIndicator;

  public final ImageView backIcon;

  public final TextView titleText;

  public final ImageView nextIcon;

  public final ViewPager2 pager;

  public OnboardingBindingBase(DataBindingComponent _bindingComponent, View _root, LottieAnimationView lottie,
      PageIndicatorView pageIndicator, ImageView backIcon, TextView title, ImageView nextIcon,
      ViewPager2 pager) {
    super(0, _root, _bindingComponent);
    this.lottieView = lottie;
    this.pageIndicator = pageIndicator;
    this.backIcon = backIcon;
    this.titleText = title;
    this.nextIcon = nextIcon;
    this.pager = pager;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setVisible(boolean visible);

  public abstract void setEnabled(boolean enabled);

  public abstract void setEmotion(PrayerStep emotion);

  public abstract void setPrayerEmotion(Emotion prayerEmotion);

  public abstract void setActive(boolean active);
}
