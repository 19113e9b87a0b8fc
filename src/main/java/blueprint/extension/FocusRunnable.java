/*
 * Runnable bound to one EditText that, when run, either requests focus or asks ChannelRegistrar to
 * hide its soft input, as chosen by variant.
 */
package blueprint.extension;

import android.widget.EditText;

public final class FocusRunnable implements Runnable {

    // 0 requests focus; any other value hides the soft input.
    public final int variant;

    public final EditText editText;

    public FocusRunnable(EditText editText, int variant) {
        this.variant = variant;
        this.editText = editText;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // The boolean result of requestFocus is ignored.
                this.editText.requestFocus();
                break;
            default:
                ChannelRegistrar.setSoftInputVisible(this.editText, false);
                break;
        }
    }
}
