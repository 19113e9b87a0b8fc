/*
 * Holds one ImageView and two nested SwitchRowBinding objects as public final references, so code
 * using a concrete subclass can reach the icon and both indicator rows directly.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractIconPairBinding extends BindingRef {

    public final ImageView imageView;

    public final SwitchRowBinding endIndicator;

    public final SwitchRowBinding startIndicator;

    public AbstractIconPairBinding(
            DataBindingComponent component,
            View view,
            ImageView imageView,
            SwitchRowBinding startBinding,
            SwitchRowBinding endBinding) {
        // Passes 2 to BindingRef together with the root view and component.
        super(2, view, component);
        this.imageView = imageView;

        startIndicator = startBinding;

        endIndicator = endBinding;
    }
}
