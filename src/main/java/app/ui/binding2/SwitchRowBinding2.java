package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;


/**
 * Holds the views and bound values of a settings row with an icon, title, summary and switch.
 */
public abstract class SwitchRowBinding2 extends BindingRef {
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView icon;
    public final TextView summary;
    public final TextView title;
    public final SwitchMaterial toggle;

    /**
     * The m-prefixed fields hold the last values given to the abstract setters.
     */
    public boolean mChecked;
    public int mIconRes;
    public android.view.View.OnClickListener mRowClickListener;
    public String mSubtitle;
    public android.view.View.OnClickListener mSwitchClickListener;
    public int mTitleRes;

    public SwitchRowBinding2(DataBindingComponent d, View root,
                             ConstraintLayout container, View divider,
                             ImageView icon, TextView title,
                             TextView summary, SwitchMaterial toggle) {
        // Passes 0 observed fields, since the row binds only plain values.
        super(0, root, d);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.summary = summary;
        this.title = title;
        this.toggle = toggle;
    }

    public abstract void setChecked(boolean checked);

    public abstract void setRowClickListener(android.view.View.OnClickListener rowClickListener);

    public abstract void setSubtitle(String subtitle);

    public abstract void setSwitchClickListener(android.view.View.OnClickListener switchClickListener);

    public abstract void setIconRes(int iconRes);
    public abstract void setTitleRes(int titleRes);

    /**
     * The row's title resource under the name the notification settings screen calls: variable 169,
     * which sorts right after "title" (168) and is the title resource in the other bindings too
     * ({@link #setIconRes} here).
     */
    public final void setTitle(int titleRes) {
        setIconRes(titleRes);
    }

    /** The row's description resource (variable 144, {@link #setTitleRes} here) under the name the screen calls. */
    public final void setDescription(int descriptionRes) {
        setTitleRes(descriptionRes);
    }
}
