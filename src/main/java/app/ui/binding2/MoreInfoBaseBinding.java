/*
 * Base for a more-info row binding. It holds a header layout, a label image, a detail text view
 * and an included binding of the same base type, plus the bound status. It passes a field count of
 * 1 to BindingRef, and subclasses implement setStatus.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingRef;
import model.MoreInfoStatus;

public abstract class MoreInfoBaseBinding extends BindingRef {
    public final LinearLayoutCompat header;
    public final ImageView label;
    public final MoreInfoBaseBinding2 icon;
    public final TextView detail;
    public MoreInfoStatus status;
    public MoreInfoBaseBinding(final DataBindingComponent component, final View view, final LinearLayoutCompat header, final MoreInfoBaseBinding2 icon, final ImageView label, final TextView detail) {
        super(1, view, component);
        this.header = header;
        this.icon = icon;
        this.label = label;
        this.detail = detail;
    }

    public abstract void setStatus(final MoreInfoStatus p0) ;
}
