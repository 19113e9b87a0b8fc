/*
 * Abstract base for a media player controls layout. It stores the views the subclass passes in and
 * declares five setters: a title, a ColorScheme item, progress, maximum and a time label. Five
 * public fields of matching types sit alongside the views.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import blueprint.widget.BlueprintImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.bible.ColorScheme;

public abstract class PlayerControlsBinding extends BindingRef {

    public final TextView durationView;

    public final LinearLayoutCompat bottomRow;
    public final BlueprintImageView artworkView;
    public final SeekBar seekBar;

    public final EpoxyRecyclerView episodeList;
    public final View divider;
    public final ImageView thumbView;
    public final LinearLayoutCompat controlsRow;
    public final TextView elapsedView;
    public final ImageView shareIcon;

    public final LinearLayoutCompat topRow;

    public final ConstraintLayout rootLayout;
    /**
     * These public state fields have no logic here; the abstract setters are implemented by
     * subclasses.
     */
    public int progressValue;
    public int progressMax;
    public ColorScheme itemModel;
    public String startLabel;
    public String endLabel;

    /**
     * Arguments are stored by position. The first TextView goes to elapsedView and the second to
     * durationView, and the first ImageView to thumbView and the second to shareIcon. The three
     * LinearLayoutCompat arguments go to controlsRow, topRow and bottomRow in that order.
     */
    public PlayerControlsBinding(DataBindingComponent dataBindingComponent, View view, SeekBar seekBar, TextView textView, ImageView imageView, LinearLayoutCompat linearLayoutCompat, BlueprintImageView blueprintImageView, EpoxyRecyclerView epoxyRecyclerView, ImageView imageView2, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, ConstraintLayout constraintLayout, TextView textView2, View view2) {
        super(0, view, dataBindingComponent);
        this.seekBar = seekBar;
        this.elapsedView = textView;
        this.thumbView = imageView;

        this.controlsRow = linearLayoutCompat;
        this.artworkView = blueprintImageView;
        this.episodeList = epoxyRecyclerView;
        this.shareIcon = imageView2;
        this.topRow = linearLayoutCompat2;
        this.bottomRow = linearLayoutCompat3;
        this.rootLayout = constraintLayout;
        this.durationView = textView2;
        this.divider = view2;
    }

    public abstract void setTitle(String title);

    public abstract void setItem(ColorScheme colorScheme);

    public abstract void setProgress(int progress);

    public abstract void setMax(int max);

    public abstract void setTimeLabel(String timeLabel);
}
