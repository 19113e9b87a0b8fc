/*
 * Declares the views and variables of a slider layout: a SeekBar, an included header binding,
 * start and end icon and label pairs, and a value label. It also holds a selected index and a
 * TextFont item, which subclasses bind through the two abstract setters. The constructor only
 * stores the views it is given and does no lookup of its own.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.font.TextFont;

public abstract class SliderBinding extends BindingRef {

    public int selectedIndex;
    public TextFont item;
    public final SeekBar seekBar;
    public final SimpleTextBinding headerItem;
    public final ImageView startIcon;
    public final TextView startLabel;
    public final ImageView endIcon;
    public final TextView endLabel;
    public final TextView valueLabel;

    public SliderBinding(DataBindingComponent bindingComponent, View root, SeekBar seekBar, SimpleTextBinding headerItem,
            ImageView startIcon, TextView startLabel, ImageView endIcon, TextView endLabel, TextView valueLabel) {
        super(1, root, bindingComponent);
        this.seekBar = seekBar;
        this.headerItem = headerItem;
        this.startIcon = startIcon;
        this.startLabel = startLabel;
        this.endIcon = endIcon;
        this.endLabel = endLabel;
        this.valueLabel = valueLabel;
    }

    public abstract void setItem(TextFont item);

    public abstract void setSelectedIndex(int selectedIndex);
}
