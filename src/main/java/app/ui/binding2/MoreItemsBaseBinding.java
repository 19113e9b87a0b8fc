/*
 * Holds the view references and the hasChanged flag that the more-items screen binding uses: ten
 * included row bindings, an icon and a container. The constructor only stores its arguments and
 * passes a local field count of 10 to the parent; a subclass maps the views, passes them in and
 * implements setHasChanged.
 */
package app.ui.binding2;

import binding.BindingRef;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;


public abstract class MoreItemsBaseBinding extends BindingRef {
    public final ImageView imageIcon;
    public final VerseBinding itemEight;
    public final VerseBinding itemNine;
    public final VerseBinding itemSeven;
    public final VerseBinding itemTen;
    public final LinearLayoutCompat layoutContainer;
    public final VerseBinding radioFive;
    public final VerseBinding radioFour;
    public final VerseBinding radioOne;
    public final VerseBinding radioSix;
    public final VerseBinding radioThree;
    public final VerseBinding radioTwo;
    /**
     * Written by the subclass setter and read in its executeBindings; it is false until set.
     */
    public boolean hasChanged;

    /**
     * Arguments are stored as given with no checks; the subclass checks each row for null before
     * registering it as a contained binding.
     */
    public MoreItemsBaseBinding(DataBindingComponent dataBindingComponent, View view, VerseBinding radioOne, VerseBinding radioTwo, VerseBinding radioThree, VerseBinding radioFour, VerseBinding radioFive, VerseBinding radioSix, ImageView imageIcon, VerseBinding itemSeven, VerseBinding itemEight, VerseBinding itemNine, LinearLayoutCompat layoutContainer, VerseBinding itemTen) {
        super(10, view, dataBindingComponent);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.imageIcon = imageIcon;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.layoutContainer = layoutContainer;
        this.itemTen = itemTen;
    }

    /**
     * An implementation stores the flag, marks it dirty and requests a rebind.
     */
    public abstract void setHasChanged(boolean hasChanged);
}
