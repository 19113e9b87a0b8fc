package blueprint.extension;

/**
 * Forwards the three page-change events to the given functions.
 */
public final class ViewPagerChangeCallback extends d1.i_2 {

    public final Y9.b_2 scrollStateChanged;

    public final Y9.d_2 scrolled;

    public final Y9.b_2 selected;

    public ViewPagerChangeCallback(Y9.b_2 scrollStateChanged, Y9.d_2 scrolled, Y9.b_2 selected) {
        this.scrollStateChanged = scrollStateChanged;
        this.scrolled = scrolled;
        this.selected = selected;
    }

    @Override
    public final void a(int state) {
        this.scrollStateChanged.a(Integer.valueOf(state));
    }

    @Override
    public final void b(int position, float offset, int offsetPixels) {
        this.scrolled.g(Integer.valueOf(position), Float.valueOf(offset), Integer.valueOf(offsetPixels));
    }

    @Override
    public final void c(int position) {
        this.selected.a(Integer.valueOf(position));
    }

    /**
     * Equality and hashCode depend only on the three functions, so two wrappers around the same
     * functions are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPagerChangeCallback)) {
            return false;
        }
        ViewPagerChangeCallback other = (ViewPagerChangeCallback) obj;
        if (Z9.j_2.a(this.scrollStateChanged, other.scrollStateChanged) && Z9.j_2.a(this.scrolled, other.scrolled) && Z9.j_2.a(this.selected, other.selected)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier hash combination; every function must be non-null.
        return this.selected.hashCode() + ((this.scrolled.hashCode() + (this.scrollStateChanged.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ViewPager2ChangeCallBack(scrollStateChanged=" + this.scrollStateChanged + ", scrolled=" + this.scrolled + ", selected=" + this.selected + ")";
    }
}
