/*
 * Holds the views of one reading-plan row (a divider, icon, title, end view and two included
 * content-frame buttons) plus the ReadingPlan the row shows, and leaves setPlan to a subclass. The
 * 2 passed to the base goes along with the two included button bindings this class stores.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iv.dradatia.db.ReadingPlan;

public abstract class ReadingPlanItemBaseBinding extends BindingRef {
    public final View dividerView;

    /** The row's overlay (the view with an id, last in the layout) that animates the day's progress. */
    public final View animateProgress;

    public final View endView;

    public final ContentFrameBinding endButton;

    public final ImageView icon;

    public ReadingPlan plan;

    public final ContentFrameBinding startButton;

    public final TextView titleView;

    public abstract void setPlan(ReadingPlan arg);

    public ReadingPlanItemBaseBinding(DataBindingComponent component, View view, View dividerView, ContentFrameBinding startButton, View endView, ImageView icon, TextView titleView, ContentFrameBinding endButton) {
        super(2, view, component);
        this.dividerView = dividerView;
        // animateProgress is assigned the same object as dividerView, so both fields refer to one
        // view.
        this.animateProgress = dividerView;
        this.startButton = startButton;
        this.endView = endView;
        this.icon = icon;
        this.titleView = titleView;
        this.endButton = endButton;
    }

}
