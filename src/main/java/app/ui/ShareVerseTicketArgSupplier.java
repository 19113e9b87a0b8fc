/*
 * Lazily supplies one field of the ShareVerseTicketFragment's navigation arguments, chosen by
 * kind: 0 gives newAmen, 1 bibleVerse, 2 amenCount, and any other value fromDevotion.
 */
package app.ui;

import iv.dradatia.ui.dest.ShareVerseTicketFragment;
import kotlin.jvm.functions.Function0;

public final class ShareVerseTicketArgSupplier implements Function0 {
    public final int kind;
    public final ShareVerseTicketFragment $this_lazyArg;

    public ShareVerseTicketArgSupplier(ShareVerseTicketFragment shareVerseTicketFragment, int kind) {
        this.kind = kind;
        this.$this_lazyArg = shareVerseTicketFragment;
    }

    @Override
    public final Object invoke() {
        // Each call re-reads the arguments through getViewModel and casts them, so a result of
        // another type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return ((ShareVerseTicketFragmentArgs) this.$this_lazyArg.getViewModel()).newAmen;
            case 1:
                return ((ShareVerseTicketFragmentArgs) this.$this_lazyArg.getViewModel()).bibleVerse;
            case 2:
                return ((ShareVerseTicketFragmentArgs) this.$this_lazyArg.getViewModel()).amenCount;
            default:
                return ((ShareVerseTicketFragmentArgs) this.$this_lazyArg.getViewModel()).fromDevotion;
        }
    }
}
