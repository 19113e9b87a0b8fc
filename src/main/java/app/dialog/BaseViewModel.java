package app.dialog;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The base of the app's view models: an androidx ViewModel that keeps the SavedStateHandle it was
 * made with. View models made without one (the no-argument constructor) hold null.
 */
public class BaseViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;

    public BaseViewModel() {
        this(null, 1);
    }

    /**
     * Bit 1 of defaults set means no handle was given, so savedStateHandle stays null.
     */
    public BaseViewModel(SavedStateHandle savedStateHandle, int defaults) {
        this.savedStateHandle = (defaults & 1) != 0 ? null : savedStateHandle;
    }
}
