/*
 * Builds a Fresco drawee hierarchy for this view from its XML attributes, all inside the
 * constructor. A GenericDraweeHierarchyBuilder first gets explicit defaults. Then each
 * GenericDraweeHierarchy attribute present in the layout overwrites one setting, while corner
 * radius, per-corner flags and rotation duration are kept in locals and applied after the typed
 * array is recycled. A second read of AttributeIds.blueprintAttrs can then replace the placeholder
 * and its scale type before the hierarchy is built and set. The companion holds a shared map and a
 * lazy default hierarchy that the constructor itself does not touch.
 */
package blueprint.widget

import com.facebook.drawee.generic.GenericDraweeHierarchy

import com.facebook.drawee.view.DraweeView
import app.network.LazyProvider
import com.facebook.drawee.drawable.ScalingUtils
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import blueprint.extension.useTypedArray
import com.facebook.drawee.R
import com.facebook.imagepipeline.systrace.FrescoSystrace
import com.facebook.common.internal.Preconditions
import com.facebook.drawee.drawable.AutoRotateDrawable
import models.AttributeIds
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams

class BlueprintImageView(context: Context, attrs: AttributeSet?) : DraweeView<GenericDraweeHierarchy>(context, attrs) {

    companion object {
        /**
         * One map is shared by every instance and also reached as pendingHeaders. LinkedHashMap
         * keeps insertion order but has no synchronization of its own.
         */
        @JvmField
        val instanceCache = LinkedHashMap<Any, Any?>()
        /** The same map under the name the image interceptor reads: the headers queued per image URL. */
        @JvmField
        val pendingHeaders = instanceCache
        @JvmField
        val defaultHierarchyLazy = lazy(LazyProvider(3))
    }

    // Still 0 while the view attributes are read in init; set at its end
    var defStyleAttr = 0
        private set

    init {
        FrescoSystrace.isTracing()
        FrescoSystrace.isTracing()
        val resources = context.resources
        val drawableBuilder = GenericDraweeHierarchyBuilder(resources)
        // Every setting the XML pass may touch gets an explicit start value, so an attribute left
        // out of the layout keeps it. Those values are a 300 ms fade, aspect ratio 0, no images,
        // overlays or rounding, and the builder's default scale types.
        drawableBuilder.fadeDuration = 300
        drawableBuilder.desiredAspectRatio = 0.0f
        drawableBuilder.placeholderImage = null
        drawableBuilder.placeholderImageScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.failureImage = null
        drawableBuilder.failureImageScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.retryImage = null
        drawableBuilder.retryImageScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.progressBarImage = null
        drawableBuilder.progressBarImageScaleType = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.actualImageScaleType = GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE
        drawableBuilder.background = null
        drawableBuilder.overlays = null
        drawableBuilder.pressedStateOverlay = null
        drawableBuilder.roundingParams = null
        // durationMs 0 means no rotating progress bar, and cornerRadius 0 means no per-corner
        // radii. The four corner flags start true, so without attrs every corner would round,
        // though with radius 0 none is applied.
        var durationMs = 0
        var cornerRadius = 0
        var topLeftRounded = true
        var topRightRounded = true
        var bottomRightRounded = true
        var bottomLeftRounded = true
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy)
            // Each physical corner has two flags, one by left or right and one by start or end. It
            // rounds only while both stay true, so setting either one to false squares that
            // corner.
            var roundTopLeft = true
            var roundTopRight = true
            var roundBottomRight = true
            var roundBottomLeft = true
            var roundTopStart = true
            var roundTopEnd = true
            var roundBottomStart = true
            var roundBottomEnd = true
            try {
                // Only attributes present in the layout are visited, through indexCount and
                // getIndex, so absent ones never overwrite the defaults. The numbers matched are
                // indices into R.styleable.GenericDraweeHierarchy.
                for (j in 0 until typedArray.indexCount) {
                    val attr = typedArray.getIndex(j)
                    when (attr) {
                        0 -> drawableBuilder.actualImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(typedArray, attr)
                        1 -> drawableBuilder.background = GenericDraweeHierarchyInflater.getDrawable(context, typedArray, attr)
                        2 -> drawableBuilder.fadeDuration = typedArray.getInt(attr, 0)
                        3 -> drawableBuilder.failureImage = GenericDraweeHierarchyInflater.getDrawable(context, typedArray, attr)
                        4 -> drawableBuilder.failureImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(typedArray, attr)
                        28 -> drawableBuilder.desiredAspectRatio = typedArray.getFloat(attr, 0.0f)
                        5 -> {
                            val drawable = GenericDraweeHierarchyInflater.getDrawable(context, typedArray, attr)
                            // A single overlay drawable becomes a one-element list, and a null
                            // drawable clears the overlays.
                            drawableBuilder.overlays = if (drawable == null) null else listOf(*arrayOf(drawable))
                        }
                        6 -> drawableBuilder.placeholderImage = GenericDraweeHierarchyInflater.getDrawable(context, typedArray, attr)
                        7 -> drawableBuilder.placeholderImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(typedArray, attr)
                        8 -> {
                            val drawablex = GenericDraweeHierarchyInflater.getDrawable(context, typedArray, attr)
                            if (drawablex == null) {
                                drawableBuilder.pressedStateOverlay = null
                            } else {
                                // The pressed overlay is wrapped in a StateListDrawable holding
                                // only the given state set, so it draws only while the view is in
                                // that state.
                                val stateListDrawable = StateListDrawable()
                                stateListDrawable.addState(intArrayOf(16842919), drawablex)
                                drawableBuilder.pressedStateOverlay = stateListDrawable
                            }
                        }
                        // Attributes 14, 23, 25, 26 and 27 all go through getRoundingParams, so
                        // they edit one shared RoundingParams rather than replacing each other.
                        14 -> getRoundingParams(drawableBuilder).roundAsCircle = typedArray.getBoolean(attr, false)
                        // The radius is only stored here. It is applied after the loop, together
                        // with the corner flags, and only if it ends up above 0.
                        24 -> cornerRadius = typedArray.getDimensionPixelSize(attr, cornerRadius)
                        15 -> roundBottomEnd = typedArray.getBoolean(attr, roundBottomEnd)
                        20 -> roundTopLeft = typedArray.getBoolean(attr, roundTopLeft)
                        17 -> roundBottomRight = typedArray.getBoolean(attr, roundBottomRight)
                        22 -> roundTopStart = typedArray.getBoolean(attr, roundTopStart)
                        18 -> roundBottomStart = typedArray.getBoolean(attr, roundBottomStart)
                        19 -> roundTopEnd = typedArray.getBoolean(attr, roundTopEnd)
                        21 -> roundTopRight = typedArray.getBoolean(attr, roundTopRight)
                        16 -> roundBottomLeft = typedArray.getBoolean(attr, roundBottomLeft)
                        23 -> {
                            val roundingParams = getRoundingParams(drawableBuilder)
                            roundingParams.overlayColor = typedArray.getColor(attr, 0)
                            // Setting an overlay colour also switches the rounding method to
                            // OVERLAY_COLOR.
                            roundingParams.roundingMethod = RoundingParams.RoundingMethod.OVERLAY_COLOR
                        }
                        25 -> getRoundingParams(drawableBuilder).borderColor = typedArray.getColor(attr, 0)
                        26 -> {
                            val roundingParams = getRoundingParams(drawableBuilder)
                            val padding = typedArray.getDimensionPixelSize(attr, 0).toFloat()
                            // A negative padding makes checkArgument throw
                            // IllegalArgumentException, which ends construction.
                            Preconditions.checkArgument(padding >= 0.0f, "the padding cannot be < 0")
                            roundingParams.padding = padding
                        }
                        27 -> {
                            val roundingParams = getRoundingParams(drawableBuilder)
                            val borderWidth = typedArray.getDimensionPixelSize(attr, 0).toFloat()
                            // The border width follows the same rule: below 0 it throws.
                            Preconditions.checkArgument(borderWidth >= 0.0f, "the border width cannot be < 0")
                            roundingParams.borderWidth = borderWidth
                        }
                        // Kept in a local until the loop ends, and it matters only if a progress
                        // bar image is also set.
                        9 -> durationMs = typedArray.getInteger(attr, durationMs)
                        10 -> drawableBuilder.progressBarImage = GenericDraweeHierarchyInflater.getDrawable(context, typedArray, attr)
                        11 -> drawableBuilder.progressBarImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(typedArray, attr)
                        12 -> drawableBuilder.retryImage = GenericDraweeHierarchyInflater.getDrawable(context, typedArray, attr)
                        13 -> drawableBuilder.retryImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(typedArray, attr)
                    }
                }
            } finally {
                // Because this runs in finally, the array is recycled and the corner flags are
                // combined even when a read in the loop throws. The exception still propagates.
                typedArray.recycle()
                // Start and end corners swap sides in a right-to-left layout
                if (context.resources.configuration.layoutDirection == 1) {
                    // For example, in a right-to-left layout with roundTopStart false and the rest
                    // true, topRightRounded becomes false while topLeftRounded stays true.
                    topLeftRounded = roundTopLeft && roundTopEnd
                    topRightRounded = roundTopRight && roundTopStart
                    bottomRightRounded = roundBottomRight && roundBottomStart
                    bottomLeftRounded = roundBottomLeft && roundBottomEnd
                } else {
                    // In left-to-right the start side is the left, so roundTopStart false squares
                    // the top-left corner instead.
                    topLeftRounded = roundTopLeft && roundTopStart
                    topRightRounded = roundTopRight && roundTopEnd
                    bottomRightRounded = roundBottomRight && roundBottomEnd
                    bottomLeftRounded = roundBottomLeft && roundBottomStart
                }
            }
        }
        // Both conditions are needed: an image without a duration stays still, and a duration
        // without an image does nothing.
        if (drawableBuilder.progressBarImage != null && durationMs > 0) {
            // Starts at angle 0, unscheduled, turning clockwise once per durationMs.
            val rotatingDrawable = AutoRotateDrawable(drawableBuilder.progressBarImage!!, durationMs)
            drawableBuilder.progressBarImage = rotatingDrawable
        }
        // With cornerRadius 0 the corner flags are ignored and no radii array is made.
        if (cornerRadius > 0) {
            val roundingParamsForVariableRadii = getRoundingParams(drawableBuilder)
            val topLeftRadius = if (topLeftRounded) cornerRadius.toFloat() else 0.0f
            val topRightRadius = if (topRightRounded) cornerRadius.toFloat() else 0.0f
            val bottomRightRadius = if (bottomRightRounded) cornerRadius.toFloat() else 0.0f
            val bottomLeftRadius = if (bottomLeftRounded) cornerRadius.toFloat() else 0.0f
            // An existing radii array is reused and overwritten. Only when none exists is an
            // 8-float array created.
            if (roundingParamsForVariableRadii.cornersRadii == null) {
                roundingParamsForVariableRadii.setCornersRadii(FloatArray(8))
            }
            val radii = roundingParamsForVariableRadii.cornersRadii!!
            // The array holds an x and a y radius for each corner, clockwise from top-left. With
            // radius 16 and only topRightRounded false, it becomes [16,16,0,0,16,16,16,16].
            radii[1] = topLeftRadius
            radii[0] = topLeftRadius
            radii[3] = topRightRadius
            radii[2] = topRightRadius
            radii[5] = bottomRightRadius
            radii[4] = bottomRightRadius
            radii[7] = bottomLeftRadius
            radii[6] = bottomLeftRadius
        }
        FrescoSystrace.isTracing()
        // This second read happens after the XML pass, so the placeholder it sets lands on top
        // of it.
        context.obtainStyledAttributes(attrs, AttributeIds.blueprintAttrs, defStyleAttr, 0).let {
            if (it != null) {
                useTypedArray(it) { array ->
                    // Index 8 is the placeholder image; the drawable is null when it has no value.
                    val drawable = if (array.hasValue(8)) array.getDrawable(8) else null
                    // Index 9, the placeholder's scale type, selects it by 0 to 8; a missing value
                    // (-1) leaves it null, and any other value throws.
                    val scaleType = when (array.getInt(9, -1)) {
                        -1 -> null
                        0 -> ScalingUtils.ScaleType.FIT_XY
                        1 -> ScalingUtils.ScaleType.FIT_START
                        2 -> ScalingUtils.ScaleType.FIT_CENTER
                        3 -> ScalingUtils.ScaleType.FIT_END
                        4 -> ScalingUtils.ScaleType.CENTER
                        5 -> ScalingUtils.ScaleType.CENTER_INSIDE
                        6 -> ScalingUtils.ScaleType.CENTER_CROP
                        7 -> ScalingUtils.ScaleType.FOCUS_CROP
                        8 -> ScalingUtils.ScaleType.FIT_BOTTOM_START
                        else -> throw RuntimeException("XML attribute not specified!")
                    }
                    // Each value replaces the XML pass's result only when present. A missing
                    // placeholder or scale type leaves the earlier one in place.
                    if (drawable != null) drawableBuilder.setPlaceholderImage(drawable)
                    if (scaleType != null) drawableBuilder.setPlaceholderImageScaleType(scaleType)
                }
            }
        }
        // The view's aspect ratio comes from the builder: attribute 28 if given, otherwise the 0
        // start value.
        setAspectRatio(drawableBuilder.desiredAspectRatio)
        // Every overlay must be non-null before build, or checkNotNull throws
        // IllegalStateException.
        drawableBuilder.overlays?.forEach { drawable ->
            checkNotNull(drawable)
        }
        // The hierarchy is built and set only after both attribute reads, so every builder change
        // above is in it.
        setHierarchy(drawableBuilder.build())
        FrescoSystrace.isTracing()
        defStyleAttr = 2130968708
    }
}

/** The builder's rounding params, created and set on first use, as Fresco's inflater does. */
private fun getRoundingParams(builder: GenericDraweeHierarchyBuilder): RoundingParams {
    var roundingParams = builder.roundingParams
    // Reusing the builder's instance lets several attributes add to one RoundingParams. The first
    // caller creates it and stores it back on the builder.
    if (roundingParams == null) {
        roundingParams = RoundingParams()
        builder.roundingParams = roundingParams
    }
    return roundingParams
}
