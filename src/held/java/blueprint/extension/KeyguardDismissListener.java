package blueprint.extension;

import android.app.KeyguardManager;

/**
 * Passes each keyguard dismissal outcome to its matching action; each action runs once for every
 * callback the system delivers.
 */
public final class KeyguardDismissListener extends KeyguardManager.KeyguardDismissCallback {
    public final Y9.a_2 onCancelled;
    public final Y9.a_2 onError;
    public final Y9.a_2 onSucceeded;

    public KeyguardDismissListener(Y9.a_2 supplier, Y9.a_2 supplier2, Y9.a_2 supplier3) {
        this.onSucceeded = supplier;
        this.onCancelled = supplier2;
        this.onError = supplier3;
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissCancelled() {
        this.onCancelled.d();
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissError() {
        this.onError.d();
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissSucceeded() {
        this.onSucceeded.d();
    }
}
