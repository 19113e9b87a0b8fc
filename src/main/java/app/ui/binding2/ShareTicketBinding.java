/*
 * Abstract binding base for a share ticket: an icon and two included action bindings, an enabled
 * value whose setter the subclass implements, and a loading flag.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;


public abstract class ShareTicketBinding extends BindingRef {
    public boolean enabled;
    public final ImageView iconView;
    public final SearchBarBinding leftAction;
    public final AbstractToggleBinding rightAction;

    public ShareTicketBinding(DataBindingComponent component, View root, ImageView iconView, SearchBarBinding leftAction, AbstractToggleBinding rightAction) {
        super(2, root, component);
        this.iconView = iconView;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
    }

    public abstract void setEnabled(boolean enabled);

    /** True while the contacts for the ticket load (set when the contacts permission is granted). */
    public boolean loading;

    public void setLoading(boolean loading) {
        // Only stores the flag. No dirty bit is set and no rebind is requested, so no view changes
        // from this call alone.
        this.loading = loading;
    }
}
