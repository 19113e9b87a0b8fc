package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import content.ContentCategory;

/**
 * Base of the today hub's binding (fragment_today): the page pager and its indicator, the
 * background, the photo, the action button and its icon; the category on show and whether the
 * devotion and prayer are done are the layout's variables. The collectors read it as TodayCardBinding.
 */
public abstract class NightPrayerFragment3 extends TodayCardBinding {

    public final View bg;
    public final View actionButton;
    public final PageIndicatorView pageIndicator;
    public final ImageView photo;
    public final ImageView actionIcon;
    public final ViewPager2 viewPager;
    // variables
    public int backgroundRes;
    public boolean showDevotion;
    public boolean showPrayer;
    public ContentCategory category;

    public NightPrayerFragment3(DataBindingComponent component, View root, View bg, View actionButton,
            PageIndicatorView pageIndicator, ImageView photo, ImageView actionIcon, ViewPager2 viewPager) {
        super(0, root, component);
        this.bg = bg;
        this.actionButton = actionButton;
        this.pageIndicator = pageIndicator;
        this.photo = photo;
        this.actionIcon = actionIcon;
        this.viewPager = viewPager;
        this.devotionView = viewPager;
    }

    public abstract void setBackgroundRes(int backgroundRes);

    public abstract void setCategory(ContentCategory category);

    public abstract void setShowDevotion(boolean showDevotion);

    public abstract void setShowPrayer(boolean showPrayer);
}
