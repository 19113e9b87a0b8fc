/*
 * Base for an ad wrapper row binding. It holds the frame, caption, image and constraint layout
 * views together with the values a subclass binds into them. Subclasses implement the abstract
 * setters and read these fields while binding; description has no abstract setter here.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public abstract class AdWrapperBaseBinding extends BindingRef {
    public final FrameLayout frame;
    public final TextView caption;
    public final ImageView image;
    public final ConstraintLayout layout;
    public boolean selected;
    public View anchor;
    public String title;
    public String subtitle;
    public int count;
    public String description;
    /**
     * Passes a field count of 0 and the component to BindingRef and keeps the given views for
     * subclasses.
     */
    public AdWrapperBaseBinding(final DataBindingComponent component, final View view, final FrameLayout frame, final ImageView image, final TextView caption, final ConstraintLayout layout) {
        super(0, view, component);
        this.frame = frame;
        this.caption = caption;
        this.image = image;
        this.layout = layout;
    }

    public abstract void setSelected(final boolean p0);

    public abstract void setSubtitle(final String p0);

    public abstract void setCount(final int p0) ;

    public abstract void setTitle(final String p0) ;

    public abstract void setAnchor(final View p0) ;
}
