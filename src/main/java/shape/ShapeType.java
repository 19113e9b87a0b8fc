package shape;

/**
 * Outline of a view background drawn by the background binding adapter
 * (animation.AnimationBinder). A null shape draws a rectangle.
 */
public enum ShapeType {
    OVAL
}
