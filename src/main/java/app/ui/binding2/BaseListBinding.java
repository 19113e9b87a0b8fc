/*
 * Abstract base that holds an icon and an EpoxyRecyclerView supplied by the caller; it declares no
 * variables, and subclasses such as ListItemBinding do the binding.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;


public abstract class BaseListBinding extends BindingRef {

    public final EpoxyRecyclerView recycler;
    public final ImageView icon;

    public BaseListBinding(
            DataBindingComponent bindingComponent, View root, ImageView icon,
            EpoxyRecyclerView recycler) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.recycler = recycler;
    }
}
