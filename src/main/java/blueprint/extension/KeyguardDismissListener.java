/*
 * Dismiss callback that forwards each keyguard outcome to the matching stored function (success,
 * cancellation or error), invoking it once per platform call and ignoring what it returns.
 */
package blueprint.extension;

import kotlin.jvm.functions.Function0;

import android.app.KeyguardManager;

public final class KeyguardDismissListener extends KeyguardManager.KeyguardDismissCallback {
    public final Function0 onCancelled;
    public final Function0 onError;
    public final Function0 onSucceeded;

    /**
     * Argument order is success, cancellation, error; KeyguardWindowHelper passes its callbacks in
     * that order.
     */
    public KeyguardDismissListener(Function0 supplier, Function0 supplier2, Function0 supplier3) {
        this.onSucceeded = supplier;
        this.onCancelled = supplier2;
        this.onError = supplier3;
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissCancelled() {
        this.onCancelled.invoke();
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissError() {
        this.onError.invoke();
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissSucceeded() {
        this.onSucceeded.invoke();
    }
}
