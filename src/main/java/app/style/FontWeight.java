package app.style;

/** Weight of a TextView's typeface as set by the text style binding adapter. */
public enum FontWeight {
    NORMAL,
    BOLD
}
