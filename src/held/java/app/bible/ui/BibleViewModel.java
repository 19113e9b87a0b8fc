package app.bible.ui;

import app.bible.Verse;

import app.bible.BibleRepository;

import app.bible.VerseLocation;

import app.prefs.AppUserPrefs;

import reminder.ReminderFlowCollector;

import app.coroutine.AppModule;

import app.dialog.NavigationViewModel;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModelKt;

import blueprint.extension.LocaleHolder;

import blueprint.extension.FlowUtilsKt;

import iv.dradatia.model.BibleInfoSimple;

import scheduler.ConfigConstants;

import runtime.Intrinsics;

public final class BibleViewModel extends NavigationViewModel {
    public final LocaleHolder verseState;
    public final ReminderFlowCollector verseSink;
    /**
     * Starts at (-1, -1, -1), which differs from the (0, 0, 0) fallback, so a missing verse still
     * gets posted.
     */
    public VerseLocation verseDraft = new VerseLocation(-1, -1, -1);
    public Verse verseListState;

    public BibleViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        ConfigConstants constants = AppModule.constants;
        LocaleHolder localeHolder = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.verseState = localeHolder;
        this.verseSink = new ReminderFlowCollector(localeHolder, 1);
        AppUserPrefs appUserPrefs = AppUserPrefs.appUser;
        BibleInfoSimple lastVisibleBibleInfo = (BibleInfoSimple) AppUserPrefs.lastVisibleBibleInfo.getValue();
        Verse findVerse = BibleRepository.findVerse(lastVisibleBibleInfo.book, lastVisibleBibleInfo.chapter, lastVisibleBibleInfo.version);
        // When no verse is found, the location falls back to (0, 0, 0).
        VerseLocation verseLocation = findVerse != null ? new VerseLocation(findVerse.chapter().id, findVerse.verseNumber().id, findVerse.id) : new VerseLocation(0, 0, 0);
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
        if (this.verseDraft.verse().item != verse) {
            VerseLocation verseLocation = new VerseLocation(verse.chapter().id, verse.verseNumber().id, verse.id);
            if (Intrinsics.areEqual(this.verseDraft, verseLocation)) {
                return;
            }
            this.verseDraft = verseLocation;
            FlowUtilsKt.postValue(this.verseState, verseLocation);
        }
    }
}
