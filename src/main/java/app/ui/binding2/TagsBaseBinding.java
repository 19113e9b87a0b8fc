/*
 * Base for a binding that shows tags in a FlexboxLayout. It holds a hint, a label and an array of
 * tag ids, set through abstract setters that subclasses implement. setVerseText only forwards its
 * text to setHint, and the base passes a field count of 0 to BindingRef.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import binding.BindingRef;

public abstract class TagsBaseBinding extends BindingRef {
    public final FlexboxLayout tagLayout;
    public String hint;
    public String label;
    public int[] tagIds;
    public TagsBaseBinding(final DataBindingComponent component, final View view, final FlexboxLayout tagLayout) {
        super(0, view, component);
        this.tagLayout = tagLayout;
    }

    public abstract void setTagIds(final int[] p0) ;

    public abstract void setLabel(final String p0) ;

    public abstract void setHint(final String p0);

    /** {@link #setHint} under the name the verse text coroutine calls. */
    public final void setVerseText(final String text) {
        setHint(text);
    }
}
