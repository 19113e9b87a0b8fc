package app.bible;

/** An item shown as a list row whose label is a string resource. */
public interface RowItem {

    /** The string resource of the row's label. */
    int getTextRes();
}
