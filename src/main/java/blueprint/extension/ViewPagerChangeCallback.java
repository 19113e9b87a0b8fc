/*
 * Forwards ViewPager2 page callbacks to three functions, boxing each int and float argument.
 * Equality, hash code and text are defined from those three functions the way a data class would
 * define them.
 */
package blueprint.extension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerChangeCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

    public final Function1 scrollStateChanged;

    public final Function3 scrolled;

    public final Function1 selected;

    public ViewPagerChangeCallback(Function1 scrollStateChanged, Function3 scrolled, Function1 selected) {
        this.scrollStateChanged = scrollStateChanged;
        this.scrolled = scrolled;
        this.selected = selected;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.scrollStateChanged.invoke(Integer.valueOf(state));
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        this.scrolled.invoke(Integer.valueOf(position), Float.valueOf(offset), Integer.valueOf(offsetPixels));
    }

    @Override
    public final void onPageSelected(int position) {
        this.selected.invoke(Integer.valueOf(position));
    }

    /**
     * Two callbacks are equal when each pair of functions is equal by Intrinsics.areEqual, which
     * also treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPagerChangeCallback)) {
            return false;
        }
        ViewPagerChangeCallback other = (ViewPagerChangeCallback) obj;
        if (Intrinsics.areEqual(this.scrollStateChanged, other.scrollStateChanged) && Intrinsics.areEqual(this.scrolled, other.scrolled) && Intrinsics.areEqual(this.selected, other.selected)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the three hashes with multiplier 31: hashes 1, 2 and 3 for scrollStateChanged,
        // scrolled and selected give (1*31 + 2)*31 + 3 = 1026.
        return this.selected.hashCode() + ((this.scrolled.hashCode() + (this.scrollStateChanged.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The label is the fixed text ViewPager2ChangeCallBack, not the class name.
        return "ViewPager2ChangeCallBack(scrollStateChanged=" + this.scrollStateChanged + ", scrolled=" + this.scrolled + ", selected=" + this.selected + ")";
    }
}
