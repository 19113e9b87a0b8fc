/*
 * Binds a DailyVerse, a reference string and a color array onto a row with title, subtitle and
 * reference texts and an included dashed-stroke layout. Each setter stores its value, ORs in its
 * own dirty bit (reference 1, colors 2, verse 8), notifies the property and requests a rebind,
 * while invalidateAll sets bit 16 for the fixed styling. executeBindings takes and clears the
 * flags under a lock, then runs each view group only when its mask matches. It finishes by
 * flushing the included stroke binding, which is also invalidated and given the lifecycle owner
 * together with this one.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import blueprint.extension.ChannelRegistrar;
import viewprops.ViewPropertyBinder;
import app.util.AndroidUtils;
import listener.ListenerHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.IncludedStrokeBinding;
import animation.AnimationBinder;

import iv.dradatia.model.DailyVerse;

public final class DailyVerseItemBinding extends DailyVerseBaseBinding {

	/**
	 * Tells mapBindings that the view in slot 4 includes a "dash_stroke" layout whose binding is
	 * stored in slot 6.
	 */
	public static final IncludedLayouts includes;
	/**
	 * Bit 1 is reference, 2 is colors, 8 is verse and 16 is a full rebind; executeBindings tests
	 * combinations such as 17 = 16 | 1.
	 */
	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	public final LinearLayoutCompat container;
	public final TextView titleText;
	public final TextView subtitleText;
	public final LinearLayoutCompat statusContainer;
	public final IncludedStrokeBinding dashStroke;
	public final TextView referenceText;

	public DailyVerseItemBinding(View view) {
		super(0, view, null);
		// Seven slots: 0 to 5 hold the views cast below and 6 holds the included stroke binding.
		Object[] bindings = BindingRef.mapBindings(view, 7, includes, null);
		// Starts with every bit set, but invalidateAll at the end of the constructor assigns 16
		// alone.
		dirtyFlags = -1L;
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		container = (LinearLayoutCompat) bindings[1];
		container.setTag(null);
		titleText = (TextView) bindings[2];
		titleText.setTag(null);
		subtitleText = (TextView) bindings[3];
		subtitleText.setTag(null);
		statusContainer = (LinearLayoutCompat) bindings[4];
		statusContainer.setTag(null);
		dashStroke = (IncludedStrokeBinding) bindings[6];
		if (dashStroke != null) {
			setContainedBinding(dashStroke);
		}

		referenceText = (TextView) bindings[5];
		referenceText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyValue;
		// Reading and clearing under the lock means a setter that runs during this pass leaves its
		// bit for the next pass instead of losing it.
		synchronized (this) {
			dirtyValue = dirtyFlags;
			dirtyFlags = 0L;
		}

		String reference = this.reference;
		int[] colors = this.colors;
		DailyVerse verse = this.verse;
		float progress = 0.0F;
		int dashColor = 0;
		boolean isValid = false;
		String verseText = null;
		String sourceText = null;
		int[] padding = null;
		// Only a full rebind sets bit 16; the progress value is 18% of the screen height, so a
		// 2000 px screen gives 360.
		if ((dirtyValue & 16L) != 0L) {
			int height = AndroidUtils.getScreenHeight();
			padding = new int[] { 2131165288 };
			progress = height * 0.18F;
			dashColor = 2131100492;
		}

		// Mask 17 matches a changed reference (bit 1) or a full rebind (bit 16).
		if ((dirtyValue & 17L) != 0L) {
			isValid = ChannelRegistrar.hasText(reference);
		}

		// Mask 24 is verse (8) or full (16); with a null verse both texts stay null and are
		// written as null.
		if ((dirtyValue & 24L) != 0L && verse != null) {
			sourceText = verse.getBibleVerse();
			verseText = verse.getVerseText();
		}

		// Mask 18 is colors (2) or full (16), so a colors change restyles only the root layout.
		if ((dirtyValue & 18L) != 0L) {
			AnimationBinder.bindStyle(rootLayout, null, null, null, null, null, null, null, colors, null, null, null, null, null, null, null, null);
		}

		if ((dirtyValue & 16L) != 0L) {
			ViewPropertyBinder.bindProperties(container, null, null, null, null, null, null, null, null, progress, null, null, null, null, null, null, null, null, null, null, null, null, padding, 68, null, null, null, null, null, Boolean.TRUE, null, null, null);
			dashStroke.setWidth(44);
			dashStroke.setHeight(44);
			dashStroke.setColor(dashColor);
			dashStroke.setDashLength(2.0F);
			dashStroke.setDashGap(2.0F);
			dashStroke.setStrokeWidth(1.0F);
		}

		if ((dirtyValue & 24L) != 0L) {
			TextViewBindingAdapter.setText(titleText, verseText);
			TextViewBindingAdapter.setText(subtitleText, sourceText);
		}

		// The status container's visibility follows whether the reference has text, and the same
		// mask writes the reference string.
		if ((dirtyValue & 17L) != 0L) {
			statusContainer.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(isValid));
			TextViewBindingAdapter.setText(referenceText, reference);
		}

		// Runs on every pass so pending changes inside the included stroke binding are applied
		// along with this one.
		dashStroke.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		if (dashStroke.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 16L;
		}

		dashStroke.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		dashStroke.setLifecycleOwner(owner);
	}

	@Override
	public final boolean setVariable(int id, Object value) {
		if (194 == id) {
			setReference((String) value);
			return true;
		} else if (134 == id) {
			setColors((int[]) value);
			return true;
		} else if (88 == id) {
			ListenerHolder cta = (ListenerHolder) value;
			return true;
		} else if (47 == id) {
			setVerse((DailyVerse) value);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void setVerse(DailyVerse verse) {
		this.verse = verse;
		synchronized (this) {
			dirtyFlags |= 8L;
		}

		notifyPropertyChanged(47);
		requestRebind();
	}

	@Override
	public final void setColors(int[] colors) {
		this.colors = colors;
		synchronized (this) {
			dirtyFlags |= 2L;
		}

		notifyPropertyChanged(134);
		requestRebind();
	}

	@Override
	public final void setReference(String reference) {
		this.reference = reference;
		synchronized (this) {
			dirtyFlags |= 1L;
		}

		notifyPropertyChanged(194);
		requestRebind();
	}



	static {
		// Seven slots, matching the count passed to mapBindings.
		includes = new IncludedLayouts(7);
		includes.setIncludes(4, new String[] { "dash_stroke" }, new int[] { 6 }, new int[] { 2131558446 });
	}
}
