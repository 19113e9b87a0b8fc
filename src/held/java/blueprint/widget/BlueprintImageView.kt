package blueprint.widget

import A3.DraweeViewBase
import I9.DispatchLambda
import M1.LazyProvider
import X2.Lazies
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.work.z_2
import blueprint.extension.ChannelRegistrar
import com.facebook.drawee.a_2
import e4.ImageBindingAdapter
import g3.Preconditions
import x3.WrappedDrawable
import models.AttributeIds
import y3.DraweeHierarchy
import y3.HierarchyBuilder

class BlueprintImageView(context: Context, attrs: AttributeSet?) : DraweeViewBase(context, attrs) {

    companion object {
        @JvmField
        val instanceCache = LinkedHashMap<Any, Any?>()
        @JvmField
        val defaultHierarchyLazy = Lazies.lazy(LazyProvider(3))
    }

    // Still 0 while the view attributes are read in init; set at its end
    var defStyleAttr = 0
        private set

    /**
     * The hierarchy is built in layers: builder defaults, then XML attributes, then the blueprint
     * typed array. Each later layer can override an earlier one.
     */
    init {
        ImageBindingAdapter.ensureInit()
        ImageBindingAdapter.ensureInit()
        val resources = context.resources
        val drawableBuilder = HierarchyBuilder()
        drawableBuilder.resources = resources
        // These are fallbacks. Any matching XML attribute below replaces them.
        drawableBuilder.fadeDuration = 300
        drawableBuilder.desiredAspectRatio = 0.0f
        drawableBuilder.placeholderImage = null
        drawableBuilder.placeholderImageScaleType = HierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.failureImage = null
        drawableBuilder.failureImageScaleType = HierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.retryImage = null
        drawableBuilder.retryImageScaleType = HierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.progressBarImage = null
        drawableBuilder.progressBarImageScaleType = HierarchyBuilder.DEFAULT_SCALE_TYPE
        drawableBuilder.actualImageScaleType = HierarchyBuilder.DEFAULT_ACTUAL_SCALE_TYPE
        drawableBuilder.background = null
        drawableBuilder.overlays = null
        drawableBuilder.pressedStateOverlay = null
        drawableBuilder.roundingParams = null
        // Every corner flag starts true, so a positive radius rounds all four corners unless an
        // attribute switches one off.
        var durationMs = 0
        var cornerRadius = 0
        var topLeftRounded = true
        var topRightRounded = true
        var bottomRightRounded = true
        var bottomLeftRounded = true
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, a_2.a)
            // A corner stays rounded only if both its physical flag and its start/end flag are
            // true.
            var roundTopLeft = true
            var roundTopRight = true
            var roundBottomRight = true
            var roundBottomLeft = true
            var roundTopStart = true
            var roundTopEnd = true
            var roundBottomStart = true
            var roundBottomEnd = true
            try {
                for (j in 0 until typedArray.indexCount) {
                    val attr = typedArray.getIndex(j)
                    when (attr) {
                        0 -> drawableBuilder.actualImageScaleType = z_2.m(typedArray, attr)
                        1 -> drawableBuilder.background = z_2.k(context, typedArray, attr)
                        2 -> drawableBuilder.fadeDuration = typedArray.getInt(attr, 0)
                        3 -> drawableBuilder.retryImage = z_2.k(context, typedArray, attr)
                        4 -> drawableBuilder.retryImageScaleType = z_2.m(typedArray, attr)
                        28 -> drawableBuilder.desiredAspectRatio = typedArray.getFloat(attr, 0.0f)
                        5 -> {
                            val drawable = z_2.k(context, typedArray, attr)
                            // One overlay attribute becomes a one-element list. A missing drawable
                            // clears the overlays.
                            drawableBuilder.overlays = if (drawable == null) null else listOf(*arrayOf(drawable))
                        }
                        6 -> drawableBuilder.placeholderImage = z_2.k(context, typedArray, attr)
                        7 -> drawableBuilder.placeholderImageScaleType = z_2.m(typedArray, attr)
                        8 -> {
                            val drawablex = z_2.k(context, typedArray, attr)
                            if (drawablex == null) {
                                drawableBuilder.pressedStateOverlay = null
                            } else {
                                val stateListDrawable = StateListDrawable()
                                stateListDrawable.addState(intArrayOf(16842919), drawablex)
                                drawableBuilder.pressedStateOverlay = stateListDrawable
                            }
                        }
                        14 -> z_2.l(drawableBuilder).roundAsCircle = typedArray.getBoolean(attr, false)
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
                            val roundingParams = z_2.l(drawableBuilder)
                            roundingParams.overlayColor = typedArray.getColor(attr, 0)
                            roundingParams.roundingMethod = 1
                        }
                        25 -> z_2.l(drawableBuilder).borderColor = typedArray.getColor(attr, 0)
                        26 -> {
                            val roundingParams = z_2.l(drawableBuilder)
                            val padding = typedArray.getDimensionPixelSize(attr, 0).toFloat()
                            // Negative sizes throw here instead of reaching the rounding params.
                            Preconditions.checkArgument("the padding cannot be < 0", padding >= 0.0f)
                            roundingParams.padding = padding
                        }
                        27 -> {
                            val roundingParams = z_2.l(drawableBuilder)
                            val borderWidth = typedArray.getDimensionPixelSize(attr, 0).toFloat()
                            Preconditions.checkArgument("the border width cannot be < 0", borderWidth >= 0.0f)
                            roundingParams.borderWidth = borderWidth
                        }
                        9 -> durationMs = typedArray.getInteger(attr, durationMs)
                        10 -> drawableBuilder.progressBarImage = z_2.k(context, typedArray, attr)
                        11 -> drawableBuilder.progressBarImageScaleType = z_2.m(typedArray, attr)
                        12 -> drawableBuilder.failureImage = z_2.k(context, typedArray, attr)
                        13 -> drawableBuilder.failureImageScaleType = z_2.m(typedArray, attr)
                    }
                }
            } finally {
                // Recycled in finally, so the array is released even if an attribute read throws.
                // The corner flags are then combined from whatever was read.
                typedArray.recycle()
                // Start and end corners swap sides in a right-to-left layout
                if (context.resources.configuration.layoutDirection == 1) {
                    topLeftRounded = roundTopLeft && roundTopEnd
                    topRightRounded = roundTopRight && roundTopStart
                    bottomRightRounded = roundBottomRight && roundBottomStart
                    bottomLeftRounded = roundBottomLeft && roundBottomEnd
                } else {
                    topLeftRounded = roundTopLeft && roundTopStart
                    topRightRounded = roundTopRight && roundTopEnd
                    bottomRightRounded = roundBottomRight && roundBottomEnd
                    bottomLeftRounded = roundBottomLeft && roundBottomStart
                }
            }
        }
        // The progress image is wrapped with rotation settings only when it exists and the
        // duration is positive. Otherwise it stays as given.
        if (drawableBuilder.progressBarImage != null && durationMs > 0) {
            val rotatingDrawable = WrappedDrawable(drawableBuilder.progressBarImage!!)
            rotatingDrawable.rotationAngle = 0.0f
            rotatingDrawable.isScheduled = false
            rotatingDrawable.interval = durationMs
            rotatingDrawable.clockwise = true
            drawableBuilder.progressBarImage = rotatingDrawable
        }
        // A zero or missing radius leaves the corner radii untouched.
        if (cornerRadius > 0) {
            val roundingParamsForVariableRadii = z_2.l(drawableBuilder)
            val topLeftRadius = if (topLeftRounded) cornerRadius.toFloat() else 0.0f
            val topRightRadius = if (topRightRounded) cornerRadius.toFloat() else 0.0f
            val bottomRightRadius = if (bottomRightRounded) cornerRadius.toFloat() else 0.0f
            val bottomLeftRadius = if (bottomLeftRounded) cornerRadius.toFloat() else 0.0f
            // An existing radii array is reused, and one is created only when absent.
            if (roundingParamsForVariableRadii.cornersRadii == null) {
                roundingParamsForVariableRadii.cornersRadii = FloatArray(8)
            }
            // Each corner takes two entries, in the order top-left, top-right, bottom-right,
            // bottom-left. For example, radius 8 with only the top corners rounded gives
            // [8,8,8,8,0,0,0,0].
            val radii = roundingParamsForVariableRadii.cornersRadii
            radii[1] = topLeftRadius
            radii[0] = topLeftRadius
            radii[3] = topRightRadius
            radii[2] = topRightRadius
            radii[5] = bottomRightRadius
            radii[4] = bottomRightRadius
            radii[7] = bottomLeftRadius
            radii[6] = bottomLeftRadius
        }
        ImageBindingAdapter.ensureInit()
        // This second read happens after the XML pass, so values applied through the
        // DispatchLambda land on top of it.
        context.obtainStyledAttributes(attrs, AttributeIds.blueprintAttrs, defStyleAttr, 0).let {
            if (it != null) {
                ChannelRegistrar.useTypedArray(it, DispatchLambda(this, drawableBuilder))
            }
        }
        // Uses the builder's ratio, which is 0 unless an attribute set it.
        setAspectRatio(drawableBuilder.desiredAspectRatio)
        // Every overlay must be non-null before the hierarchy is built. Otherwise checkNotNull
        // throws.
        drawableBuilder.overlays?.forEach { drawable ->
            checkNotNull(drawable)
        }
        setHierarchy(DraweeHierarchy(drawableBuilder))
        ImageBindingAdapter.ensureInit()
        defStyleAttr = 2130968708
    }
}
