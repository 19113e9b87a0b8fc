package input;

/**
 * The soft-keyboard settings an edit page gives its input whenever the keyboard state changes:
 * by default the keyboard is shown for the input (as InputFieldSetup does for its own).
 */
public final class InputSettings {
    /** No extra options beyond the default. */
    public static final int flags = 0;

    /** The default: the keyboard shown for the input, which takes the focus. */
    public static final InputSettings defaults = new InputSettings(true);

    public final boolean visible;

    public InputSettings(boolean visible) {
        this.visible = visible;
    }
}
