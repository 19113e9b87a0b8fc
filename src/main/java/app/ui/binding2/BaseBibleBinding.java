/*
 * Abstract base for a layout with two ChoiceItemBinding radio rows; it holds the bible, title and
 * position values that a subclass stores and applies through the three abstract setters.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import iv.dradatia.helper.BibleType;


public abstract class BaseBibleBinding extends BindingRef {

    public final ChoiceItemBinding secondRadio;
    public final ChoiceItemBinding firstRadio;
    public int position;
    public String title;
    public BibleType bible;

    /**
     * Arguments come first radio, then second. BibleSelectorBinding passes slot 6 as the first and
     * slot 5 as the second.
     */
    public BaseBibleBinding(
            DataBindingComponent bindingComponent, View root, ChoiceItemBinding firstRadio,
            ChoiceItemBinding secondRadio) {
        super(2, root, bindingComponent);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    public abstract void setBible(BibleType bible);

    public abstract void setPosition(int position);

    public abstract void setTitle(String title);
}
