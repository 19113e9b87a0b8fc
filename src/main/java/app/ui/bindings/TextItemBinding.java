/*
 * Binds text, text appearance, a count, a text color and a click listener onto a single TextView.
 * Each setter stores a value, sets one dirty bit and requests a rebind. executeBindings consumes
 * the bits and applies only the matching updates, and invalidateAll's bit 32 is in every mask.
 * textColor is set only through setVariable id 113.
 */
package app.ui.bindings;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

public final class TextItemBinding extends binding.BindingRef {
	// One bit per bound variable; cleared when the bindings are executed.
	public long dirtyFlags;
	public int count;
	public String text;
	public int textAppearance;
	public int textColor;
	public final TextView textView;
	public View.OnClickListener clickListener;

	public TextItemBinding(View root) {
		super(0, root, null);
		this.dirtyFlags = -1L;
		Object[] bindings = binding.BindingRef.mapBindings(root, 1, null, null);
		TextView textView = (TextView) bindings[0];
		this.textView = textView;
		textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void setCount(int count) {
		this.count = count;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	public final void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(114);
		super.requestRebind();
	}

	public final void setText(String text) {
		this.text = text;
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(148);
		super.requestRebind();
	}

	public final void setTextAppearance(int textAppearance) {
		this.textAppearance = textAppearance;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(191);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		boolean clickable = false;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int textColor = this.textColor;
		int count = this.count;
		View.OnClickListener onClickListener = this.clickListener;
		int textAppearance = this.textAppearance;
		String text = this.text;
		// 36 = 32+4; clickable stays false when the listener is null, so clearing the listener
		// also makes the view unclickable below.
		if ((flags & 36) != 0 && onClickListener != null) {
			clickable = true;
		}
		// 48 = 32+16: only the text or a full invalidate resets the displayed text.
		if ((flags & 48) != 0) {
			TextViewBindingAdapter.setText(this.textView, text);
		}
		// 42 = 32+8+2: textAppearance and count are bound together, so changing either one
		// re-sends both.
		if ((flags & 42) != 0) {
			ViewPropertyBinder.bindProperties(this.textView, null, null, null, null, null, null, null, null, null, null, null, textAppearance, null, null, count, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		if ((flags & 36) != 0) {
			View view = this.textView;
			// setClickable runs after setOnClickListener, which on Android makes the view
			// clickable, so the value computed above decides the final state.
			view.setOnClickListener(onClickListener);
			view.setClickable(clickable);
		}
		// 33 = 32+1: textColor is handed to bindTextColor with every other argument null.
		if ((flags & 33) != 0) {
			NavigationUi.bindTextColor(this.textView, textColor, null, null, null, null, null, null, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 32;
		}
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Unknown ids return false; a null value for an Integer id throws when unboxed.
		boolean handled = false;
		if (113 == variableId) {
			this.textColor = (Integer) value;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(113);
			handled = true;
			super.requestRebind();
		} else if (70 == variableId) {
			setCount((Integer) value);
			handled = true;
		} else if (114 == variableId) {
			setClickListener((View.OnClickListener) value);
			handled = true;
		} else if (191 == variableId) {
			setTextAppearance((Integer) value);
			handled = true;
		} else if (148 == variableId) {
			setText((String) value);
			handled = true;
		}
		return handled;
	}
}
