package app.bible.ui;

import kotlin.jvm.internal.Intrinsics;

import app.bible.Verse;

import app.bible.BibleRepository;

import app.bible.VerseLocation;

import app.prefs.AppUserPrefs;
import app.prefs.ModelBiblePrefs;

import reminder.ReminderFlowCollector;

import app.coroutine.AppModule;

import app.dialog.NavigationViewModel;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModelKt;

import blueprint.extension.LocaleHolder;

import blueprint.extension.FlowUtilsKt;

import iv.dradatia.model.BibleInfoSimple;



public final class BibleViewModel extends NavigationViewModel {
    public final LocaleHolder verseState;
    /** The Bible version (translation) the reader shows, as it changes. */
    public final LocaleHolder bibleVersion = ModelBiblePrefs.bibleTypeFlow;
    public final ReminderFlowCollector verseSink;
    /**
     * Starts at (-1, -1, -1), which differs from the (0, 0, 0) fallback, so a missing verse still
     * gets posted.
     */
    public VerseLocation verseDraft = new VerseLocation(-1, -1, -1);
    public Verse verseListState;
    /** The verse last selected in the reader; null until one is. */
    public Verse currentVerse;

    public BibleViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        kotlinx.coroutines.CoroutineDispatcher constants = AppModule.constants;
        LocaleHolder localeHolder = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.verseState = localeHolder;
        this.verseSink = new ReminderFlowCollector(localeHolder, 1);
        AppUserPrefs appUserPrefs = AppUserPrefs.appUser;
        BibleInfoSimple lastVisibleBibleInfo = (BibleInfoSimple) AppUserPrefs.lastVisibleBibleInfo.getValue();
        Verse findVerse = BibleRepository.fetchVerse(lastVisibleBibleInfo.getChapter(), lastVisibleBibleInfo.getVerse(), lastVisibleBibleInfo.getBook());
        // When no verse is found, the location falls back to (0, 0, 0).
        VerseLocation verseLocation = findVerse != null ? VerseLocation.of(findVerse) : new VerseLocation(0, 0, 0);
        // Posting is skipped when the location is unchanged, both here and in selectVerse.
        if (Intrinsics.areEqual(this.verseDraft, verseLocation)) {
            return;
        }
        this.verseDraft = verseLocation;
        FlowUtilsKt.postValue(this.verseState, verseLocation.selection());
    }

    public final void selectVerse(Verse verse) {
        Intrinsics.checkNotNullParameter(verse, "verse");
        // Selecting the verse item the draft already holds does nothing; the check compares
        // references.
        this.currentVerse = verse;
        if (this.verseDraft.verse() != verse) {
            VerseLocation verseLocation = VerseLocation.of(verse);
            if (Intrinsics.areEqual(this.verseDraft, verseLocation)) {
                return;
            }
            this.verseDraft = verseLocation;
            FlowUtilsKt.postValue(this.verseState, verseLocation.selection());
        }
    }

    /** Selects the verse, as selectVerse does. */
    public final void select(Verse verse) {
        selectVerse(verse);
    }
}
