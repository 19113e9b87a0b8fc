/*
 * Abstract binding base for a locale picker. It holds a flag ImageView and two included
 * ChoiceItemBinding options, passes 2 with root and component to BindingRef, and leaves storing
 * the Locale to the subclass's setLocale.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

public abstract class LocaleSelectorBinding extends BindingRef {
    public Locale locale;
    public final ImageView flagView;
    public final ChoiceItemBinding firstOption;
    public final ChoiceItemBinding secondOption;

    public LocaleSelectorBinding(DataBindingComponent component, View root, ImageView flagView, ChoiceItemBinding firstOption, ChoiceItemBinding secondOption) {
        super(2, root, component);
        this.flagView = flagView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public abstract void setLocale(Locale locale);
}
