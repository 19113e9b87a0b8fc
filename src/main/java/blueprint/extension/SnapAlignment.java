package blueprint.extension;

/**
 * Where a scrolled-to item comes to rest in a list: at its start edge, centred, or at its end edge.
 */
public enum SnapAlignment {
    START,
    CENTER,
    END
}
