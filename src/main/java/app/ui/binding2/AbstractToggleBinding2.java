/*
 * Base for a toggle row binding. It references an indicator view, a label and an included stroke
 * binding, and holds the row's check, enable, selection, title, progress and click listener state
 * for subclasses to render through the abstract setters.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import app.ui.bindings.IncludedStrokeBinding;

public abstract class AbstractToggleBinding2 extends BindingRef {

    public static final int TOGGLE_FLAG = 0;

    public final View indicatorView;

    public final TextView labelView;

    public final IncludedStrokeBinding switchView;

    public boolean checked;

    public boolean enabled;

    public View.OnClickListener clickListener;

    public boolean selected;

    public CharSequence title;

    public float progress;

    public AbstractToggleBinding2(
            DataBindingComponent component,
            View view,
            View indicator,
            TextView label,
            IncludedStrokeBinding stroke) {
        // Passes 1 to BindingRef with the root view and component; switchView is held as a nested
        // binding, not a plain view.
        super(1, view, component);
        indicatorView = indicator;

        labelView = label;

        switchView = stroke;
    }

    public abstract void setProgress(float progress);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setChecked(boolean value);

    public abstract void setEnabledState(boolean value);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setSelectedState(boolean value);
}
