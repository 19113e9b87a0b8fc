/*
 * Supplies one of two lazily run actions for a BibleFragment, chosen by the kind passed at
 * construction. Kind 0 closes an open panel and reports whether it did. Any other kind selects the
 * current verse and saves it as the last visible position.
 */
package app.ui;

import kotlin.Unit;

import requests.RequestContext;
import viewmodels.BiblePanelViewModel;
import app.bible.ui.BibleViewModel;
import iv.dradatia.model.BibleInfoSimple;
import iv.dradatia.ui.dest.BibleFragment;
import kotlin.jvm.functions.Function0;
import app.bible.Verse;
import app.prefs.AppUserPrefs;
import blueprint.extension.FlowUtilsKt;

public final class BibleFragmentSupplier implements Function0 {
    public final int switching_field;
    public final BibleFragment $this_lazyArg;

    public BibleFragmentSupplier(BibleFragment bibleFragment, int kind) {
        this.switching_field = kind;
        this.$this_lazyArg = bibleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                kotlin.Lazy requestContext = this.$this_lazyArg.viewModel;
                boolean booleanValue = ((Boolean) FlowUtilsKt.currentValue(((BiblePanelViewModel) requestContext.getValue()).panelVisible)).booleanValue();
                boolean handled = false;
                // Returns true only when the panel was visible and has just been hidden; a panel
                // that is already hidden leaves state as it is and yields false.
                if (booleanValue) {
                    ((BiblePanelViewModel) requestContext.getValue()).setPanelVisible(false);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            default:
                BibleViewModel bibleViewModel = (BibleViewModel) this.$this_lazyArg.readingViewModel.getValue();
                Verse verse = bibleViewModel.currentVerse;
                // With no current verse nothing is selected or saved. Otherwise the verse is
                // selected, and its book id, chapter id and verse number are stored as the last
                // visible Bible position.
                if (verse != null) {
                    bibleViewModel.select(verse);
                    AppUserPrefs appUser = AppUserPrefs.INSTANCE;
                    BibleInfoSimple.Companion.getClass();
                    BibleInfoSimple bibleInfoSimple = new BibleInfoSimple(verse.book().id, verse.chapter().id, verse.number);
                    appUser.getClass();
                    AppUserPrefs.lastVisibleBibleInfo.setValue(bibleInfoSimple);
                }
                return Unit.INSTANCE;
        }
    }
}
