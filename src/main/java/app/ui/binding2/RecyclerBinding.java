/*
 * Binds a container holding an Epoxy recycler view to one boolean variable. setVisible stores the
 * flag and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings shows or hides the
 * container whenever either bit is set, and applies fixed spacing to the recycler only on full
 * invalidation.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.epoxy.EpoxyRecyclerView;

import binding.BindingRef;

import viewprops.ViewPropertyBinder;

public final class RecyclerBinding extends BindingRef {

	public boolean visible;
	public final EpoxyRecyclerView recyclerView;
	public long dirtyFlags;
	public final LinearLayoutCompat container;

	public RecyclerBinding(View view) {
		// Two slots: 0 is the container and 1 the recycler, with no includes and no id map.
		this(view, BindingRef.mapBindings(view, 2, null, null));
	}

	private RecyclerBinding(View view, Object[] views) {
		super(0, view, null);
		recyclerView = (EpoxyRecyclerView) views[1];
		// Set to all ones before invalidateAll narrows it to 0x2, so the first pass runs the
		// full-invalidation work.
		dirtyFlags = -1L;
		container = (LinearLayoutCompat) views[0];
		container.setTag(null);
		recyclerView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Id 187 matches the id setVisible notifies. A null value fails when unboxed, and other
		// ids return false.
		if (187 == variableId) {
			setVisible((Boolean) variable);
			return true;
		}
		return false;
	}

	public final void setVisible(boolean visible) {
		this.visible = visible;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(187);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		boolean visible = this.visible;

		int spacing = 0;
		if ((dirtyFlags & 0x2L) != 0) {
			spacing = 2131165365;
		}

		if ((dirtyFlags & 0x3L) != 0) {
			this.container.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(visible));
		}
		if ((dirtyFlags & 0x2L) != 0) {
			ViewPropertyBinder.bind(this.recyclerView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, spacing, null, null, null, null, null, null, null, true, null, null, null);
		}
	}
}
