/*
 * Holds the daily verse screen's state: a verse selection and a state holder bound to the
 * view-model scope and the shared AppModule dispatcher.
 */
package app.bible.ui;

import app.dialog.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.AppModule;

import app.bible.VerseSelection;

import blueprint.extension.LocaleHolder;

public final class DailyVerseViewModel extends BaseViewModel {
    public VerseSelection verseSelection;
    public final LocaleHolder verseState;

    public DailyVerseViewModel() {
        LocaleHolder localeHolder = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), AppModule.constants);
        this.verseState = localeHolder;
    }
}
