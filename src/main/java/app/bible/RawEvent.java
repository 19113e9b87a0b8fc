package app.bible;

/**
 * The attributes a music style resource sets, in the order obtainStyledAttributes needs them
 * (ascending ids): the style's name, its description text, its background image, the file of its
 * track and its title image. MusicStyleParser reads them by these indexes.
 */
public final class RawEvent {
    public static final int[] STYLE_ATTRS = {
            android.R.attr.name,
            android.R.attr.description,
            android.R.attr.background,
            android.R.attr.text,
            android.R.attr.title,
    };

    public static final int NAME = 0;
    public static final int DESCRIPTION = 1;
    public static final int BACKGROUND = 2;
    public static final int FILE = 3;
    public static final int TITLE = 4;

    private RawEvent() {
    }
}
