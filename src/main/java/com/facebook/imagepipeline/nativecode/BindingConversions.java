package com.facebook.imagepipeline.nativecode;

import android.view.View;

/**
 * The app's data-binding conversion that the generated bindings call where a layout sets
 * android:visibility from a boolean expression.
 */
public final class BindingConversions {
    private BindingConversions() {
    }

    /** VISIBLE for true, GONE for false. */
    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
