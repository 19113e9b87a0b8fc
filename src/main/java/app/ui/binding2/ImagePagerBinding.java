/*
 * Abstract pager binding that keeps the start and end images and the ViewPager2 it is given, plus
 * two boolean fields that subclasses write through the abstract setters.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ImagePagerBinding extends BindingRef {

    public final ImageView startImage;
    public final ViewPager2 pager;
    public final ImageView endImage;
    public boolean isFirstVisible;
    public boolean isLastVisible;

    /**
     * The two ImageView arguments go in order to startImage and endImage.
     */
    public ImagePagerBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ViewPager2 viewPager2) {
        super(0, view, dataBindingComponent);
        this.startImage = imageView;
        this.endImage = imageView2;
        this.pager = viewPager2;
    }

    public abstract void setFirstVisible(boolean visible);

    public abstract void setLastVisible(boolean visible);
}
