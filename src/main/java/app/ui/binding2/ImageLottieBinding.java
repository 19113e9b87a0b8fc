package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import category.ReminderCategory;
import binding.BindingRef;
import adbinding.EpoxyAdWrapperBinding;

/**
 * Binding class for handling UI components such as headers, icons,
 * lottie animations, and text views for image-related layouts.
 */
public abstract class ImageLottieBinding extends BindingRef {
    // Views of the layout
    public final EpoxyAdWrapperBinding header;
    public final ImageView iconView;
    /**
     * This field holds the included chip layout's binding, not a plain view.
     */
    public final ContentFrameBinding chipView;
    public final LottieAnimationView animationView;
    public final TextView titleView;

    // Bindable variables that control the UI behavior
    public String subtitle;
    public View anchor;
    public int iconRes;
    public ReminderCategory model;
    public int[] iconIds;
    public String title;
    public boolean active;
    /** Set once the alarm screen was dismissed: its close then goes home instead of to the reminder service. */
    public boolean dismissed;

    /**
     * Constructed binding, used for setting up data binding manually.
     *
     * @param bindingComponent The data binding component to set up the binding.
     * @param root The root view of the layout that contains the UI components.
     * @param header The included header binding.
     * @param iconView The image view used for showing the image.
     * @param chipView The included chip binding.
     * @param animationView The Lottie animation view for showing animations.
     * @param titleView The text view used for displaying the image title.
     */
    public ImageLottieBinding(DataBindingComponent bindingComponent, View root, EpoxyAdWrapperBinding header,
                              ImageView iconView, ContentFrameBinding chipView, LottieAnimationView animationView,
                              TextView titleView) {
        // The first argument is 2 here, while the bindings without observable fields pass 0.
        super(2, root, bindingComponent);
        this.header = header;
        this.iconView = iconView;
        this.chipView = chipView;
        this.animationView = animationView;
        this.titleView = titleView;
    }

    /**
     * Sets the active flag.
     *
     * @param value The new flag value.
     */
    public abstract void setActive(boolean value);

    /**
     * Sets the model that contains the image data to be displayed.
     *
     * @param value The {@link ReminderCategory} instance, or null.
     */
    public abstract void setModel(ReminderCategory value);

    /**
     * Sets the resource ID for the icon.
     *
     * @param value The resource ID of the icon to display in the UI.
     */
    public abstract void setIconRes(int value);

    /**
     * Sets the icon IDs.
     *
     * @param value The list of icon resource IDs, or null.
     */
    public abstract void setIconIds(int[] value);

    /**
     * Sets the anchor view.
     *
     * @param value The anchor {@link View}, or null if no anchor.
     */
    public abstract void setAnchor(View value);

    /**
     * Sets the subtitle text.
     *
     * @param value The subtitle text, or null.
     */
    public abstract void setSubtitle(String value);

    /**
     * Sets the title text.
     *
     * @param value The title text, or null.
     */
    public abstract void setTitle(String value);
}
