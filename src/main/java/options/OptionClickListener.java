package options;

import android.view.View;

import java.util.Locale;

import app.prefs.AppUserPrefs;

/**
 * Click handler for one option row; kind says what choosing the option sets. Kind 3 is a language
 * row: it stores the row's locale, which then becomes the app locale.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object value;

    public OptionClickListener(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                AppUserPrefs.localePref.setValue((Locale) this.value);
                return;
            default:
                throw new IllegalStateException("No option of kind " + this.kind);
        }
    }
}
