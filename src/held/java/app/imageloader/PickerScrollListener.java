/*
 * Tracks scrolling of a BlueprintPicker's list to keep its selected position and label current. b
 * runs with the list and two ints, and it refreshes timer while the picker's enabled flag is set.
 * a runs with an int and the list. It clears enabled when the list is idle or when the fling
 * timeout has passed since timer was last refreshed. Otherwise it can move the picker to the
 * snapped position. Both methods end by updating the label.
 */
package app.imageloader;

import android.view.View;

import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.c0_2;

import blueprint.widget.BlueprintPicker;

import blueprint.extension.ChannelRegistrar;

import checks.Intrinsics;

import defaults.PickerDefaults;

import duration.Duration;
import duration.DurationUnits;

public final class PickerScrollListener extends c0_2 {
    public final BlueprintPicker this$0;
    /**
     * timer starts at construction, so the first timeout check has a baseline even before any
     * scroll.
     */
    public long timer;

    public PickerScrollListener(BlueprintPicker blueprintPicker) {
        this.this$0 = blueprintPicker;
        this.timer = ChannelRegistrar.now();
    }

    @Override
    public final void a(int i, RecyclerView recyclerView) {
        BlueprintPicker blueprintPicker = this.this$0;
        H_2 snapHelper = blueprintPicker.snapHelper;
        Intrinsics.checkNotNullParameter(snapHelper, "<this>");
        Z_2 layoutManager;
        View view;
        Number position;
        // A position exists only when the list is idle (scroll state 0), has a layout manager and
        // the snap helper returns a view; in any other state position stays null.
        if (recyclerView.getScrollState() == 0 && (layoutManager = recyclerView.getLayoutManager()) != null
                && (view = snapHelper.g(layoutManager)) != null) {
            position = Z_2.T(view);
        } else {
            position = null;
        }
        if (blueprintPicker.enabled) {
            // When enabled and idle, only the label is refreshed before returning, so a position
            // found on this call is not applied.
            if (recyclerView.getScrollState() == 0) {
                blueprintPicker.enabled = false;
                BlueprintPicker.updateLabel(blueprintPicker);
                return;
            }
            long timer = this.timer;
            long flingTimeout = PickerDefaults.flingTimeout;
            long now = ChannelRegistrar.now();
            int unitBits = Duration.unitBits;
            int defaultUnit = DurationUnits.defaultUnit;
            // Time since the last scroll (now minus timer) compared against the fling timeout.
            if (Duration.compareTo(Duration.plus(now, (-(timer >> 1) << 1) + ((int) timer & 1)), flingTimeout) >= 0) {
                blueprintPicker.enabled = false;
                BlueprintPicker.updateLabel(blueprintPicker);
                return;
            }
        }
        // Reached when the picker is not enabled, or when it is enabled, still scrolling and
        // within the timeout; position can be non-null only in the not-enabled, idle case.
        if (position != null) {
            BlueprintPicker.updatePosition(blueprintPicker, position.intValue());
        }
        BlueprintPicker.updateLabel(blueprintPicker);
    }

    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        BlueprintPicker blueprintPicker = this.this$0;
        if (blueprintPicker.enabled) {
            // timer moves only while enabled, so the timeout check in a measures the time since
            // the last scroll of the enabled phase.
            this.timer = ChannelRegistrar.now();
        }
        BlueprintPicker.updateLabel(blueprintPicker);
    }
}
