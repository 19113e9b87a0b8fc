/*
 * Pairs a map key with a weakly held view, so keeping a key does not keep its view alive.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewKey {
    public final String viewMapKey;
    public final WeakReference viewRef;

    public ViewKey(View view, String viewMapKey) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference(view);
        this.viewMapKey = viewMapKey;
    }

    /**
     * Returns null once the view has been garbage-collected, so callers must check the result
     * before use.
     */
    public final View getView() {
        Reference _viewRef = this.viewRef;
        if (_viewRef != null) {
            return (View) _viewRef.get();
        } else {
            return null;
        }
    }
}
