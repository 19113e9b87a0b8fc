package app.imageloader;

import kotlin.time.Duration;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import blueprint.widget.BlueprintPicker;

import blueprint.extension.ChannelRegistrar;

import defaults.PickerDefaults;

import duration.DurationUnits;

/**
 * Tracks picker scrolling: the snapped position when idle, and the end of a fling by timeout.
 */
public final class PickerScrollListener extends RecyclerView.OnScrollListener {
    public final BlueprintPicker this$0;
    public long timer;

    public PickerScrollListener(BlueprintPicker blueprintPicker) {
        this.this$0 = blueprintPicker;
        // The timer starts at construction so the first timeout check has a baseline.
        this.timer = ChannelRegistrar.nowMillis();
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        BlueprintPicker blueprintPicker = this.this$0;
        SnapHelper snapHelper = blueprintPicker.snapHelper;
        Intrinsics.checkNotNullParameter(snapHelper, "<this>");
        RecyclerView.LayoutManager layoutManager;
        View view;
        Number position;
        // A snapped position is read only when scrolling has stopped and the snap helper finds a
        // view.
        if (recyclerView.getScrollState() == 0 && (layoutManager = recyclerView.getLayoutManager()) != null
                && (view = snapHelper.findSnapView(layoutManager)) != null) {
            position = layoutManager.getPosition(view);
        } else {
            position = null;
        }
        // While enabled, stopping or a long enough quiet spell turns enabled off and returns
        // without moving the selection.
        if (blueprintPicker.enabled) {
            if (recyclerView.getScrollState() == 0) {
                blueprintPicker.enabled = false;
                BlueprintPicker.updateLabel(blueprintPicker);
                return;
            }
            long timer = this.timer;
            long flingTimeout = PickerDefaults.flingTimeout;
            long now = ChannelRegistrar.nowMillis();
            int unitBits = Duration.unitBits;
            int defaultUnit = DurationUnits.defaultUnit;
            // Time since the last scroll (now minus timer) compared against the fling timeout.
            if (Duration.compareTo(Duration.plus(now, (-(timer >> 1) << 1) + ((int) timer & 1)), flingTimeout) >= 0) {
                blueprintPicker.enabled = false;
                BlueprintPicker.updateLabel(blueprintPicker);
                return;
            }
        }
        if (position != null) {
            BlueprintPicker.updatePosition(blueprintPicker, position.intValue());
        }
        BlueprintPicker.updateLabel(blueprintPicker);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        BlueprintPicker blueprintPicker = this.this$0;
        // Each scroll step while enabled restarts the quiet-time timer.
        if (blueprintPicker.enabled) {
            this.timer = ChannelRegistrar.nowMillis();
        }
        BlueprintPicker.updateLabel(blueprintPicker);
    }
}
