package media;

/** Which way the reader last scrolled a chapter: down reads on (the bars fold), up goes back. */
public enum ScrollDirection {
    NONE,
    DOWN,
    UP
}
