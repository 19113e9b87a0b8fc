/*
 * Abstract base for pager controls: it holds the animation view, page indicator, previous and next
 * buttons, counter text and ViewPager2 passed by the subclass. It also holds four boolean fields
 * and a page mode that the subclass's executeBindings reads. The five abstract setters are the
 * entry points a subclass implements to store those values, mark dirty bits and request a rebind.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import pages.PageMode;

public abstract class PlayerControlsBinding3 extends binding.BindingRef {
    public final LottieAnimationView animation;
    public boolean autoPlay;
    public final TextView counter;
    public boolean hasNext;
    public boolean hasPrevious;
    public boolean muted;
    public final ImageView nextButton;
    public final PageIndicatorView pageIndicator;
    public final ViewPager2 pager;
    public final ImageView prevButton;
    public PageMode playMode;

    public PlayerControlsBinding3(DataBindingComponent dataBindingComponent, View view, LottieAnimationView animation, PageIndicatorView pageIndicator, ImageView prevButton, TextView counter, ImageView nextButton, ViewPager2 pager) {
        super(0, view, dataBindingComponent);
        this.animation = animation;
        this.pageIndicator = pageIndicator;
        this.prevButton = prevButton;
        this.counter = counter;
        this.nextButton = nextButton;
        this.pager = pager;
    }

    public abstract void setAutoPlay(boolean z);

    public abstract void setHasNext(boolean z);

    public abstract void setHasPrevious(boolean z);

    public abstract void setMuted(boolean z);

    public abstract void setPlayMode(PageMode mode);
}
