package listener;

/**
 * Soft keyboard state of a window: shown, with the height in pixels it covers at the bottom of
 * the window, or hidden. Bindings take it to keep their content above the keyboard.
 */
public final class ListenerHolder {
    public static final ListenerHolder HIDDEN = new ListenerHolder(ListenerState.HIDE, 0);

    public final ListenerState action;
    public final int height;

    public ListenerHolder(ListenerState action, int height) {
        this.action = action;
        this.height = height;
    }

    /** The covered height while the keyboard is shown, otherwise 0. */
    public int coveredHeight() {
        return action == ListenerState.SHOW ? height : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListenerHolder)) return false;
        ListenerHolder that = (ListenerHolder) other;
        return action == that.action && height == that.height;
    }

    @Override
    public int hashCode() {
        return (action == null ? 0 : action.hashCode()) * 31 + height;
    }

    @Override
    public String toString() {
        return "ListenerHolder(action=" + action + ", height=" + height + ")";
    }
}
