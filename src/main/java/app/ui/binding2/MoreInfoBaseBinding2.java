/*
 * Abstract base for a layout holding two included StatBinding items and a selected flag. The two
 * item bindings are fixed at construction, and a concrete subclass supplies setSelected.
 */
package app.ui.binding2;

import binding.BindingRef;

import androidx.databinding.DataBindingComponent;

import android.view.View;


public abstract class MoreInfoBaseBinding2 extends BindingRef {
    public boolean selected;
    public final StatBinding firstItem;
    public final StatBinding secondItem;

    public MoreInfoBaseBinding2(DataBindingComponent dataBindingComponent, View view, StatBinding statBinding, StatBinding statBinding2) {
        super(2, view, dataBindingComponent);
        this.firstItem = statBinding;
        this.secondItem = statBinding2;
    }

    public abstract void setSelected(boolean selected);
}
