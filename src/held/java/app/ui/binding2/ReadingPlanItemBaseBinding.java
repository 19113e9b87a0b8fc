package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iv.dradatia.db.ReadingPlan;

/**
 * Base for a reading plan list row, with start and end buttons held as included bindings.
 */
public abstract class ReadingPlanItemBaseBinding extends g0.i_2 {
    public final View dividerView;

    public final View endView;

    public final ContentFrameBinding endButton;

    public final ImageView icon;

    public ReadingPlan plan;

    public final ContentFrameBinding startButton;

    public final TextView titleView;

    public abstract void setPlan(ReadingPlan arg);

    public ReadingPlanItemBaseBinding(g0.c_2 component, View view, View dividerView, ContentFrameBinding startButton, View endView, ImageView icon, TextView titleView, ContentFrameBinding endButton) {
        // Two observable slots, one per included button binding.
        super(2, view, component);
        this.dividerView = dividerView;
        this.startButton = startButton;
        this.endView = endView;
        this.icon = icon;
        this.titleView = titleView;
        this.endButton = endButton;
    }

}
