/*
 * Smooth scroller whose alignment setting can centre the target view and, in reversed layouts,
 * choose the snap side. calculateDtToFit reads ScrollModeSwitchMap to decide on centring, while
 * both snap-preference methods read the alignment's ordinal directly.
 */
package blueprint.extension;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.NoWhenBranchMatchedException;

public final class CenterSnapScroller extends LinearSmoothScroller {
    public final SnapAlignment alignment;
    public final boolean reverseLayout;

    public CenterSnapScroller(Context context, boolean z, SnapAlignment snapAlignment) {
        super(context);
        this.reverseLayout = z;
        this.alignment = snapAlignment;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
        // The map turns ordinal 1 into 2, so only that alignment centres; the others keep the
        // inherited fit.
        int i6 = ScrollModeSwitchMap.$SwitchMap$blueprint$extension$SnapAlignment[this.alignment.ordinal()];
        // For a view from 100 to 200 in a box from 0 to 1000 the centring branch returns 500 - 150
        // = 350; halves round toward zero.
        if (i6 != 2) {
            return super.calculateDtToFit(i, i2, i3, i4, i5);
        }
        // Distance that centres the view in the box.
        return (i4 - i3) / 2 + i3 - ((i2 - i) / 2 + i);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getHorizontalSnapPreference() {
        // In a reversed layout ordinal 0 snaps to start (-1), ordinal 2 to end (1), and ordinal 1
        // keeps the inherited preference.
        if (this.reverseLayout) {
            int i = this.alignment.ordinal();
            if (i != 1) {
                if (i == 0) {
                    return -1;
                }
                if (i == 2) {
                    return 1;
                }
                throw new NoWhenBranchMatchedException();
            }
            return super.getHorizontalSnapPreference();
        }
        return super.getHorizontalSnapPreference();
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        if (this.reverseLayout) {
            int i = this.alignment.ordinal();
            if (i != 1) {
                if (i == 0) {
                    return -1;
                }
                if (i == 2) {
                    return 1;
                }
                throw new NoWhenBranchMatchedException();
            }
            return super.getVerticalSnapPreference();
        }
        return super.getVerticalSnapPreference();
    }
}
