/*
 * Abstract binding base that keeps five text views and an included content-frame binding, plus
 * label, count and expanded variables whose setters are left to subclasses.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;


public abstract class ExpandableTextBaseBinding extends BindingRef {
	public final ContentFrameBinding contentFrame;
	public final TextView toggleView;
	public final TextView headerView;
	public final TextView bodyView;
	public final TextView hintView;
	public final TextView actionView;
	public int count;
	public boolean expanded;
	public CharSequence label;

	/**
	 * Only stores the view references passed in; the component goes to the superclass with 1 as
	 * the first argument.
	 */
	public ExpandableTextBaseBinding(DataBindingComponent bindingComponent, View root, TextView toggleView, TextView headerView, TextView bodyView, TextView hintView, TextView actionView, ContentFrameBinding contentFrame) {
		super(1, root, bindingComponent);
		this.toggleView = toggleView;
		this.headerView = headerView;
		this.bodyView = bodyView;
		this.hintView = hintView;
		this.actionView = actionView;
		this.contentFrame = contentFrame;
	}

	public abstract void setLabel(CharSequence value);

	public abstract void setCount(int value);

	public abstract void setExpanded(boolean value);
}
