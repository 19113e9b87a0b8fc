package app.ui.binding2;

import binding.BindingRef;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;


/**
 * Base binding for onboarding: a page indicator, an included back-button frame and the pager it
 * tracks.
 */
public abstract class OnboardingBaseBinding extends BindingRef {
    public final ContentFrameBinding backButton;
    public final PageIndicatorView indicator;
    public final ViewPager2 pager;

    public OnboardingBaseBinding(DataBindingComponent dataBindingComponent, View view, PageIndicatorView pageIndicatorView, ContentFrameBinding contentFrameBinding, ViewPager2 viewPager2) {
        // The first argument passed to the base binding is 1 here.
        super(1, view, dataBindingComponent);
        this.indicator = pageIndicatorView;
        this.backButton = contentFrameBinding;
        this.pager = viewPager2;
    }
}
