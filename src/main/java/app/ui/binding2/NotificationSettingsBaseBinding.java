/*
 * Abstract base for a notification-settings layout. It stores an icon and two included switch-row
 * bindings in final fields and adds no bindable variables, leaving the binding logic to a concrete
 * subclass.
 */
package app.ui.binding2;

import binding.BindingRef;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;


public abstract class NotificationSettingsBaseBinding extends BindingRef {
    public final ImageView icon;
    public final SwitchRowBinding2 firstItem;
    public final SwitchRowBinding2 secondItem;

    public NotificationSettingsBaseBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, SwitchRowBinding2 switchRowBinding2, SwitchRowBinding2 switchRowBinding22) {
        super(2, view, dataBindingComponent);
        this.icon = imageView;
        this.firstItem = switchRowBinding2;
        this.secondItem = switchRowBinding22;
    }
}
