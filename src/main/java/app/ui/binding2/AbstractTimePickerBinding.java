/*
 * Base binding for a time-picker card. It keeps final references to an icon, an included content
 * frame binding and a picker view, plus public time and mode fields that subclasses expose through
 * setTime and setMode and apply in their own binding pass.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import java.time.LocalTime;

import android.view.View;
import android.widget.ImageView;

import blueprint.widget.BlueprintTimePicker;

import category.ReminderCategory;

public abstract class AbstractTimePickerBinding extends BindingRef {

    public LocalTime time;

    public ReminderCategory mode;

    public final ImageView icon;
    public final ContentFrameBinding ctaBinding;
    public final BlueprintTimePicker timePicker;

    public AbstractTimePickerBinding(DataBindingComponent component, View root, ImageView icon, ContentFrameBinding ctaBinding, BlueprintTimePicker timePicker) {
        // Passes 1 to BindingRef, where the recycler base passes 0.
        super(1, root, component);
        this.icon = icon;
        this.ctaBinding = ctaBinding;
        this.timePicker = timePicker;
    }

    /**
     * Sets the variable mode to the specified value
     */
    public abstract void setMode(ReminderCategory mode);

    /**
     * Sets the variable time to the specified value
     */
    public abstract void setTime(LocalTime time);

}
