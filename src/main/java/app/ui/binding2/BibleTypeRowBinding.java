package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

import iv.dradatia.helper.BibleType;

/**
 * Base for a row that binds a BibleType to an icon and two included choice rows.
 */
public abstract class BibleTypeRowBinding extends BindingRef {

    public final ImageView icon;
    public final ChoiceItemBinding firstRow;
    public final ChoiceItemBinding secondRow;
    /**
     * The rows under the translations they choose: the binding checks its first row for the ESV and its second for
     * the KJV (their titles are the onboarding's ESV and KJV titles).
     */
    public final ChoiceItemBinding kjv;
    public final ChoiceItemBinding esv;

    public BibleType mType;

    public BibleTypeRowBinding(DataBindingComponent d, View root,
                               ImageView icon, ChoiceItemBinding first, ChoiceItemBinding second) {
        // Passes 2 observed fields, one for each included choice row.
        super(2, root, d);
        this.icon = icon;
        this.firstRow = first;
        this.secondRow = second;
        this.kjv = second;
        this.esv = first;
    }

    public abstract void setType(BibleType type);
}
