/*
 * Binds a row of a LinearLayoutCompat root, an icon ImageView and a label TextView from nine
 * values. Each setter records one dirty bit and requests a rebind. executeBindings reads and
 * clears the bits, then runs only the view updates whose masks match. Bit 512 from invalidateAll
 * is in every mask, so a full pass touches everything. orientation has no setter and is reachable
 * only through setVariable id 62.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import image.ImageBindingAdapter;

import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

import java.util.List;

public final class ListRowBinding extends binding.BindingRef {
	public int orientation;
	public List items;
	public int iconSize;
	public int paddingEnd;
	public int paddingStart;
	public Object payload;
	public int textAppearance;
	public int iconRes;
	public String title;
	// One bit per bound variable; cleared when the bindings are executed.
	public long dirtyFlags;
	public final TextView label;
	public final LinearLayoutCompat root;
	public final ImageView icon;

	public ListRowBinding(View root) {
		super(0, root, null);
		this.dirtyFlags = -1L;
		// The layout must supply three views in the order root, icon, label; each one's tag is
		// cleared after lookup.
		Object[] bindings = binding.BindingRef.mapBindings(root, 3, null, null);
		this.root = (LinearLayoutCompat) bindings[0];
		this.root.setTag(null);
		this.icon = (ImageView) bindings[1];
		this.icon.setTag(null);
		this.label = (TextView) bindings[2];
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void setItems(List items) {
		this.items = items;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	public final void setIconRes(int iconRes) {
		this.iconRes = iconRes;
		synchronized (this) {
			this.dirtyFlags |= 128;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	public final void setIconSize(int iconSize) {
		this.iconSize = iconSize;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(95);
		super.requestRebind();
	}

	public final void setPaddingStart(int paddingStart) {
		this.paddingStart = paddingStart;
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(97);
		super.requestRebind();
	}

	public final void setPaddingEnd(int paddingEnd) {
		this.paddingEnd = paddingEnd;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}

	public final void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			this.dirtyFlags |= 256;
		}
		notifyPropertyChanged(148);
		super.requestRebind();
	}

	public final void setTextAppearance(int textAppearance) {
		this.textAppearance = textAppearance;
		synchronized (this) {
			this.dirtyFlags |= 64;
		}
		notifyPropertyChanged(152);
		super.requestRebind();
	}

	public final void setPayload(Object payload) {
		this.payload = payload;
		synchronized (this) {
			this.dirtyFlags |= 32;
		}
		notifyPropertyChanged(153);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Values are read after the lock is released, so a setter racing this pass may have its
		// value applied now and its bit handled again on the next pass.
		int orientation = this.orientation;
		List list = this.items;
		int iconSize = this.iconSize;
		int paddingEnd = this.paddingEnd;
		int paddingStart = this.paddingStart;
		Object payload = this.payload;
		int textAppearance = this.textAppearance;
		int iconRes = this.iconRes;
		String title = this.title;
		// 540 = 512+16+8+4: paddingStart, paddingEnd and iconSize are sent together in one
		// bindProperties call on the root.
		if ((flags & 540) != 0) {
			ViewPropertyBinder.bindProperties(this.root, null, null, null, null, paddingStart, null, null, paddingEnd, null, null, null, null, null, null, null, null, iconSize, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		// 513 = 512+1: orientation alone feeds setDividers on the root.
		if ((flags & 513) != 0) {
			ViewPropertyBinder.setDividers(this.root, null, null, orientation, null, null);
		}
		// 640 = 512+128: only the icon resource or a full invalidate reloads the image.
		if ((flags & 640) != 0) {
			ImageBindingAdapter.setImageRes(this.icon, iconRes);
		}
		// 576 = 512+64; TextView.setTextAppearance(int) exists only from API 23, so on older
		// devices a text appearance change is skipped entirely.
		if (((flags & 576) != 0) && (android.os.Build.VERSION.SDK_INT >= 23)) {
			this.label.setTextAppearance(textAppearance);
		}
		// 802 = 512+256+32+2: title, payload and items are passed together to bindText, so a
		// change to any one re-sends all three.
		if (((flags & 802) != 0)) {
			NavigationUi.bindText(this.label, title, null, payload, list);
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
			this.dirtyFlags = 512;
		}
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Each id is unboxed or cast to its field's type, so null for an Integer id throws;
		// payload accepts any Object, and unknown ids return false.
		boolean handled = false;
		if (62 == variableId) {
			this.orientation = (Integer) value;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(62);
			handled = true;
			super.requestRebind();
		} else if (154 == variableId) {
			setItems((List) value);
			handled = true;
		} else if (95 == variableId) {
			setIconSize((Integer) value);
			handled = true;
		} else if (98 == variableId) {
			setPaddingEnd((Integer) value);
			handled = true;
		} else if (97 == variableId) {
			setPaddingStart((Integer) value);
			handled = true;
		} else if (153 == variableId) {
			setPayload(value);
			handled = true;
		} else if (152 == variableId) {
			setTextAppearance((Integer) value);
			handled = true;
		} else if (79 == variableId) {
			setIconRes((Integer) value);
			handled = true;
		} else if (148 == variableId) {
			setTitle((String) value);
			handled = true;
		}
		return handled;
	}
}
