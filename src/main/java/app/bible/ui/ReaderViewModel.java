/*
 * Drives the reader's visibility. It owns a title holder, a visibility holder and an animator over
 * 0 to 1 whose updates go to ReaderVisibilityUpdate. setVisible launches ApplyVisibilityCoroutine
 * on the view-model scope, which posts the flag and starts the animation. The constructor calls
 * setVisible(true) once every field is set.
 */
package app.bible.ui;

import app.ui.ReaderVisibilityUpdate;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.AppModule;

import app.coroutine.Coroutines;

import app.dialog.NavigationViewModel;

import app.animation.AnimBuilder;

import app.animation.AnimatorController;

import blueprint.extension.LocaleHolder;

import app.facebook.util.ListUtils2;

import app.dispatch2.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReaderViewModel extends NavigationViewModel {
    public static final Integer[] menuIds = {2131362688, 2131362383, 2131361981, 2131362348};
    public final LocaleHolder titleState;
    public final AnimatorController visibilityFlow;
    public final LocaleHolder visibilityState;

    public ReaderViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        CoroutineDispatcher constants = AppModule.constants;
        this.titleState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.visibilityState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        AnimBuilder animBuilder = ResultKt.animatorBuilder(ListUtils2.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)}));
        animBuilder.onUpdate = new ReaderVisibilityUpdate(this, null, 1);
        this.visibilityFlow = animBuilder.build();
        // This must come last, because the launched coroutine reads titleState and visibilityFlow,
        // and both have to be assigned before it runs.
        setVisible(true);
    }

    public final void setVisible(boolean z) {
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, new ApplyVisibilityCoroutine(this, z, null), 3);
    }
}
