package app.imageloader;

/**
 * How a BlueprintTextView underlines its text: not at all, each line across the view's width, the
 * visible text of each line, or each word of it (runs of letters).
 */
public enum UnderlineMode {
    NONE,
    LINE,
    TEXT,
    WORD
}
