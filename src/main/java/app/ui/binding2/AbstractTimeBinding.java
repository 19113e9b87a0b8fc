/*
 * Base for a binding that pairs a time picker with a host text binding, keeping the chosen
 * LocalTime in a public field and leaving setTime to subclasses.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import blueprint.widget.BlueprintTimePicker;

import java.time.LocalTime;

public abstract class AbstractTimeBinding extends BindingRef {

    public final SimpleTextBinding pickerHost;

    public final BlueprintTimePicker timePicker;

    public LocalTime time;

    public AbstractTimeBinding(
            DataBindingComponent component,
            View view,
            SimpleTextBinding simpleTextBinding,
            BlueprintTimePicker blueprintTimePicker) {
        super(1, view, component);
        pickerHost = simpleTextBinding;

        timePicker = blueprintTimePicker;
    }

    /**
     * A subclass decides how the value reaches timePicker.
     */
    public abstract void setTime(LocalTime time);
}
