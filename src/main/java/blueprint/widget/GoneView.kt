package blueprint.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view that is always [GONE], doesn't draw and ignores measure passes.
 */
class GoneView(
  context: Context, attrs: AttributeSet?
) : View(context, attrs, 0, 0) {

  init {
    // The view starts as GONE, so it takes no space in its parent from the very first layout.
    visibility = GONE
  }

  override fun draw(canvas: Canvas) {
  }

  override fun setVisibility(visibility: Int) {
    // Any requested visibility is ignored, so the view never becomes visible.
    super.setVisibility(GONE)
  }

  /**
   * setMeasuredDimension is never called here.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
  }
}
