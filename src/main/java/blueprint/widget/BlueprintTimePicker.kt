/*
 * Builds a 12-hour time picker from three BlueprintPicker wheels: hours 1–12, minutes 0–59 and a
 * fixed AM/PM wheel, all inflated through one binding. A pick on any wheel calls applySelection,
 * which reads all three wheels and writes the time property. The time setter writes hour, minute
 * and meridiem back to the wheels and posts updatedListener on the main dispatcher. The binding
 * must be inflated before the styled attributes are read, because every style and margin property
 * reads and writes the binding.
 */
package blueprint.widget

import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import blueprint.extension.newSupervisor
import blueprint.extension.runAndRecycle
import bindings.BlueprintTimePickerBinding as ImageSearchViewBinding
import java.time.LocalTime
import app.imageloader.ImageUpdateListener
import app.imageloader.Meridiem
import app.imageloader.PickerItem
import iv.dradatia.R.styleable as Styleable

class BlueprintTimePicker(
  context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0, 0) {

  private val pickerScope = newSupervisor()
  private val binding: ImageSearchViewBinding

  // region Public Properties
  var time: LocalTime = LocalTime.MAX
    set(value) {
      // Truncate to lowest granularity
      val truncatedTime = value.let { LocalTime.of(it.hour, it.minute) }

      // Apply only when changed
      if (field != truncatedTime) {
        field = truncatedTime

        with(binding) {
          firstPicker.selectedItem = hour
          thirdPicker.selectedItem = minute
          secondPicker.selectedItem = meridiem
        }

        // The listener is launched rather than called directly, so it runs after the setter and
        // the wheel updates have returned.
        pickerScope.launch(Dispatchers.Main) {
          updatedListener?.invoke()
        }
      }
    }
  var updatedListener: ImageUpdateListener? = null

  var pickerMargin: Int
    get() = binding.pickerMargin
    set(value) {
      binding.pickerMargin = value
    }
  var colonMargin: Int
    get() = binding.colonMargin
    set(value) {
      binding.colonMargin = value
    }
  var colonTextAppearance: Int
    get() = binding.colonTextAppearance
    set(value) {
      binding.colonTextAppearance = value
    }
  var hourPickerStyle: Int
    get() = binding.hourPickerStyle
    set(value) {
      binding.hourPickerStyle = value
    }
  var minutePickerStyle: Int
    get() = binding.minutePickerStyle
    set(value) {
      binding.minutePickerStyle = value
    }
  var meridiemPickerStyle: Int
    get() = binding.meridiemPickerStyle
    set(value) {
      binding.meridiemPickerStyle = value
    }
  // endregion

  // region Derived Properties
  val hour: Int
    get() {
      // Maps the 24-hour clock to 12-hour form, so 00:30 gives 12 and 13:05 gives 1.
      val hour = time.hour % 12
      return if (hour == 0) 12 else hour
    }
  val minute: Int
    get() = time.minute
  /**
   * Noon itself counts as PM, since isBefore(NOON) is false at 12:00.
   */
  val meridiem: Meridiem
    get() = if (time.isBefore(LocalTime.NOON)) Meridiem.AM else Meridiem.PM
  // endregion

  init {
    // The root is inflated without attaching and then added through super.addView, because this
    // class's addView always throws.
    binding = ImageSearchViewBinding.inflate(LayoutInflater.from(this.context), this, false)
    super.addView(binding.root, -1, generateDefaultLayoutParams())

    // Apply attributes
    context.obtainStyledAttributes(attributeSet, Styleable.BlueprintTimePicker)
        ?.runAndRecycle {
          colonMargin = getDimensionPixelSize(0, 0)
          colonTextAppearance = getResourceId(1, 0)
          hourPickerStyle = getResourceId(2, 0)
          meridiemPickerStyle = getResourceId(3, 0)
          minutePickerStyle = getResourceId(4, 0)
          pickerMargin = getDimensionPixelSize(5, 0)
        }

    with(binding) {
      firstPicker.run {
        // All three wheels share this picker's supervisor scope, and it is set before setItems so
        // their update jobs run there.
        pickerScope = this@BlueprintTimePicker.pickerScope
        // The time starts at LocalTime.MAX, so the wheels open on hour 11, minute 59 and PM.
        setItems(
            infinite = true,
            selectedItem = hour,
            items = (1..12).toList(),
            keyMapper = { PickerItem(it, it.toString()) },
            onWheelClickListener = { applySelection() }
        )
      }
      thirdPicker.run {
        pickerScope = this@BlueprintTimePicker.pickerScope
        setItems(
            infinite = true,
            selectedItem = minute,
            items = (0..59).toList(),
            keyMapper = { PickerItem(it, it.toString().padStart(2, '0')) },
            onWheelClickListener = { applySelection() }
        )
      }
      secondPicker.run {
        pickerScope = this@BlueprintTimePicker.pickerScope
        setItems(
            infinite = false,
            selectedItem = meridiem,
            items = Meridiem.values().asList(),
            keyMapper = { PickerItem(it, it.name) },
            onWheelClickListener = { applySelection() }
        )
      }
    }
  }

  // region System Callbacks
  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    // Throws so that no outside child can join the binding root, which is the only child.
    throw IllegalStateException()
  }
  // endregion

  // region Helpers
  /** Reads the time from the selected picker items. */
  fun applySelection() {
    with(binding) {
      val selectedHour = firstPicker.selectedItem as Int
      val selectedMinute = thirdPicker.selectedItem as Int
      val selectedMeridiem = secondPicker.selectedItem as Meridiem
      // Hour 12 plus PM gives 12 + 0 + 12 = 24 reduced by % 12 first: 12 % 12 + 12 = 12, so 12 PM
      // is noon and 12 AM is 0, which is midnight.
      time = LocalTime.of(
          selectedHour % 12 + (if (selectedMeridiem == Meridiem.PM) 12 else 0),
          selectedMinute
      )
    }
  }
  // endregion

  companion object {
    const val DEFAULT_STATE = 0
  }
}
