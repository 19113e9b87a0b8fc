package blueprint.widget

import kotlinx.coroutines.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import adapter.InfiniteAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import blueprint.extension.applyPadding
import blueprint.extension.createController
import blueprint.extension.newSupervisor
import blueprint.extension.dimensionPixelSize
import blueprint.extension.integer
import blueprint.extension.resourceId
import blueprint.extension.setSize
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import app.imageloader.PickerItem
import iv.dradatia.R.styleable as Styleable
import models.BlueprintPickerItemModel
import app.ui.SelectionClickListener
import app.util.AndroidUtils
import kotlin.math.max

class BlueprintPicker(
  context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0, 0) {

  // region Public Properties
  var itemWidth: Int = 0
    set(value) {
      if (field != value) {
        field = value
        relaunchUpdates()
      }
    }
  var itemHeight: Int = 0
    set(value) {
      if (field != value) {
        field = value
        relaunchUpdates()
      }
    }
  var itemOffset: Int = 1
    set(value) {
      if (field != value) {
        field = value
        relaunchUpdates()
      }
    }
  var dividerSize: Int = 0
    set(value) {
      if (field != value) {
        field = value
        relaunchUpdates()
      }
    }
  var divider: ColorDrawable? = null
    private set(value) {
      if (field != value) {
        field = value
        relaunchUpdates()
      }
    }
  var normalTextAppearance: Int = 0
    set(value) {
      if (field != value) {
        field = value
        relaunchUpdates()
      }
    }
  var selectedTextAppearance: Int = 0
    set(value) {
      if (field != value) {
        field = value
        relaunchUpdates()
      }
    }

  internal var pickerScope: CoroutineScope = newSupervisor()
  // endregion

  // region Derived Properties
  val displayDividerCount: Int get() = (2 * itemOffset)
  val displayItemCount: Int get() = displayDividerCount + 1
  val itemCount: Int get() = items.size

  /**
   * The wheel position grows without bound so the list can wrap, and the visible index is that
   * position modulo itemCount. For example, with 12 items, position 1073741826 maps to index 6.
   */
  var selectedPosition: Int
    get() = if (itemCount == 0) 0 else (internalPosition % itemCount)
    set(value) {
      // Writing an index keeps the current wrap cycle and replaces only the offset within it, so
      // the wheel stays near where it is instead of jumping back toward zero.
      val mappedOffset =
        if (itemCount == 0) {
          0
        }
        else {
          val infiniteOffset = internalPosition / itemCount
          // A value equal to itemCount is allowed through, so it lands on index 0 of the next
          // cycle.
          infiniteOffset * itemCount + value.coerceIn(0, itemCount)
        }
      internalPosition = mappedOffset
    }
  var selectedItem: Any
    get() = items[selectedPosition].model
    set(value) {
      val index = items.indexOfFirst { it.model == value }
      // A model that isn't in the list gives -1, and internalPosition then clamps the result to
      // zero or above.
      selectedPosition = index
    }
  // endregion

  // region Views
  private val recyclerView: EpoxyRecyclerView
  private val label: TextView
  // endregion

  // region Internal Mutable State
  /** Snap helper for the item list. */
  private val snapHelper = LinearSnapHelper()
  /** Internal position value needs to increase infinitely for wrap-around emulation. */
  private var internalPosition: Int = RecyclerView.NO_POSITION
    set(value) {
      // NO_POSITION and any negative result collapse to 0, so the modulo in selectedPosition never
      // sees a negative number.
      @Suppress("NAME_SHADOWING") val value = max(value, 0)
      if (field == value) return
      field = value
      // The model rebuild is posted rather than run directly, since this setter can fire from
      // inside a scroll callback while the list is laying out. The wheel then moves to the chosen
      // row, which the padding puts in the middle under the label.
      recyclerView.post {
        recyclerView.scrollToPosition(field)
        controller.requestModelBuild()
      }
    }
  private var enabled = true
  private var items: List<PickerItem> = emptyList()
  private val controller: EpoxyController

  private var updateJob: Job? = null

  private var infinite = false
  private var itemMapper: (Any) -> Any? = {
    null
  }
  // endregion

  init {
    setWillNotDraw(false)

    // Create recycler view
    val recyclerView = EpoxyRecyclerView(context).apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          if (itemCount == 0) return
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The centre child under the view's midpoint is the one that snapped into place, so
            // its adapter position becomes the selection.
            recyclerView.findChildViewUnder(recyclerView.width / 2f, recyclerView.height / 2f)
                ?.let { internalPosition = recyclerView.getChildAdapterPosition(it) }
            // The listener runs only once scrolling comes to rest, never for the intermediate
            // items that pass by.
            itemMapper(selectedItem)
          }
          // This runs on every scroll-state change, so the label is hidden while the wheel moves
          // and shown again when it stops.
          updateLabel()
        }
      })
    }

    // Attach snap helper
    snapHelper.attachToRecyclerView(recyclerView)

    // Views are added through super because this class's addView override throws.
    super.addView(recyclerView, -1, generateDefaultLayoutParams())
    this.recyclerView = recyclerView

    // Create label
    val label = TextView(context).apply {
      isInvisible = true
      gravity = Gravity.CENTER
    }

    // Add label as overlay
    val labelLayoutParams = generateDefaultLayoutParams()
    labelLayoutParams.gravity = Gravity.CENTER
    super.addView(label, -1, labelLayoutParams)
    this.label = label

    // The label is refreshed after each model build, but only when there are items, because
    // updateLabel indexes into items.
    controller = createController({ withItems() }, { if (itemCount > 0) updateLabel() })

    // Apply attributes
    context.obtainStyledAttributes(attributeSet, Styleable.BlueprintPicker)
      ?.let { array -> try { applyAttributes(array) } finally { array.recycle() } }

    // This forces one layout and build pass after all the attribute setters have run.
    relaunchUpdates()
  }

  /** Applies the picker attributes held by the style [styleRes]; 0 applies nothing. */
  fun applyStyle(styleRes: Int) {
    if (styleRes == 0) return
    context.obtainStyledAttributes(null, Styleable.BlueprintPicker, 0, styleRes)
      .let { array -> try { applyAttributes(array) } finally { array.recycle() } }
  }

  private fun applyAttributes(array: TypedArray) {
    // Load sizing
    itemWidth = max(0, array.dimensionPixelSize(
        4,
        AndroidUtils.dpToPixelSize(64)
    ))
    itemHeight = max(0, array.dimensionPixelSize(
        2,
        AndroidUtils.dpToPixelSize(56)
    ))
    // itemOffset is the number of rows shown above and below the selection. At least 1 is kept, so
    // a value of 1 shows 3 rows and 2 dividers.
    itemOffset = max(1, array.integer(3, 1))
    dividerSize = max(0, array.dimensionPixelSize(
        1,
        AndroidUtils.dpToPixelSize(1)
    ))

    // Load divider
    val dividerColor =
      if (array.hasValue(0)) {
        array.getColor(0, Color.TRANSPARENT)
      }
      else {
        Color.TRANSPARENT
      }
    divider = ColorDrawable(dividerColor)

    // Load appearances
    normalTextAppearance = array.resourceId(5)
    selectedTextAppearance = array.resourceId(6)
    controller.requestModelBuild()
  }

  // region System Callbacks
  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    // The picker owns exactly two children, so adding any other view is rejected.
    throw IllegalStateException()
  }

  /* ktlint-disable */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The size ignores the parent's constraints. With itemOffset 1, itemHeight 56 and dividerSize
    // 1, the height is 3*56 + 2*1 = 170.
    val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
    val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
        displayItemCount * itemHeight + displayDividerCount * dividerSize, MeasureSpec.EXACTLY
    )
    super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
  }
  /* ktlint-enable */

  override fun onDrawForeground(canvas: Canvas) {
    super.onDrawForeground(canvas)
    divider?.let { divider ->
      val increment = itemHeight + dividerSize
      for (dividerIndex in 1..displayDividerCount) {
        // Each divider sits just below a row. With itemHeight 56 and dividerSize 1, the dividers
        // span y 56–57 and 113–114.
        val yOffset = dividerIndex * increment
        divider.setBounds(0, yOffset - dividerSize, width, yOffset)
        divider.draw(canvas)
      }
    }
  }
  // endregion

  // region Public API
  fun <T> setItems(
    infinite: Boolean,
    selectedItem: T,
    items: List<T>,
    keyMapper: (T) -> PickerItem,
    onWheelClickListener: (T) -> Unit
  ) {
    val mappedItems = items.map { keyMapper(it) }

    this.items = mappedItems
    @Suppress("UNCHECKED_CAST")
    itemMapper = { onWheelClickListener(it as T) }
    this.infinite = infinite

    val mappedPosition =
      if (mappedItems.isEmpty()) {
        0
      }
      else {
        // Infinite lists start in the middle of the position range
        val infiniteOffset = if (this.infinite) Int.MAX_VALUE / 2 / itemCount else 0
        // If selectedItem is not in the list, indexOf returns -1, and the setter clamps a
        // non-infinite result of -1 to 0.
        infiniteOffset * itemCount + items.indexOf(selectedItem)
      }
    internalPosition = mappedPosition

    val isInfinite = this.infinite
    recyclerView.apply {
      adapter = InfiniteAdapter(controller.adapter, isInfinite)
      scrollToPosition(internalPosition)
    }
    controller.requestModelBuild()
  }
  // endregion

  /**
   * One model per item, in order. The id joins the position and the text appearance, so changing the
   * appearance gives every row a new id; a tap on a row selects its position.
   */
  private fun EpoxyController.withItems() {
    items.forEachIndexed { position, item ->
      val model = BlueprintPickerItemModel()
      model.id(position, normalTextAppearance)
      model.width = itemWidth
      model.height = itemHeight
      model.normalTextAppearance = normalTextAppearance
      model.text = item.text
      model.onClick = SelectionClickListener(position, 1, this@BlueprintPicker)
      model.addTo(this)
    }
  }

  fun relaunchUpdates() {
    // Cancel current update job
    updateJob?.cancel(null)
    // Start active update job
    updateJob = pickerScope.launch(Dispatchers.Main) {
      // Padding of item offset times row height lets the first and last rows scroll to the
      // centre, under the label, which takes the selected look and a row's size.
      val itemsPadding = itemOffset * (itemHeight + dividerSize)
      applyPadding(recyclerView, null, itemsPadding, null, itemsPadding)
      if (selectedTextAppearance != 0) TextViewCompat.setTextAppearance(label, selectedTextAppearance)
      setSize(label, itemWidth, itemHeight)
      requestLayout()
      invalidate()
      controller.requestModelBuild()
    }
  }

  private fun updateLabel() {
    // This requires at least one item, and both callers check for that first.
    label.text = items[selectedPosition].text
    label.isInvisible = recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE
  }

  companion object {
    const val DEFAULT_STATE = 0
  }
}
