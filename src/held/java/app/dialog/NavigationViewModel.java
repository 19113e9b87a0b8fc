package app.dialog;

import androidx.lifecycle.M_2;

import kotlin.jvm.internal.Intrinsics;

public class NavigationViewModel extends BaseViewModel {
    /**
     * BaseViewModel receives savedState before the null check runs.
     */
    public NavigationViewModel(M_2 savedState) {
        super(savedState, 0);
        Intrinsics.checkNotNullParameter(savedState, "savedState");
    }
}
