package textstyle;

/**
 * A view's measured size as last recorded. Two sizes are equal when width and height are.
 */
public final class ViewSize {
    /** No size recorded yet: equal to no measured size. */
    public static final ViewSize FRESH = new ViewSize(-1, -1);

    public int width;
    public int height;

    public ViewSize() {
        this(0, 0);
    }

    public ViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSize)) {
            return false;
        }
        ViewSize size = (ViewSize) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "ViewSize(width=" + width + ", height=" + height + ")";
    }
}
