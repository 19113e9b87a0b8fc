package textstyle;

/**
 * Direction of a text view's gradient fill, from the start colour to the end colour; the order
 * is the one of the view's gradient direction attribute.
 */
public enum GradientDirection {
    LEFT_RIGHT,
    BL_TR,
    BOTTOM_TOP,
    BR_TL,
    RIGHT_LEFT,
    TR_BL,
    TOP_BOTTOM,
    TL_BR
}
