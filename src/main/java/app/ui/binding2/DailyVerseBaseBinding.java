/*
 * Abstract binding base holding the three variables a daily-verse row renders (a verse, a color
 * array and a reference string); DailyVerseItemBinding implements the three setters.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;

import iv.dradatia.model.DailyVerse;

public abstract class DailyVerseBaseBinding extends BindingRef {
	public int[] colors;
	public String reference;
	public DailyVerse verse;

	public DailyVerseBaseBinding(int index, View root, Object binding) {
		super(index, root, binding);
	}

	public abstract void setVerse(DailyVerse value);

	public abstract void setColors(int[] value);

	public abstract void setReference(String value);
}
