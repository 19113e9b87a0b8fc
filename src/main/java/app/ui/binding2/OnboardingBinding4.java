/*
 * Declares the onboarding screen binding. It keeps the pager, page indicator, animation, icon and
 * title views passed by a concrete subclass in final fields, and holds six layout variables whose
 * setters the subclass supplies. setCheckedIn is the only concrete method and forwards its flag to
 * setShowIndicator.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import binding.BindingRef;

import onboarding.PageSource;
import app.bible.CheckInState;

/**
 * Base binding for the onboarding screen.
 */
public abstract class OnboardingBinding4 extends BindingRef {

	/**
	 * These six fields hold the current layout variables, and each has a matching abstract setter
	 * below.
	 */
	public boolean showIndicator;

	public boolean playing;

	public PageSource pageSource;

	public CheckInState pageData;

	public boolean loading;

	public boolean showArrow;

	public final LottieAnimationView lottieView;

	public final PageIndicatorView pageIndicator;

	public final ImageView startIcon;

	public final TextView titleView;

	public final ImageView arrowView;

	public final ViewPager2 pager;

	public OnboardingBinding4(DataBindingComponent dataBindingComponent, View view, LottieAnimationView lottieView,
			PageIndicatorView pageIndicator, ImageView startIcon, TextView titleView, ImageView arrowView,
			ViewPager2 pager) {
		super(0, view, dataBindingComponent);
		this.lottieView = lottieView;
		this.pageIndicator = pageIndicator;
		this.startIcon = startIcon;
		this.titleView = titleView;
		this.arrowView = arrowView;
		this.pager = pager;
	}

	/**
	 * Abstract, so the concrete binding decides how the flag reaches the views; setCheckedIn
	 * depends on it.
	 */
	public abstract void setShowIndicator(boolean showIndicator);

	/**
	 * The check-in is already saved (or not): the layout's showIndicator, which picks the write
	 * page's button label.
	 */
	public final void setCheckedIn(boolean checkedIn) {
		setShowIndicator(checkedIn);
	}

	public abstract void setPageData(CheckInState pageData);

	public abstract void setPageSource(PageSource pageSource);

	public abstract void setPlaying(boolean playing);

	public abstract void setLoading(boolean loading);

	public abstract void setShowArrow(boolean showArrow);
}
