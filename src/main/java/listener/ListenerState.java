package listener;

/** Whether the soft keyboard is shown or hidden. */
public enum ListenerState {
    SHOW,
    HIDE
}
