/*
 * Holds the font, weight, text and click listener that a subclass such as PriceItemBinding sets in
 * its setters and reads in executeBindings.
 */
package app.ui.binding2;

import android.view.View;

import binding.BindingRef;
import app.font.TextFont;

public abstract class TextItemBaseBinding extends BindingRef {
    public TextFont model;
    public float weight;
    public CharSequence text;
    public View.OnClickListener clickListener;
    public TextItemBaseBinding(final int fieldCount, final View view, final Object component) {
        super(fieldCount, view, component);
    }
}
