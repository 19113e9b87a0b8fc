package requests;

import kotlin.jvm.functions.Function1;

import app.ui.SwitchableFlow;

import preferences.PreferenceProperty;

/**
 * A preference read and written through a pair of conversions: converter turns the stored value
 * into the value callers see, encoder turns a value back into what is stored.
 */
public final class RequestContext {
    public final PreferenceProperty preference;
    public final Function1 converter;
    public final Function1 encoder;
    /** Told of every value set through setValue. */
    public final Function1 onChange;
    /** The stored default, converted. */
    public final Object defaultValue;
    /** The preference's changes with the value and default converted. */
    public final SwitchableFlow flow;

    public RequestContext(PreferenceProperty preference, Function1 converter, Function1 encoder, Function1 onChange) {
        this.preference = preference;
        this.converter = converter;
        this.encoder = encoder;
        this.onChange = onChange;
        this.defaultValue = preference.defaultValue == null ? null : converter.invoke(preference.defaultValue);
        this.flow = new SwitchableFlow(preference.state, 2, this);
    }

    public final Object getValue() {
        return converter.invoke(preference.getValue());
    }

    /** Replaces the value, as setValue does. */
    public final void update(Object value) {
        setValue(value);
    }

    /** setValue, under the name the plan's stop calls. */
    public final void set(Object value) {
        setValue(value);
    }

    /** Stores the encoded value, then hands the value to onChange. */
    public final void setValue(Object value) {
        preference.setValue(encoder.invoke(value));
        onChange.invoke(value);
    }
}
