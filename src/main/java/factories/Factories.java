package factories;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** Builds the callbacks the screens hand to the framework. */
public final class Factories {
    private Factories() {
    }

    /** A back-press callback, enabled from the start, that runs action on each back press. */
    public static OnBackPressedCallback create(Function0 action) {
        return new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        };
    }
}
