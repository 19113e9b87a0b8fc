// Adapter: the scale type the plan ad's fallback image is drawn with (Fresco's fit-center, as its media
// view), and the Fresco hierarchy layer that scale type is set on.
package scaling

import com.facebook.drawee.drawable.ScalingUtils

object ScalingType {
    @JvmField
    val INSTANCE: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER
}
