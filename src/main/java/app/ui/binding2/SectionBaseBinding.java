/*
 * Base for a section binding holding an icon and six included row bindings of type VerseBinding,
 * which the subclass fills with text ids and flushes. It passes a field count of 6 to BindingRef.
 * The constructor only stores the icon and the rows it is given.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import binding.BindingRef;

public abstract class SectionBaseBinding extends BindingRef {
    public final VerseBinding rowFour;
    public final VerseBinding rowFive;
    public final VerseBinding rowSix;
    public final VerseBinding rowOne;
    public final VerseBinding rowThree;
    public final VerseBinding rowTwo;
    public final ImageView icon;
    public SectionBaseBinding(final DataBindingComponent component, final View view, final ImageView icon, final VerseBinding rowOne, final VerseBinding rowTwo, final VerseBinding rowThree, final VerseBinding rowFour, final VerseBinding rowFive, final VerseBinding rowSix) {
        super(6, view, component);
        this.icon = icon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
    }
}
