/*
 * ViewModel that passes its SavedStateHandle, with argument 0, to BaseViewModel; a null handle is
 * rejected.
 */
package app.dialog;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public class NavigationViewModel extends BaseViewModel {
    public NavigationViewModel(SavedStateHandle savedState) {
        super(savedState, 0);
        Intrinsics.checkNotNullParameter(savedState, "savedState");
    }
}
