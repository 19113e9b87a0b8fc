/*
 * Turns layout-attribute arguments into pixel sizes and writes them onto a view's padding,
 * margins, width and height, optionally adding a keyboard height and the system bar insets. bind
 * sums each side through size, fills the base of any top or bottom side that needs the bars or the
 * keyboard from a per-view snapshot through orZero, and hands the result to apply. When a bar flag
 * is set, bind also installs a window-insets listener that applies the sides again with the bar
 * sizes added on each insets pass. The snapshot map is static state shared by every bind call, and
 * it holds its views weakly. setDividers runs apart from all of this and only builds a divider
 * drawable.
 */
package viewprops;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import listener.ListenerHolder;

/**
 * Layout binding adapter of the app's layouts: sets a view's margins, paddings, width and height, and
 * keeps them clear of the status bar, the navigation bar and the soft keyboard; also draws a
 * linear layout's dividers.
 *
 * Each side is given as the sum of its arguments: ...Res a dimension resource, ...Resources
 * several dimension resources, ...Dp a value in dp, ...Px a value in pixels. A side whose
 * arguments are all null keeps its current value.
 */
public final class ViewPropertyBinder {

    /**
     * These are the indices into the ten-slot array that bind fills. Each slot holds a side in
     * pixels, or null to leave that side as it is, and orZero uses the same numbers as keys in
     * OWN_SIDES.
     */
    private static final int MARGIN_START = 0;
    private static final int MARGIN_TOP = 1;
    private static final int MARGIN_END = 2;
    private static final int MARGIN_BOTTOM = 3;
    private static final int PADDING_START = 4;
    private static final int PADDING_TOP = 5;
    private static final int PADDING_END = 6;
    private static final int PADDING_BOTTOM = 7;
    private static final int HEIGHT = 8;
    private static final int WIDTH = 9;

    /** Each view's own sides, as the first bind that added the bars or the keyboard to them found them. */
    private static final Map<View, Map<Integer, Integer>> OWN_SIDES = new WeakHashMap<>();

    private ViewPropertyBinder() {
    }

    /**
     * Computes all ten sides first and then adds the keyboard. If no bar flag is true, it applies
     * the sides once. Otherwise it applies them without the bars and lets the insets listener
     * apply them again with the bars added. Each side takes only the argument kinds listed for it:
     * the top margin comes only from marginTopDp, and the start padding has no pixel part. It
     * writes padding and layout params directly, so it runs on the main thread like any other view
     * change.
     */
    public static void bind(View view,
            Integer marginStartRes, Number marginStartDp, Number marginStartPx,
            Integer paddingStartRes, Number paddingStartDp, Number marginTopDp,
            Integer paddingTopRes, Number paddingTopDp, Number paddingTopPx,
            Integer widthRes, Number widthDp, Number widthPx,
            Integer heightRes, Number heightDp, Number heightPx,
            Integer paddingEndRes, Number paddingEndDp,
            Integer marginEndRes, Number marginEndDp, Number marginEndPx,
            Integer paddingBottomRes, int[] paddingBottomResources, Number paddingBottomDp,
            Integer marginBottomRes, int[] marginBottomResources, Number marginBottomDp,
            Boolean paddingTopStatusBar, Boolean marginTopStatusBar,
            Boolean paddingBottomNavigationBar, Boolean marginBottomNavigationBar,
            ListenerHolder marginBottomKeyboard, ListenerHolder paddingBottomKeyboard) {
        Context context = view.getContext();
        // A null slot means that apply leaves that side unchanged.
        Integer[] values = new Integer[10];
        values[MARGIN_START] = size(context, marginStartRes, null, marginStartDp, marginStartPx);
        values[MARGIN_TOP] = size(context, null, null, marginTopDp, null);
        values[MARGIN_END] = size(context, marginEndRes, null, marginEndDp, marginEndPx);
        values[MARGIN_BOTTOM] = size(context, marginBottomRes, marginBottomResources, marginBottomDp, null);
        values[PADDING_START] = size(context, paddingStartRes, null, paddingStartDp, null);
        values[PADDING_TOP] = size(context, paddingTopRes, null, paddingTopDp, paddingTopPx);
        values[PADDING_END] = size(context, paddingEndRes, null, paddingEndDp, null);
        values[PADDING_BOTTOM] = size(context, paddingBottomRes, paddingBottomResources, paddingBottomDp, null);
        values[HEIGHT] = size(context, heightRes, null, heightDp, heightPx);
        values[WIDTH] = size(context, widthRes, null, widthDp, widthPx);

        // The keyboard's covered height is added to the bottom margin or padding.
        if (marginBottomKeyboard != null) {
            // Example: no bottom-margin argument, the layout's own bottom margin of 8 px and a
            // coveredHeight() of 300 give 308. When a bottom margin is passed explicitly, it is
            // used as the base instead of the snapshot.
            values[MARGIN_BOTTOM] = orZero(values[MARGIN_BOTTOM], view, MARGIN_BOTTOM) + marginBottomKeyboard.coveredHeight();
        }
        if (paddingBottomKeyboard != null) {
            values[PADDING_BOTTOM] = orZero(values[PADDING_BOTTOM], view, PADDING_BOTTOM) + paddingBottomKeyboard.coveredHeight();
        }

        // Boolean.TRUE.equals treats null the same as false, so unset attributes count as off. The
        // order is padding top, margin top, padding bottom, margin bottom, and the listener reads
        // the flags by these indices.
        boolean[] insets = {
                Boolean.TRUE.equals(paddingTopStatusBar), Boolean.TRUE.equals(marginTopStatusBar),
                Boolean.TRUE.equals(paddingBottomNavigationBar), Boolean.TRUE.equals(marginBottomNavigationBar)
        };
        // No bar was requested, so the sides are applied once and this call installs no insets
        // listener.
        if (!insets[0] && !insets[1] && !insets[2] && !insets[3]) {
            apply(view, values);
            return;
        }
        // The system bars' sizes are added once the window hands them over.
        for (int side : new int[]{PADDING_TOP, MARGIN_TOP, PADDING_BOTTOM, MARGIN_BOTTOM}) {
            // Filling these four slots from the snapshot makes them non-null, which the += in the
            // listener requires, because unboxing a null there would throw a NullPointerException.
            values[side] = orZero(values[side], view, side);
        }
        // Applied once now without the bars, so the view has its base sides before the first
        // insets pass arrives.
        apply(view, values);
        // ViewCompat keeps one insets listener per view, so a later bind with bars on the same
        // view replaces this listener instead of adding a second one.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The clone is shallow, but += boxes a new Integer into the copy, so values keeps the
            // base sides. Each pass therefore starts from the base: padding top 16 px with a 24 px
            // status bar gives 40 on every pass, never 64 on the second pass.
            Integer[] withBars = values.clone();
            if (insets[0]) withBars[PADDING_TOP] += bars.top;
            if (insets[1]) withBars[MARGIN_TOP] += bars.top;
            if (insets[2]) withBars[PADDING_BOTTOM] += bars.bottom;
            if (insets[3]) withBars[MARGIN_BOTTOM] += bars.bottom;
            apply(v, withBars);
            // The same insets are returned without being consumed, so dispatch goes on to the
            // view's children.
            return windowInsets;
        });
        // Asks for a fresh insets pass, so the listener runs even if the window dispatched its
        // insets before the listener was set.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * A size in pixels given as the sum of its parts, as a side above takes it; 0 when every part
     * is null. DashAdItemBinding's ConstraintLayout size limits are given this way.
     */
    public static int sizePx(Context context, Integer res, Number dp, Number px, int[] resources) {
        // Uses the same summing and rounding as the sides; only a null result is turned into 0.
        Integer size = size(context, res, resources, dp, px);
        return size != null ? size : 0;
    }

    /** The sum of the given parts in pixels, or null when every part is null (a resource id 0 is no resource). */
    private static Integer size(Context context, Integer res, int[] resources, Number dp, Number px) {
        // A resource id of 0 counts as absent. A non-null resources array counts as present even
        // when it is empty or holds only zeros; it then gives 0 rather than null, so that side is
        // set to 0.
        if ((res == null || res == 0) && resources == null && dp == null && px == null) {
            return null;
        }
        Resources r = context.getResources();
        // The parts are summed as floats and rounded once at the end, so their fractions add up:
        // 10.4 px from a dimension plus 0.4 px gives 11, whereas rounding each part first would
        // give 10.
        float sum = 0f;
        if (res != null && res != 0) {
            sum += r.getDimension(res);
        }
        if (resources != null) {
            for (int id : resources) {
                if (id != 0) sum += r.getDimension(id);
            }
        }
        if (dp != null) {
            // Converts dp to pixels by the display density: 8 dp at density 2.75 is 22 px.
            sum += dp.floatValue() * r.getDisplayMetrics().density;
        }
        if (px != null) {
            sum += px.floatValue();
        }
        return Math.round(sum);
    }

    /**
     * The snapshot for a view and side is taken once, on the first call that needs it. An explicit
     * value skips the map and leaves any snapshot unchanged. Example: a bottom padding of 12 px
     * from the layout plus a keyboard height of 300 gives 312; the next bind reads the snapshot of
     * 12 again, not 312.
     */
    private static int orZero(Integer value, View view, int side) {
        if (value != null) {
            return value;
        }
        // A later bind adds the bars and the keyboard to the view's own side again, not to what an
        // earlier bind set (which already holds them).
        return OWN_SIDES.computeIfAbsent(view, v -> new HashMap<>()).computeIfAbsent(side, s -> current(view, s));
    }

    /**
     * Reads a side's current pixel value from the view. Margins read 0 when the view has no layout
     * params or its params hold no margins. Only the top and bottom sides have a case; every other
     * side reads 0.
     */
    private static int current(View view, int side) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : null;
        switch (side) {
            case MARGIN_TOP:
                return margins != null ? margins.topMargin : 0;
            case MARGIN_BOTTOM:
                return margins != null ? margins.bottomMargin : 0;
            case PADDING_TOP:
                return view.getPaddingTop();
            case PADDING_BOTTOM:
                return view.getPaddingBottom();
            default:
                return 0;
        }
    }

    private static void apply(View view, Integer[] values) {
        // Padding is written only when at least one padding slot is set. setPaddingRelative keeps
        // the view's current value for each unset slot, and start and end follow the layout
        // direction.
        if (values[PADDING_START] != null || values[PADDING_TOP] != null || values[PADDING_END] != null
                || values[PADDING_BOTTOM] != null) {
            view.setPaddingRelative(
                    values[PADDING_START] != null ? values[PADDING_START] : view.getPaddingStart(),
                    values[PADDING_TOP] != null ? values[PADDING_TOP] : view.getPaddingTop(),
                    values[PADDING_END] != null ? values[PADDING_END] : view.getPaddingEnd(),
                    values[PADDING_BOTTOM] != null ? values[PADDING_BOTTOM] : view.getPaddingBottom());
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params, such as one not yet added to a parent, gets no size or
        // margins here. Its padding has already been written above.
        if (params == null) {
            return;
        }
        boolean changed = false;
        if (values[HEIGHT] != null) {
            params.height = values[HEIGHT];
            changed = true;
        }
        if (values[WIDTH] != null) {
            params.width = values[WIDTH];
            changed = true;
        }
        // Margins are written only when the params can hold them; otherwise the margin slots are
        // ignored.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (values[MARGIN_START] != null) {
                margins.setMarginStart(values[MARGIN_START]);
                changed = true;
            }
            if (values[MARGIN_TOP] != null) {
                margins.topMargin = values[MARGIN_TOP];
                changed = true;
            }
            if (values[MARGIN_END] != null) {
                margins.setMarginEnd(values[MARGIN_END]);
                changed = true;
            }
            if (values[MARGIN_BOTTOM] != null) {
                margins.bottomMargin = values[MARGIN_BOTTOM];
                changed = true;
            }
        }
        // setLayoutParams is called only when something changed, because it requests a new layout.
        if (changed) {
            view.setLayoutParams(params);
        }
    }

    /**
     * Draws dividers between the children of a LinearLayout or LinearLayoutCompat: a line of the
     * given colour (transparent when null, so only the space shows), sizeRes plus sizeDp thick
     * along the layout's orientation, inset at its start and end by insetStartDp and insetEndDp.
     */
    public static void setDividers(View view, Integer colorRes, Integer sizeRes, Integer sizeDp,
            Integer insetStartDp, Integer insetEndDp) {
        Context context = view.getContext();
        // The thickness uses the same summing as the sides; with no size arguments it is 0 and the
        // divider takes no space.
        Integer size = size(context, sizeRes, null, sizeDp, null);
        int thickness = size != null ? size : 0;
        boolean vertical;
        // A view that is neither kind of linear layout is left unchanged. The orientation decides
        // which axis the thickness goes on.
        if (view instanceof LinearLayoutCompat) {
            vertical = ((LinearLayoutCompat) view).getOrientation() == LinearLayoutCompat.VERTICAL;
        } else if (view instanceof LinearLayout) {
            vertical = ((LinearLayout) view).getOrientation() == LinearLayout.VERTICAL;
        } else {
            return;
        }
        GradientDrawable line = new GradientDrawable();
        if (colorRes != null && colorRes != 0) {
            line.setColor(AppCompatResources.getColorStateList(context, colorRes));
        } else {
            // Colour 0 is fully transparent, so the divider still puts its thickness as empty
            // space between the children.
            line.setColor(0);
        }
        // A LinearLayout spaces its children by the divider's intrinsic height when vertical and
        // by its width when horizontal, so only the thickness matters. The 1 on the other axis
        // just gives the drawable a size.
        if (vertical) {
            line.setSize(1, thickness);
        } else {
            line.setSize(thickness, 1);
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Converts the insets from dp to pixels and rounds them: 16 dp at density 3 is 48 px. An
        // Integer times the float density is a float product, so nothing is truncated before the
        // rounding.
        int start = insetStartDp != null ? Math.round(insetStartDp * density) : 0;
        int end = insetEndDp != null ? Math.round(insetEndDp * density) : 0;
        // The insets shorten the line across the layout's axis: left and right for a vertical
        // layout, top and bottom for a horizontal one. When both are 0, the plain line is used
        // without a wrapper.
        Drawable divider = start == 0 && end == 0 ? line
                : vertical ? new InsetDrawable(line, start, 0, end, 0) : new InsetDrawable(line, 0, start, 0, end);
        if (view instanceof LinearLayoutCompat) {
            LinearLayoutCompat layout = (LinearLayoutCompat) view;
            layout.setDividerDrawable(divider);
            // SHOW_DIVIDER_MIDDLE puts dividers only between children, never before the first
            // child or after the last.
            layout.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
        } else {
            LinearLayout layout = (LinearLayout) view;
            layout.setDividerDrawable(divider);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindProperties(View view, Integer marginStartRes, Number marginStartDp, Number marginStartPx, Integer paddingStartRes, Number paddingStartDp, Number marginTopDp, Integer paddingTopRes, Number paddingTopDp, Number paddingTopPx, Integer widthRes, Number widthDp, Number widthPx, Integer heightRes, Number heightDp, Number heightPx, Integer paddingEndRes, Number paddingEndDp, Integer marginEndRes, Number marginEndDp, Number marginEndPx, Integer paddingBottomRes, int[] paddingBottomResources, Number paddingBottomDp, Integer marginBottomRes, int[] marginBottomResources, Number marginBottomDp, Boolean paddingTopStatusBar, Boolean marginTopStatusBar, Boolean paddingBottomNavigationBar, Boolean marginBottomNavigationBar, ListenerHolder marginBottomKeyboard, ListenerHolder paddingBottomKeyboard) {
        // Passes every argument to bind unchanged and in the same order, so any change to bind's
        // parameters has to be made in all six of these forwarders.
        bind(view, marginStartRes, marginStartDp, marginStartPx, paddingStartRes, paddingStartDp, marginTopDp, paddingTopRes, paddingTopDp, paddingTopPx, widthRes, widthDp, widthPx, heightRes, heightDp, heightPx, paddingEndRes, paddingEndDp, marginEndRes, marginEndDp, marginEndPx, paddingBottomRes, paddingBottomResources, paddingBottomDp, marginBottomRes, marginBottomResources, marginBottomDp, paddingTopStatusBar, marginTopStatusBar, paddingBottomNavigationBar, marginBottomNavigationBar, marginBottomKeyboard, paddingBottomKeyboard);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindLayout(View view, Integer marginStartRes, Number marginStartDp, Number marginStartPx, Integer paddingStartRes, Number paddingStartDp, Number marginTopDp, Integer paddingTopRes, Number paddingTopDp, Number paddingTopPx, Integer widthRes, Number widthDp, Number widthPx, Integer heightRes, Number heightDp, Number heightPx, Integer paddingEndRes, Number paddingEndDp, Integer marginEndRes, Number marginEndDp, Number marginEndPx, Integer paddingBottomRes, int[] paddingBottomResources, Number paddingBottomDp, Integer marginBottomRes, int[] marginBottomResources, Number marginBottomDp, Boolean paddingTopStatusBar, Boolean marginTopStatusBar, Boolean paddingBottomNavigationBar, Boolean marginBottomNavigationBar, ListenerHolder marginBottomKeyboard, ListenerHolder paddingBottomKeyboard) {
        bind(view, marginStartRes, marginStartDp, marginStartPx, paddingStartRes, paddingStartDp, marginTopDp, paddingTopRes, paddingTopDp, paddingTopPx, widthRes, widthDp, widthPx, heightRes, heightDp, heightPx, paddingEndRes, paddingEndDp, marginEndRes, marginEndDp, marginEndPx, paddingBottomRes, paddingBottomResources, paddingBottomDp, marginBottomRes, marginBottomResources, marginBottomDp, paddingTopStatusBar, marginTopStatusBar, paddingBottomNavigationBar, marginBottomNavigationBar, marginBottomKeyboard, paddingBottomKeyboard);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void applyProperties(View view, Integer marginStartRes, Number marginStartDp, Number marginStartPx, Integer paddingStartRes, Number paddingStartDp, Number marginTopDp, Integer paddingTopRes, Number paddingTopDp, Number paddingTopPx, Integer widthRes, Number widthDp, Number widthPx, Integer heightRes, Number heightDp, Number heightPx, Integer paddingEndRes, Number paddingEndDp, Integer marginEndRes, Number marginEndDp, Number marginEndPx, Integer paddingBottomRes, int[] paddingBottomResources, Number paddingBottomDp, Integer marginBottomRes, int[] marginBottomResources, Number marginBottomDp, Boolean paddingTopStatusBar, Boolean marginTopStatusBar, Boolean paddingBottomNavigationBar, Boolean marginBottomNavigationBar, ListenerHolder marginBottomKeyboard, ListenerHolder paddingBottomKeyboard) {
        bind(view, marginStartRes, marginStartDp, marginStartPx, paddingStartRes, paddingStartDp, marginTopDp, paddingTopRes, paddingTopDp, paddingTopPx, widthRes, widthDp, widthPx, heightRes, heightDp, heightPx, paddingEndRes, paddingEndDp, marginEndRes, marginEndDp, marginEndPx, paddingBottomRes, paddingBottomResources, paddingBottomDp, marginBottomRes, marginBottomResources, marginBottomDp, paddingTopStatusBar, marginTopStatusBar, paddingBottomNavigationBar, marginBottomNavigationBar, marginBottomKeyboard, paddingBottomKeyboard);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void bindViewProperties(View view, Integer marginStartRes, Number marginStartDp, Number marginStartPx, Integer paddingStartRes, Number paddingStartDp, Number marginTopDp, Integer paddingTopRes, Number paddingTopDp, Number paddingTopPx, Integer widthRes, Number widthDp, Number widthPx, Integer heightRes, Number heightDp, Number heightPx, Integer paddingEndRes, Number paddingEndDp, Integer marginEndRes, Number marginEndDp, Number marginEndPx, Integer paddingBottomRes, int[] paddingBottomResources, Number paddingBottomDp, Integer marginBottomRes, int[] marginBottomResources, Number marginBottomDp, Boolean paddingTopStatusBar, Boolean marginTopStatusBar, Boolean paddingBottomNavigationBar, Boolean marginBottomNavigationBar, ListenerHolder marginBottomKeyboard, ListenerHolder paddingBottomKeyboard) {
        bind(view, marginStartRes, marginStartDp, marginStartPx, paddingStartRes, paddingStartDp, marginTopDp, paddingTopRes, paddingTopDp, paddingTopPx, widthRes, widthDp, widthPx, heightRes, heightDp, heightPx, paddingEndRes, paddingEndDp, marginEndRes, marginEndDp, marginEndPx, paddingBottomRes, paddingBottomResources, paddingBottomDp, marginBottomRes, marginBottomResources, marginBottomDp, paddingTopStatusBar, marginTopStatusBar, paddingBottomNavigationBar, marginBottomNavigationBar, marginBottomKeyboard, paddingBottomKeyboard);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void applyAttributes(View view, Integer marginStartRes, Number marginStartDp, Number marginStartPx, Integer paddingStartRes, Number paddingStartDp, Number marginTopDp, Integer paddingTopRes, Number paddingTopDp, Number paddingTopPx, Integer widthRes, Number widthDp, Number widthPx, Integer heightRes, Number heightDp, Number heightPx, Integer paddingEndRes, Number paddingEndDp, Integer marginEndRes, Number marginEndDp, Number marginEndPx, Integer paddingBottomRes, int[] paddingBottomResources, Number paddingBottomDp, Integer marginBottomRes, int[] marginBottomResources, Number marginBottomDp, Boolean paddingTopStatusBar, Boolean marginTopStatusBar, Boolean paddingBottomNavigationBar, Boolean marginBottomNavigationBar, ListenerHolder marginBottomKeyboard, ListenerHolder paddingBottomKeyboard) {
        bind(view, marginStartRes, marginStartDp, marginStartPx, paddingStartRes, paddingStartDp, marginTopDp, paddingTopRes, paddingTopDp, paddingTopPx, widthRes, widthDp, widthPx, heightRes, heightDp, heightPx, paddingEndRes, paddingEndDp, marginEndRes, marginEndDp, marginEndPx, paddingBottomRes, paddingBottomResources, paddingBottomDp, marginBottomRes, marginBottomResources, marginBottomDp, paddingTopStatusBar, marginTopStatusBar, paddingBottomNavigationBar, marginBottomNavigationBar, marginBottomKeyboard, paddingBottomKeyboard);
    }

    /** {@link #bind} under the name some bindings call it by. */
    public static void applyLayout(View view, Integer marginStartRes, Number marginStartDp, Number marginStartPx, Integer paddingStartRes, Number paddingStartDp, Number marginTopDp, Integer paddingTopRes, Number paddingTopDp, Number paddingTopPx, Integer widthRes, Number widthDp, Number widthPx, Integer heightRes, Number heightDp, Number heightPx, Integer paddingEndRes, Number paddingEndDp, Integer marginEndRes, Number marginEndDp, Number marginEndPx, Integer paddingBottomRes, int[] paddingBottomResources, Number paddingBottomDp, Integer marginBottomRes, int[] marginBottomResources, Number marginBottomDp, Boolean paddingTopStatusBar, Boolean marginTopStatusBar, Boolean paddingBottomNavigationBar, Boolean marginBottomNavigationBar, ListenerHolder marginBottomKeyboard, ListenerHolder paddingBottomKeyboard) {
        // Like the forwarders above, this adds no behaviour of its own; the view gets exactly what
        // bind gives it.
        bind(view, marginStartRes, marginStartDp, marginStartPx, paddingStartRes, paddingStartDp, marginTopDp, paddingTopRes, paddingTopDp, paddingTopPx, widthRes, widthDp, widthPx, heightRes, heightDp, heightPx, paddingEndRes, paddingEndDp, marginEndRes, marginEndDp, marginEndPx, paddingBottomRes, paddingBottomResources, paddingBottomDp, marginBottomRes, marginBottomResources, marginBottomDp, paddingTopStatusBar, marginTopStatusBar, paddingBottomNavigationBar, marginBottomNavigationBar, marginBottomKeyboard, paddingBottomKeyboard);
    }
}
