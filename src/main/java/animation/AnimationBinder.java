package animation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import shape.ShapeType;

/**
 * Background binding adapter of the app's layouts: draws a view's background as a shape (solid
 * colour or gradient, corner radius, stroke) and adds a touch ripple over it.
 *
 * Colour arguments named ...Res take a colour resource or a theme attribute that holds a colour;
 * dimension arguments named ...Res take a dimension resource; ...Dp arguments are in dp.
 */
public final class AnimationBinder {

    private AnimationBinder() {
    }

    /**
     * @param view              the view whose background is set
     * @param ripple            adds a ripple; unbounded when the view gets no shape, else bounded by it
     * @param rippleForeground  puts the ripple in the view's foreground, keeping the shape behind
     * @param rippleColorRes    ripple colour; the theme's colorControlHighlight when null
     * @param rippleBounded     adds a ripple bounded by the view (or by its shape)
     * @param shape             outline of the shape; a rectangle when null
     * @param colorRes          solid colour of the shape
     * @param color             solid colour of the shape as an ARGB value
     * @param gradientColors    colours (ARGB) of a top-to-bottom gradient filling the shape
     * @param cornerRadiusRes   corner radius
     * @param cornerRadiusDp    corner radius, added to cornerRadiusRes
     * @param cornerRadiiDp     radii of the four corners, two values (x, y) per corner, clockwise
     *                          from the top left
     * @param strokeColorRes    colour of the outline
     * @param strokeWidthRes    width of the outline
     * @param strokeWidthDp     width of the outline, added to strokeWidthRes
     * @param dashWidthDp       length of the outline's dashes; a solid outline when null
     * @param dashGapDp         gap between the outline's dashes
     */
    public static void bind(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes,
            Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors,
            Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes,
            Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        boolean hasShape = shape != null || colorRes != null || color != null || gradientColors != null
                || strokeColorRes != null;
        GradientDrawable shapeDrawable = null;
        if (hasShape) {
            shapeDrawable = new GradientDrawable();
            shapeDrawable.setShape(shape == ShapeType.OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (gradientColors != null) {
                shapeDrawable.setColors(gradientColors);
            } else if (colorRes != null && colorRes != 0) {
                shapeDrawable.setColor(colorStateList(context, colorRes));
            } else if (color != null) {
                shapeDrawable.setColor(color);
            }
            if (cornerRadiiDp != null) {
                float[] radii = new float[cornerRadiiDp.length];
                for (int i = 0; i < radii.length; i++) {
                    radii[i] = cornerRadiiDp[i] * density;
                }
                shapeDrawable.setCornerRadii(radii);
            } else {
                float radius = 0f;
                if (cornerRadiusRes != null && cornerRadiusRes != 0) {
                    radius += context.getResources().getDimension(cornerRadiusRes);
                }
                if (cornerRadiusDp != null) {
                    radius += cornerRadiusDp * density;
                }
                shapeDrawable.setCornerRadius(radius);
            }
            if (strokeColorRes != null && strokeColorRes != 0) {
                float width = 0f;
                if (strokeWidthRes != null && strokeWidthRes != 0) {
                    width += context.getResources().getDimension(strokeWidthRes);
                }
                if (strokeWidthDp != null) {
                    width += strokeWidthDp.floatValue() * density;
                }
                float dashWidth = dashWidthDp != null ? dashWidthDp * density : 0f;
                float dashGap = dashGapDp != null ? dashGapDp * density : 0f;
                shapeDrawable.setStroke(Math.max(1, Math.round(width)), colorStateList(context, strokeColorRes),
                        dashWidth, dashGap);
            }
        }

        boolean wantsRipple = Boolean.TRUE.equals(ripple) || Boolean.TRUE.equals(rippleBounded);
        if (!wantsRipple) {
            if (shapeDrawable != null) {
                view.setBackground(shapeDrawable);
            } else if (ripple != null || rippleBounded != null) {
                // The ripple was switched off and nothing else is drawn.
                view.setBackground(null);
            }
            return;
        }
        ColorStateList rippleColor = rippleColorRes != null && rippleColorRes != 0
                ? colorStateList(context, rippleColorRes)
                : colorStateList(context, android.R.attr.colorControlHighlight);
        if (rippleColor == null) {
            rippleColor = ColorStateList.valueOf(0x1F000000);
        }
        Drawable mask;
        if (shapeDrawable != null) {
            mask = shapeDrawable.getConstantState().newDrawable().mutate();
            ((GradientDrawable) mask).setColor(Color.WHITE);
        } else if (Boolean.TRUE.equals(rippleBounded)) {
            mask = new ColorDrawable(Color.WHITE);
        } else {
            // No mask and no content: an unbounded ripple, as for a borderless icon button.
            mask = null;
        }
        if (Boolean.TRUE.equals(rippleForeground)) {
            view.setBackground(shapeDrawable);
            view.setForeground(new RippleDrawable(rippleColor, null, mask));
        } else {
            view.setBackground(new RippleDrawable(rippleColor, shapeDrawable, mask));
        }
    }

    /**
     * Builds a shape drawable outside a binding. The last argument is the mask of arguments left
     * at their defaults (Kotlin's default-argument convention); null arguments already stand for
     * their defaults, so it is not read further.
     *
     * @param color         fill colour; the theme's colorControlHighlight when null, which makes
     *                      a placeholder
     * @param shape         outline; a rectangle when null
     * @param cornerRadiusDp corner radius in dp
     * @param cornerRadiiDp radii of the four corners in dp, two values (x, y) per corner
     */
    public static Drawable createDrawable(Context context, ColorStateList color, ShapeType shape,
            Integer cornerRadiusDp, float[] cornerRadiiDp, int defaultsMask) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape == ShapeType.OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        ColorStateList fill = color != null ? color : colorStateList(context, android.R.attr.colorControlHighlight);
        drawable.setColor(fill != null ? fill : ColorStateList.valueOf(0x1F000000));
        if (cornerRadiiDp != null) {
            float[] radii = new float[cornerRadiiDp.length];
            for (int i = 0; i < radii.length; i++) {
                radii[i] = cornerRadiiDp[i] * density;
            }
            drawable.setCornerRadii(radii);
        } else if (cornerRadiusDp != null) {
            drawable.setCornerRadius(cornerRadiusDp * density);
        }
        return drawable;
    }

    /** A colour resource, or a theme attribute holding a colour or a colour resource. */
    private static ColorStateList colorStateList(Context context, int id) {
        if (isAttr(context, id)) {
            TypedValue value = new TypedValue();
            if (!context.getTheme().resolveAttribute(id, value, true)) {
                return null;
            }
            if (value.resourceId != 0) {
                return AppCompatResources.getColorStateList(context, value.resourceId);
            }
            return ColorStateList.valueOf(value.data);
        }
        return AppCompatResources.getColorStateList(context, id);
    }

    private static boolean isAttr(Context context, int id) {
        if ((id >>> 24) == 0x01) {
            // Framework ids: android.R.attr.* are in type 0x01 of package 0x01.
            return ((id >>> 16) & 0xFF) == 0x01;
        }
        try {
            return "attr".equals(context.getResources().getResourceTypeName(id));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Plays a Lottie animation from a raw resource (0 leaves the view as it is).
     *
     * @param repeatCount how often it repeats after the first run; null loops it
     * @param repeatMode  LottieDrawable.RESTART or REVERSE; null keeps the view's
     * @param minFrame    first frame played; null plays from the start
     * @param maxFrame    last frame played; null plays to the end
     * @param speed       playback speed; null keeps the view's
     * @param autoPlay    false only loads the animation; null or true plays it
     */
    public static void setLottieAnimation(LottieAnimationView view, int rawRes, Integer repeatCount,
            Integer repeatMode, Integer minFrame, Integer maxFrame, Float speed, Boolean autoPlay) {
        if (rawRes == 0) {
            return;
        }
        view.setAnimation(rawRes);
        view.setRepeatCount(repeatCount != null ? repeatCount : LottieDrawable.INFINITE);
        if (repeatMode != null) {
            view.setRepeatMode(repeatMode);
        }
        if (minFrame != null) {
            view.setMinFrame(minFrame);
        }
        if (maxFrame != null) {
            view.setMaxFrame(maxFrame);
        }
        if (speed != null) {
            view.setSpeed(speed);
        }
        if (!Boolean.FALSE.equals(autoPlay)) {
            view.playAnimation();
        }
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindStyle(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindShape(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindAttributes(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void setBackground(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void applyStyle(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindView(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindAppearance(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindBackground(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void apply(View view, Boolean ripple, Boolean rippleForeground, Integer rippleColorRes, Boolean rippleBounded, ShapeType shape, Integer colorRes, Integer color, int[] gradientColors, Integer cornerRadiusRes, Integer cornerRadiusDp, float[] cornerRadiiDp, Integer strokeColorRes, Integer strokeWidthRes, Number strokeWidthDp, Integer dashWidthDp, Integer dashGapDp) {
        bind(view, ripple, rippleForeground, rippleColorRes, rippleBounded, shape, colorRes, color, gradientColors, cornerRadiusRes, cornerRadiusDp, cornerRadiiDp, strokeColorRes, strokeWidthRes, strokeWidthDp, dashWidthDp, dashGapDp);
    }
}
