/*
 * Gives the home screen a single state holder, homeState, bound to this view model's scope and the
 * shared AppModule dispatcher.
 */
package app.bible.ui;

import app.dialog.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.AppModule;

import blueprint.extension.LocaleHolder;

public final class HomeViewModel extends BaseViewModel {
    public final LocaleHolder homeState;

    public HomeViewModel() {
        LocaleHolder localeHolder = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), AppModule.constants);
        this.homeState = localeHolder;
    }
}
