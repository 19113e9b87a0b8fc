/*
 * Holds the outline colour and width that BlueprintTextView.onDraw uses for its stroked text pass.
 */
package app.imageloader;

public final class StrokeText {
    public int color;
    public float width;
    public final BlueprintTextView view;

    public StrokeText(BlueprintTextView blueprintTextView) {
        this.view = blueprintTextView;
    }
}
