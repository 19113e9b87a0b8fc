/*
 * Swaps the text view that the Material inflater would create for BlueprintTextView, so TextView
 * tags inflated through this inflater become that class.
 */
package iv.dradatia.design.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.theme.MaterialComponentsViewInflater
import app.imageloader.BlueprintTextView

/**
 * Kept from shrinking because AppCompat creates its view inflater by reflection from a class name.
 */
@Keep
class DesignViewInflater : MaterialComponentsViewInflater() {
    override fun createTextView(context: Context, attrs: AttributeSet): AppCompatTextView {
        return BlueprintTextView(context, attrs)
    }
}
