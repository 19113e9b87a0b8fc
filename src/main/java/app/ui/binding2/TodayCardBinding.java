package app.ui.binding2;

import android.view.View;

import binding.BindingRef;

/**
 * What the today hub's loaders and share action read of its binding (NightPrayerFragment3): the pager
 * of the day's cards, whether today's devotion image may be shared yet, and the done flags of the
 * devotion and the prayer.
 */
public abstract class TodayCardBinding extends BindingRef {
    /** The pager of the day's cards, the devotion's first (the night prayer hint slides it on). */
    public View devotionView;
    /**
     * Whether today's devotion is done, so its image may be shared (VerseImageActions' isReady); null until
     * the devotions are loaded.
     */
    public Boolean verseImageOption;

    protected TodayCardBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setShowDevotion(boolean showDevotion);

    public abstract void setShowPrayer(boolean showPrayer);

    /** Today's devotion is done (or not): the layout's showDevotion, and its image becomes shareable. */
    public final void setDevotionDone(boolean done) {
        this.verseImageOption = done;
        setShowDevotion(done);
    }

    /** Tonight's prayer is done (or not): the layout's showPrayer. */
    public final void setPrayerDone(boolean done) {
        setShowPrayer(done);
    }
}
