/*
 * Abstract binding that holds one included content-frame binding as itemView and passes 1, the
 * root view and the component to the base constructor.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

public abstract class SingleItemBinding extends BindingRef {

    public final ContentFrameBinding itemView;

    public SingleItemBinding(DataBindingComponent dataBindingComponent, View view, ContentFrameBinding contentFrameBinding) {
        super(1, view, dataBindingComponent);
        this.itemView = contentFrameBinding;
    }
}
