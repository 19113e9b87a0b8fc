package app.ads2

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.interfaces.DraweeHierarchy

/**
 * The layer [index] of a Fresco hierarchy as far as its scale type goes; layer 2 of a generic
 * hierarchy is the actual image.
 */
internal fun DraweeHierarchy.scaleTypeDrawableAt(index: Int): ScaleTypeLayer = ScaleTypeLayer(this, index)

internal class ScaleTypeLayer(private val hierarchy: DraweeHierarchy, private val index: Int) {
    fun setScaleType(scaleType: ScalingUtils.ScaleType) {
        if (index == 2) (hierarchy as GenericDraweeHierarchy).setActualImageScaleType(scaleType)
    }
}

/** The image request's listener for its final image. */
internal var app.imageloader.ImageRequestBuilder.listener: functions.FinalImageListener?
    get() = finalListener
    set(value) {
        finalListener = value
    }

/** Starts the image request. */
internal fun app.imageloader.ImageRequestBuilder.load() = submit()
