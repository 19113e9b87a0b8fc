package app.bible.ui;

import kotlin.jvm.internal.Intrinsics;

import app.bible.Verse;

import app.bible.BibleRepository;

import app.bible.VerseSelection;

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
     * Starts null, which differs from the fallback at the start of the Bible, so a missing verse still
     * gets posted.
     */
    public VerseSelection verseDraft = null;
    public Verse verseListState;
    /** The verse last selected in the reader; null until one is. */
    public Verse currentVerse;

    public BibleViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        kotlinx.coroutines.CoroutineDispatcher constants = AppModule.constants;
        LocaleHolder localeHolder = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.verseState = localeHolder;
        this.verseSink = new ReminderFlowCollector(localeHolder, 1);
        BibleRepository.follow(this);
        AppUserPrefs appUserPrefs = AppUserPrefs.appUser;
        BibleInfoSimple lastVisibleBibleInfo = (BibleInfoSimple) AppUserPrefs.lastVisibleBibleInfo.getValue();
        Verse findVerse = BibleRepository.fetchVerse(lastVisibleBibleInfo.getChapter(), lastVisibleBibleInfo.getVerse(), lastVisibleBibleInfo.getBook());
        // When no verse is found, the location falls back to the first chapter of the first book.
        VerseSelection verseLocation = findVerse != null ? new VerseSelection(findVerse.book(), findVerse.chapter(), findVerse) : VerseSelection.start();
        // Posting is skipped when the location is unchanged, both here and in selectVerse.
        if (Intrinsics.areEqual(this.verseDraft, verseLocation)) {
            return;
        }
        this.verseDraft = verseLocation;
        FlowUtilsKt.postValue(this.verseState, verseLocation);
    }

    public final void selectVerse(Verse verse) {
        Intrinsics.checkNotNullParameter(verse, "verse");
        // Selecting the verse item the draft already holds does nothing; the check compares
        // references.
        this.currentVerse = verse;
        if (this.verseDraft == null || this.verseDraft.verse != verse) {
            VerseSelection verseLocation = new VerseSelection(verse.book(), verse.chapter(), verse);
            if (Intrinsics.areEqual(this.verseDraft, verseLocation)) {
                return;
            }
            this.verseDraft = verseLocation;
            FlowUtilsKt.postValue(this.verseState, verseLocation);
        }
    }

    /**
     * The verse at the top of the chapter shown (VersesFragment.syncVisibleVerse sets it): the current verse, which the
     * screen's pause makes the selection and saves as the reading position (BibleFragmentSupplier).
     */
    public final Verse getVisibleVerse() {
        return this.currentVerse;
    }

    public final void setVisibleVerse(Verse verse) {
        this.currentVerse = verse;
    }

    /** Selects the verse, as selectVerse does. */
    public final void select(Verse verse) {
        selectVerse(verse);
    }
}
