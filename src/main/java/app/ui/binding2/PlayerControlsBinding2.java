/*
 * Binds an audio player panel made of a seek bar, elapsed and duration labels, artwork, an episode
 * list and rows of icons. Five inputs each own a dirty bit: 1 start label, 2 max, 4 progress, 8
 * ColorScheme and 0x10 end label. 0x20 marks a full rebind. Setters and setVariable store the
 * value, OR its bit, notify and request a rebind. executeBindings takes and clears the bits, does
 * listener and styling setup on a full rebind, then refreshes only the views whose masks match.
 * There are no included bindings, so nothing is forwarded to child bindings.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import animation.AnimationBinder;
import app.features.FeatureFlags;
import handlers.SeekHandler;
import image.ImageBindingAdapter;
import navigation.NavigationUi;
import shape.ShapeType;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bible.ColorScheme;
import visibility.ShowableKt;
import viewprops.ViewPropertyBinder;

import blueprint.widget.BlueprintImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class PlayerControlsBinding2 extends PlayerControlsBinding {

    /**
     * The same object as the base class's bottomRow, assigned in the constructor.
     */
    private final LinearLayoutCompat footer;
    /**
     * Maps three view ids to array indices 17, 18 and 19 for BindingRef.mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Built with 7 and this binding, and attached to the seek bar during a full rebind.
     */
    public final SeekHandler seekListener = new SeekHandler(7, this);
    /**
     * Replaced with 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ImageView shareIcon2;
    public final ImageView playIcon;
    public final ImageView nextIcon;
    public final TextView titleView;
    public final LinearLayoutCompat footerLayout;
    public final TextView durationView2;

    static {
        viewIdMap.put(2131362055, 17);
        viewIdMap.put(2131362565, 18);
        viewIdMap.put(2131362724, 19);
    }

    public PlayerControlsBinding2(View view) {
        // Twenty slots and no includes; every index the private constructor reads refers to this
        // array.
        this(view, BindingRef.mapBindings(view, 20, null, viewIdMap));
    }

    private PlayerControlsBinding2(View view, Object[] bindings) {
        // Each base-class view is cast from a fixed array index. Index 0 is the root
        // ConstraintLayout, which is only untagged below.
        super(null, view, (SeekBar) bindings[9], (TextView) bindings[2], (ImageView) bindings[10],
                (LinearLayoutCompat) bindings[7], (BlueprintImageView) bindings[1], (EpoxyRecyclerView) bindings[8],
                (ImageView) bindings[11], (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[14],
                (ConstraintLayout) bindings[18], (TextView) bindings[3], (View) bindings[19]);
        // The base binding's bottom row under the name this binding reads it by.
        this.footer = this.bottomRow;
        // The scroll container is only type-checked, it is not kept in a field.
        NestedScrollView scrollView = (NestedScrollView) bindings[17];
        seekBar.setTag(null);
        elapsedView.setTag(null);
        thumbView.setTag(null);
        controlsRow.setTag(null);
        artworkView.setTag(null);
        episodeList.setTag(null);
        shareIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        shareIcon2 = (ImageView) bindings[13];
        shareIcon2.setTag(null);
        playIcon = (ImageView) bindings[15];
        playIcon.setTag(null);
        nextIcon = (ImageView) bindings[16];
        nextIcon.setTag(null);
        titleView = (TextView) bindings[4];
        titleView.setTag(null);
        footerLayout = (LinearLayoutCompat) bindings[5];
        footerLayout.setTag(null);
        durationView2 = (TextView) bindings[6];
        durationView2.setTag(null);
        footer.setTag(null);
        topRow.setTag(null);
        durationView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Integer twelve = 12;
        Integer thirtyTwo = 32;
        long flags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String startText = startLabel;
        int max = progressMax;
        int progress = progressValue;
        ColorScheme scheme = itemModel;
        String endText = endLabel;
        // startLabel drives elapsedView. Mask 0x21 is its own bit plus the full-rebind bit.
        long startLabelDirty = 0x21L & flags;
        // Bit 0x20 is only set by invalidateAll, i.e. on the first full rebind.
        long initialDirty = 0x20L & flags;
        int episodePaddingRes;
        boolean featureEnabled;
        int accentColorRes;
        int iconColorRes;
        int circleColorRes;
        // The feature flag and fixed style values are read only on a full rebind. On other passes
        // they are zeroed, and the block that uses them is skipped.
        if (initialDirty != 0L) {
            featureEnabled = FeatureFlags.isShareVerseTicketEnabled();
            episodePaddingRes = 2131165359;
            accentColorRes = 2131100493;
            iconColorRes = 2131100490;
            circleColorRes = 2131100489;
        } else {
            episodePaddingRes = 0;
            featureEnabled = false;
            accentColorRes = 0;
            iconColorRes = 0;
            circleColorRes = 0;
        }
        // 0x2a is max, ColorScheme and full rebind. durationColor is read whenever any of them is
        // set, because durationView's call takes both max and that color. Example: setMax(100)
        // alone gives flags 0x2, so durationColor comes from the scheme, or null if none. Since
        // 0x28 & 0x2 is 0, the other three colors keep their defaults.
        long durationDirty = 0x2aL & flags;
        int artworkTint;
        ColorStateList elapsedColor;
        ColorStateList durationColor;
        ColorStateList textColor;
        if (durationDirty != 0L) {
            durationColor = scheme != null ? scheme.durationColor : null;
            // With a null scheme these stay at 0 or null, as does durationColor above.
            if ((flags & 0x28L) != 0L && scheme != null) {
                artworkTint = scheme.artworkTint;
                elapsedColor = scheme.elapsedColor;
                textColor = scheme.textColor;
            } else {
                artworkTint = 0;
                elapsedColor = null;
                textColor = null;
            }
        } else {
            artworkTint = 0;
            elapsedColor = null;
            textColor = null;
            durationColor = null;
        }
        long progressDirty = 0x24L & flags;
        long endLabelDirty = 0x30L & flags;
        // Setup on a full rebind: seek listener, fixed tints, layout properties for controlsRow
        // and episodeList, an oval background on nextIcon, flag-driven visibility for titleView
        // and footerLayout, and backgrounds on footer and topRow.
        if (initialDirty != 0L) {
            SeekBar seekBar = this.seekBar;
            SeekHandler listener = seekListener;
            if (listener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, listener);
            }
            ImageBindingAdapter.setTint(this.thumbView, accentColorRes);
            LinearLayoutCompat controlsRow = this.controlsRow;
            Integer sixteen = 16;
            Boolean trueValue = Boolean.TRUE;
            ViewPropertyBinder.bind(controlsRow, null, null, null, null, null, null, null, sixteen, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, trueValue, null, null, null);
            ViewPropertyBinder.bind(episodeList, null, null, null, null, thirtyTwo, null, null, twelve, null, null, null, null, episodePaddingRes, null, null,
                    null, thirtyTwo, null, null, null, null, null, twelve, null, null, null, null, null, null, null,
                    null, null);
            ImageBindingAdapter.setTint(shareIcon, accentColorRes);
            ImageBindingAdapter.setTint(shareIcon2, iconColorRes);
            ImageBindingAdapter.setTint(playIcon, iconColorRes);
            AnimationBinder.bind(nextIcon, trueValue, null, null, null, ShapeType.OVAL, circleColorRes, null, null, null, null, null, null, null, null, null,
                    null);
            ImageBindingAdapter.setTint(nextIcon, iconColorRes);
            // titleView and footerLayout both follow the single flag value read above.
            titleView.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(featureEnabled));
            ShowableKt.setShown(footerLayout, featureEnabled, null);
            AnimationBinder.bindBackground(footer, null, null, null, trueValue, null, null, null, null, null, null, null, null, null, null, null, null);
            AnimationBinder.bindBackground(topRow, null, null, null, trueValue, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if (progressDirty != 0L) {
            ProgressBar progressBar = this.seekBar;
            // The two-argument setProgress exists from API 24; older devices use the plain
            // overload. Secondary progress is reset to 0 on each progress update.
            if (Build.VERSION.SDK_INT >= 24) {
                progressBar.setProgress(progress, true);
            } else {
                progressBar.setProgress(progress);
            }
            progressBar.setSecondaryProgress(0);
        }
        if (startLabelDirty != 0L) {
            TextViewBindingAdapter.setText(elapsedView, startText);
        }
        // 0x28 is ColorScheme or full rebind. The scheme's colors go to the elapsed, title and
        // second duration labels, and its artworkTint value goes to artworkView.
        if ((flags & 0x28L) != 0L) {
            NavigationUi.bindText(elapsedView, null, null, null, null, null, null, null, elapsedColor);
            image.ImageBindingAdapter.setImageRes(artworkView, artworkTint, null, null);
            NavigationUi.bindText(titleView, null, null, null, null, 0, null, null, textColor);
            NavigationUi.bindText(durationView2, null, null, null, null, null, null, null, textColor);
        }
        if (endLabelDirty != 0L) {
            TextViewBindingAdapter.setText(durationView, endText);
        }
        if (durationDirty != 0L) {
            // durationView gets max together with the scheme color, which is why max shares this
            // block's mask.
            NavigationUi.bindText(durationView, null, null, null, null, null, max, null, durationColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since it has no includes to ask.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 overwrites other pending bits, and nothing is lost because 0x20 is in every
            // mask that executeBindings tests.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 11, 161, 140, 139 and 182 go to the setters. A null for 161 or 140 throws when
        // unboxed to int. Unknown ids return false.
        if (11 == variableId) {
            setTitle((String) value);
            return true;
        }
        if (161 == variableId) {
            setMax((Integer) value);
            return true;
        }
        if (140 == variableId) {
            setProgress((Integer) value);
            return true;
        }
        if (139 == variableId) {
            setItem((ColorScheme) value);
            return true;
        }
        if (182 == variableId) {
            setTimeLabel((String) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // The title is stored as startLabel, which executeBindings shows in elapsedView under bit
        // 1.
        startLabel = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setItem(ColorScheme item) {
        itemModel = item;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void setProgress(int progress) {
        // Bit 4 selects only the progress block, plus nothing else except on a full rebind.
        progressValue = progress;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void setMax(int max) {
        // Bit 2 triggers the duration block, which also rereads durationColor from the current
        // scheme.
        progressMax = max;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }

    @Override
    public final void setTimeLabel(String timeLabel) {
        // The time label is stored as endLabel and shown in durationView under bit 0x10.
        endLabel = timeLabel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }
}
