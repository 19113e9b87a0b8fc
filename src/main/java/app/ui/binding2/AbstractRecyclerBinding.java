/*
 * Base binding that keeps final references to an icon view and an Epoxy recycler view, passing
 * root, component and a zero to BindingRef; subclasses supply the binding logic.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;


public abstract class AbstractRecyclerBinding extends BindingRef {

	public final ImageView iconView;

	public final EpoxyRecyclerView recyclerView;

	public AbstractRecyclerBinding(DataBindingComponent component, View root, ImageView icon, EpoxyRecyclerView list) {
		super(0, root, component);
		this.iconView = icon;
		this.recyclerView = list;
	}
}
