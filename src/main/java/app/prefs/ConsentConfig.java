package app.prefs;

import kotlin.jvm.functions.Function1;

/**
 * The preference conversions under the name AppUserPrefs calls them: kind n is Converter's kind n
 * (locale, text font, bible position, reminders, reading plan), which does the work.
 */
public final class ConsentConfig implements Function1 {
    public final Converter converter;

    public ConsentConfig(int kind) {
        this.converter = new Converter(kind);
    }

    @Override
    public final Object invoke(Object value) {
        return converter.invoke(value);
    }
}
