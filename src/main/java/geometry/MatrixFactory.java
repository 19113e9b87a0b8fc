package geometry;

/**
 * Corner radii (in dp, the eight-value top-left, top-right, bottom-right, bottom-left form of
 * GradientDrawable.setCornerRadii) shared by the dialog bindings: a sheet rounds its top corners and
 * keeps its bottom corners square.
 */
public final class MatrixFactory {

    private static final float SHEET_CORNER_DP = 20f;

    private MatrixFactory() {
    }

    /** A new array each call, so a caller may change it without touching the others. */
    public static float[] cornerRadii() {
        return new float[]{SHEET_CORNER_DP, SHEET_CORNER_DP, SHEET_CORNER_DP, SHEET_CORNER_DP, 0f, 0f, 0f, 0f};
    }

    /** {@link #cornerRadii} under the names some dialog bindings call. */
    public static float[] getMatrixValues() {
        return cornerRadii();
    }

    /** {@link #cornerRadii} under the names some dialog bindings call. */
    public static float[] create() {
        return cornerRadii();
    }

    /** {@link #cornerRadii} under the name the repeat options call. */
    public static float[] createMatrix() {
        return cornerRadii();
    }
}
