/*
 * Abstract binding for an image row: it holds the icon and an included action-row binding, and
 * leaves subclasses to store and rebind the view passed to setTarget.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;


public abstract class ImageItemBinding extends BindingRef {

    public View target;

    public final ImageView icon;

    public final ReadingPlanItemBaseBinding actionRow;

    public ImageItemBinding(DataBindingComponent binding, View root, ImageView icon, ReadingPlanItemBaseBinding actionRow) {
        super(1, root, binding);
        this.icon = icon;
        this.actionRow = actionRow;
    }

    public abstract void setTarget(View imageTarget);
}
