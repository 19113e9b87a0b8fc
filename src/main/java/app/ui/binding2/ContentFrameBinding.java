/*
 * Binds a frame that holds a title text and an icon to 27 variables, each recorded by its setter
 * or by l() as one bit in dirtyFlags. b() takes and clears the bits under the lock and derives one
 * active state. It then writes into the views only the groups of values whose masks overlap the
 * pending bits. Active chooses between two text ids, two setTextStyle values, two background
 * attributes and two margins, and decides whether the icon is shown. The alias setters further
 * down forward to the main setters, so both routes set the same field and bit.
 */
package app.ui.binding2;

import binding.BindingRef;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import viewprops.ViewPropertyBinder;
import image.ImageBindingAdapter;
import animation.AnimationBinder;
import navigation.NavigationUi;
import visibility.ShowableKt;
import views.ViewAdapters;
import listener.ListenerHolder;

public final class ContentFrameBinding extends BindingRef {
    public Integer textAppearance;
    public int padding;
    public Integer tint;
    public int textStyle;
    public int marginTop;
    public ListenerHolder label;
    public Boolean selected;
    public int textColor;
    public int backgroundColor;
    public int textSizeRes;
    public int paddingRes;
    public Boolean iconVisible;
    public Object bindingData;
    public List items;
    public int drawableRes;
    public boolean clickable;
    public View.OnClickListener onItemClickListener;
    public Integer iconTint;
    public int gravityRes;
    public int visibility;
    public int maxWidth;
    public int iconRes;
    public int count;
    public int index;
    public boolean loading;
    public boolean checked;
    public boolean enabled;
    public final FrameLayout frameLayout;

    /**
     * Bits 0x1 through 0x4000000 each belong to one variable, and 0x8000000 is the full rebind set
     * by f(). The bits above those are only ever set on b()'s local copy, to record which side of
     * active, loading or enabled was taken.
     */
    public long dirtyFlags;

    public final TextView titleView;
    public final ImageView iconView;

    public ContentFrameBinding(View view) {
        super(0, view, null);
        Object[] elements = BindingRef.h(view, 3, null, null);
        FrameLayout frameLayout = (FrameLayout) elements[0];
        this.frameLayout = frameLayout;
        // f() replaces this with 0x8000000 before the constructor returns.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);

        this.titleView = (TextView) elements[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) elements[2];
        this.iconView.setTag(null);
        k(view);
        f();
    }

    /**
     * Bit 0x100000 feeds the title text step, which uses this id only while active is false. The
     * bit also triggers the recomputation of active.
     */
    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        a(149);
        i();
    }

    public final void setIconVisible(Boolean iconVisible) {
        this.iconVisible = iconVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        a(150);
        i();
    }

    /**
     * Reaches only the title's setTextStyle call, which it shares with the value chosen there by
     * active.
     */
    public final void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        a(151);
        i();
    }

    public final void setBindingData(Object bindingData) {
        this.bindingData = bindingData;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        a(153);
        i();
    }

    /**
     * Passed with bindingData to NavigationUi.setText on the title. Bit 0x200 shares that step
     * with the two text ids, loading and enabled.
     */
    public final void setItems(List items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        a(154);
        i();
    }

    /**
     * Reaches the title's setTextStyle only while active is false. While active, backgroundColor
     * takes its place.
     */
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        a(155);
        i();
    }

    /**
     * Used only as the title's setTextStyle value while active is true. The frame's own background
     * is set from other variables.
     */
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        a(156);
        i();
    }

    /**
     * The title text id used while active is true. Its pair, iconRes, is swapped in by active in
     * the step under mask 0x8340244.
     */
    public final void setTextSizeRes(int textSizeRes) {
        this.textSizeRes = textSizeRes;
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        a(158);
        i();
    }

    /**
     * Bit 0x10 has its own step, in which the same value goes into two argument slots of
     * applyAttributes on the title.
     */
    public final void setPaddingRes(int paddingRes) {
        this.paddingRes = paddingRes;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        a(160);
        i();
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        a(188);
        i();
    }

    /**
     * Goes into the frame's applyAttributes call, not onto the icon view. The icon's setTint takes
     * drawableRes.
     */
    public final void setIconTint(Integer iconTint) {
        this.iconTint = iconTint;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        a(192);
        i();
    }

    public final void setGravityRes(int gravityRes) {
        this.gravityRes = gravityRes;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        a(193);
        i();
    }

    @Override
    public final void b() {
        long dirty;
        // The bits are read and zeroed in one locked step, so a setter that runs while the views
        // are being written adds its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so every step in this pass sees the same value.
        int textStyle = this.textStyle;
        int textColor = this.textColor;
        boolean enabled = this.enabled;
        int index = this.index;
        int paddingRes = this.paddingRes;
        Integer textAppearance = this.textAppearance;
        boolean loading = this.loading;
        ListenerHolder label = this.label;
        boolean checked = this.checked;
        List items = this.items;
        Boolean selected = this.selected;
        int gravityRes = this.gravityRes;
        Boolean iconVisible = this.iconVisible;
        boolean clickable = this.clickable;
        View.OnClickListener onItemClickListener = this.onItemClickListener;
        Integer iconTint = this.iconTint;
        int padding = this.padding;
        int visibility = this.visibility;
        int textSizeRes = this.textSizeRes;
        int marginTop = this.marginTop;
        int iconRes = this.iconRes;
        Object bindingData = this.bindingData;
        int maxWidth = this.maxWidth;
        int backgroundColor = this.backgroundColor;
        int drawableRes = this.drawableRes;
        int count = this.count;
        Integer tint = this.tint;
        boolean active;
        // Bit 0x20000000000 records enabled true and 0x10000000000 records false. They choose the
        // constant passed to setBackground later, and are set only when a background input or a
        // full rebind is pending.
        if ((dirty & 0x8080064L) != 0 && (dirty & 0x8080064L) != 0) {
            if (enabled) {
                dirty |= 0x20000000000L;
            } else {
                dirty |= 0x10000000000L;
            }
        }
        // Mask 0x8bc3267 is the union of the inputs of every step that reads active, plus the full
        // rebind bit.
        if ((dirty & 0x8bc3267L) != 0) {
            if (loading) {
                dirty |= 0x200000000L;
            } else {
                dirty |= 0x100000000L;
            }
        }
        if ((dirty & 0x100000000L) != 0 && (dirty & 0x8080064L) != 0) {
            if (enabled) {
                dirty |= 0x20000000000L;
            } else {
                dirty |= 0x10000000000L;
            }
        }
        boolean clickableResult = false;
        // active while loading, otherwise follows enabled
        if ((dirty & 0x8bc3267L) != 0) {
            if (loading) {
                active = true;
            } else {
                active = enabled;
            }
            // Each pair of derived bits records active true (the higher bit) or false for one
            // later step, whose constant or choice then reads the recorded bit. Every mask tested
            // here is a subset of 0x8bc3267, so the false assigned in the else branch is never
            // read by those steps.
            if ((dirty & 0x8801047L) != 0) {
                if (active) {
                    dirty |= 0x20000000L;
                } else {
                    dirty |= 0x10000000L;
                }
            }
            if ((dirty & 0x8080064L) != 0) {
                if (active) {
                    dirty |= 0x80000000L;
                } else {
                    dirty |= 0x40000000L;
                }
            }
            if ((dirty & 0x8340244L) != 0) {
                if (active) {
                    dirty |= 0x800000000L;
                } else {
                    dirty |= 0x400000000L;
                }
            }
            if ((dirty & 0x8000044L) != 0) {
                if (active) {
                    dirty |= 0x2000000000L;
                } else {
                    dirty |= 0x1000000000L;
                }
            }
            if ((dirty & 0x8002044L) != 0) {
                if (active) {
                    dirty |= 0x8000000000L;
                } else {
                    dirty |= 0x4000000000L;
                }
            }
        } else {
            active = false;
        }
        int colorFlagsE = 0;
        int colorFlagsD = 0;
        int colorFlagsB = 0;
        int loadingResult = 0;
        int indexResult = 0;
        // Each constant is picked only when its derived bit was set above, so it stays 0 on passes
        // where its step does not run.
        if ((dirty & 0x10000000000L) != 0) {
            colorFlagsE = 2131100510;
        }
        if ((dirty & 0x1000000000L) != 0) {
            colorFlagsD = 2131165306;
        }
        if ((dirty & 0x20000000000L) != 0) {
            colorFlagsB = 2131100511;
        }
        if ((dirty & 0x80000000L) != 0) {
            loadingResult = 2130968937;
        }
        if ((dirty & 0x40000000L) != 0) {
            indexResult = 2130968913;
        }
        int visibilityI = 0;
        // Example: active true passes backgroundColor to the title's setTextStyle, while loading
        // false with enabled false passes textColor.
        if ((dirty & 0x8801047L) != 0) {
            if (!active) {
                visibilityI = textColor;
            } else {
                visibilityI = backgroundColor;
            }
        }
        int visibilityG = 0;
        int backgroundAttr = 0;
        // visibilityG follows enabled alone, not active. A loading but disabled frame therefore
        // gets the constant picked for enabled false, while its background attribute uses the one
        // picked for active.
        if ((dirty & 0x8080064L) != 0) {
            if (!enabled) {
                visibilityG = colorFlagsE;
            } else {
                visibilityG = colorFlagsB;
            }
            if (!active) {
                backgroundAttr = indexResult;
            } else {
                backgroundAttr = loadingResult;
            }
        }
        int indexResult1 = 0;
        // textSizeRes is the text id while active, iconRes otherwise. bindingData and items are
        // passed along unchanged either way.
        if ((dirty & 0x8340244L) != 0) {
            if (!active) {
                indexResult1 = iconRes;
            } else {
                indexResult1 = textSizeRes;
            }
        }
        int bindingDataLoading = 0;
        // Active gives a margin of 0. Inactive gives the constant picked through bit 0x1000000000.
        if ((dirty & 0x8000044L) != 0) {
            if (active) {
                bindingDataLoading = 0;
            } else {
                bindingDataLoading = colorFlagsD;
            }
        }

        // The icon is always shown while active. Otherwise clickable decides.
        if ((dirty & 0x8002044L) != 0) {
            if (active) {
                clickableResult = true;
            } else {
                clickableResult = clickable;
            }
        }
        if ((dirty & 0x8004000L) != 0) {
            this.frameLayout.setOnClickListener(onItemClickListener);
        }
        // The frame's enabled state tracks loading alone. It is disabled while loading even though
        // active is true then.
        if ((dirty & 0x8000040L) != 0) {
            View frameLayout = this.frameLayout;
            Intrinsics.checkNotNullParameter(frameLayout, "view");
            frameLayout.setEnabled(!loading);
        }
        // Mask 0xe438988 covers all ten variables passed here plus the full rebind bit, so a
        // change to any one of them re-sends all ten.
        if ((dirty & 0xe438988L) != 0) {
            ViewPropertyBinder.applyAttributes(this.frameLayout, null, count, null, null, null, index, null, null, null, gravityRes, iconTint, null, padding, tint, null, null, null, null, maxWidth, null, null, null, null, null, null, visibility, null, null, null, checked, label, null);

        }
        if ((dirty & 0x8080064L) != 0) {
            // marginTop and textAppearance go out with the enabled and active choices, so a change
            // to either re-sends the whole background call.
            AnimationBinder.setBackground(this.frameLayout, true, null, visibilityG, null, null, backgroundAttr, null, null, marginTop, textAppearance, null, null, null, null, null, null);
        }
        if ((dirty & 0x8000044L) != 0) {
            ViewAdapters.setMargin(this.frameLayout, bindingDataLoading);
        }
        if ((dirty & 0x8000400L) != 0) {
            // Variable 188 (a Boolean) shows the frame when true and hides it when false; never set, it
            // is null and leaves the frame as laid out.
            ShowableKt.setShown(this.frameLayout, selected, null);
        }
        if ((dirty & 0x8801047L) != 0) {
            // iconVisible goes into setTextStyle together with textStyle. It does not touch the
            // icon view, whose visibility is set in the last step.
            NavigationUi.setTextStyle(this.titleView, textStyle, iconVisible, null, null, null, null, visibilityI, null);
        }
        if ((dirty & 0x8340244L) != 0) {
            NavigationUi.setText(this.titleView, null, indexResult1, bindingData, items);
        }
        if ((dirty & 0x8000010L) != 0) {
            ViewPropertyBinder.applyAttributes(this.titleView, null, paddingRes, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, paddingRes, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // drawableRes is the only variable that reaches the icon view's tint. Mask 0x9000000 is
        // its bit plus the full rebind bit.
        if ((dirty & 0x9000000L) != 0) {
            ImageBindingAdapter.setTint(this.iconView, drawableRes);
        }
        if ((dirty & 0x8002044L) != 0) {
            ShowableKt.setShown(this.iconView, clickableResult, null);
        }
    }

    /**
     * True while any bit from a setter or f() is pending. It reads under the same lock the setters
     * write under.
     */
    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits rather than ORing them. Every mask b() tests contains 0x8000000, so the
     * next pass applies every step.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0x8000000L;
        }
        i();
    }

    /**
     * Maps each variable id to its setter through a cast. A null for an int or boolean variable
     * throws NullPointerException on unboxing, and a value of the wrong type throws
     * ClassCastException. An unknown id returns false with no side effects.
     */
    @Override
    public final boolean l(int variableId, Object value) {
        if (151 == variableId) {
            setTextStyle((Integer) value);
            return true;
        } else if (155 == variableId) {
            setTextColor((Integer) value);
            return true;
        } else if (53 == variableId) {
            // Enabled takes bit 0x4, as setEnabledState does.
            this.enabled = ((Boolean) value);
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            a(53);
            i();
            return true;
        } else if (98 == variableId) {
            setIndex((Integer) value);
            return true;
        } else if (160 == variableId) {
            setPaddingRes((Integer) value);
            return true;
        } else if (34 == variableId) {
            setTextAppearance((Integer) value);
            return true;
        } else if (60 == variableId) {
            setLoading((Boolean) value);
            return true;
        } else if (96 == variableId) {
            setLabel((ListenerHolder) value);
            return true;
        } else if (99 == variableId) {
            setChecked((Boolean) value);
            return true;
        } else if (154 == variableId) {
            setItems((List) value);
            return true;
        } else if (188 == variableId) {
            setSelected((Boolean) value);
            return true;
        } else if (193 == variableId) {
            setGravityRes((Integer) value);
            return true;
        } else if (150 == variableId) {
            setIconVisible((Boolean) value);
            return true;
        } else if (78 == variableId) {
            setClickable((Boolean) value);
            return true;
        } else if (114 == variableId) {
            setOnItemClickListener((View.OnClickListener) value);
            return true;
        } else if (192 == variableId) {
            setIconTint((Integer) value);
            return true;
        } else if (72 == variableId) {
            setPadding((Integer) value);
            return true;
        } else if (94 == variableId) {
            setVisibility((Integer) value);
            return true;
        } else if (158 == variableId) {
            setTextSizeRes((Integer) value);
            return true;
        } else if (35 == variableId) {
            setMarginTop((Integer) value);
            return true;
        } else if (149 == variableId) {
            setIconRes((Integer) value);
            return true;
        } else if (153 == variableId) {
            setBindingData(value);
            return true;
        } else if (95 == variableId) {
            setMaxWidth((Integer) value);
            return true;
        } else if (156 == variableId) {
            setBackgroundColor((Integer) value);
            return true;
        } else if (77 == variableId) {
            setDrawableRes((Integer) value);
            return true;
        } else if (97 == variableId) {
            setCount((Integer) value);
            return true;
        } else if (71 == variableId) {
            setTint((Integer) value);
            return true;
        }
        return false;
    }

    /**
     * A nullable Integer handed to setBackground as it is, so null is passed through rather than
     * replaced.
     */
    public final void setTextAppearance(Integer value) {
        this.textAppearance = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        a(34);
        i();
    }

    public final void setMarginTop(int value) {
        this.marginTop = value;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        a(35);
        i();
    }

    /**
     * Bit 0x40 reaches the recomputation of active and every step that depends on it, plus the
     * frame's enabled state. One change can therefore rewrite the title text, the style value, the
     * background, the margin and the icon visibility together.
     */
    public final void setLoading(boolean value) {
        this.loading = value;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        a(60);
        i();
    }

    public final void setTint(Integer value) {
        this.tint = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000L;
        }
        a(71);
        i();
    }

    public final void setPadding(int value) {
        this.padding = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        a(72);
        i();
    }

    public final void setDrawableRes(int value) {
        this.drawableRes = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000L;
        }
        a(77);
        i();
    }

    /**
     * Decides the icon's visibility only while active is false. While active, the icon is shown
     * whatever this holds.
     */
    public final void setClickable(boolean value) {
        this.clickable = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        a(78);
        i();
    }

    /**
     * Passed as one of the applyAttributes arguments. It is not applied through the frame's own
     * setVisibility.
     */
    public final void setVisibility(int value) {
        this.visibility = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        a(94);
        i();
    }

    public final void setMaxWidth(int value) {
        this.maxWidth = value;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        a(95);
        i();
    }

    public final void setLabel(ListenerHolder value) {
        this.label = value;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        a(96);
        i();
    }

    public final void setCount(int value) {
        this.count = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000L;
        }
        a(97);
        i();
    }

    /**
     * Reaches only the frame's applyAttributes call under mask 0xe438988.
     */
    public final void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        a(98);
        i();
    }

    public final void setChecked(boolean value) {
        this.checked = value;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        a(99);
        i();
    }

    /** setOnItemClickListener, under the name the screens that set the frame's click use. */
    public final void setClickListener(View.OnClickListener value) {
        setOnItemClickListener(value);
    }

    /**
     * Bit 0x4000 has its own step, which sets this listener on the frame. A null clears the
     * frame's listener.
     */
    public final void setOnItemClickListener(View.OnClickListener value) {
        this.onItemClickListener = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        a(114);
        i();
    }

    /*
     * The reading plan bindings (ReadingPlanItemBinding, ReadingPlanHeaderBinding) set this
     * layout's variables under their own names. Generated code sets an included binding's
     * variables in ascending variable-id order, and their calls line up with the other CTA
     * callers' calls (ReadingPlanCtaBinding, CtaCardBinding, CtaContainerBinding) value for value;
     * each name below sets the variable that stands at its place.
     */

    /** Variable 35, the same as setMarginTop. */
    public final void setHorizontalPadding(int value) {
        setMarginTop(value);
    }

    /** Variable 72, the same as setPadding. */
    public final void setVerticalPadding(int value) {
        setPadding(value);
    }

    /** Variable 77, the same as setDrawableRes. */
    public final void setBackgroundColorAttr(int value) {
        setDrawableRes(value);
    }

    /** Variable 78, the same as setClickable. */
    public final void setCompact(boolean value) {
        setClickable(value);
    }

    /** Variable 94, the same as setVisibility. */
    public final void setTopMargin(int value) {
        setVisibility(value);
    }

    /** Variable 95, the same as setMaxWidth. */
    public final void setStartMargin(int value) {
        setMaxWidth(value);
    }

    /** Variable 97, the same as setCount. */
    public final void setEndMargin(int value) {
        setCount(value);
    }

    /** Variable 98, the same as setIndex. */
    public final void setHeight(int value) {
        setIndex(value);
    }

    /** Variable 149, the same as setIconRes: the text shown while the button is not active. */
    public final void setText(int value) {
        setIconRes(value);
    }

    /** Variable 155, the same as setTextColor. */
    public final void setRippleColor(int value) {
        setTextColor(value);
    }

    /** Variable 158, the same as setTextSizeRes: the text shown while the button is active. */
    public final void setSubtitle(int value) {
        setTextSizeRes(value);
    }

    /** Variable 192, the same as setIconTint. */
    public final void setBackgroundAlpha(Integer value) {
        setIconTint(value);
    }

    /** Variable 53 (enabled): the button is active while enabled or loading. */
    public final void setEnabledState(boolean value) {
        this.enabled = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        a(53);
        i();
    }

    /** {@link #setDrawableRes} under the name the reading plan call to action calls. */
    public final void setAccentAttr(int value) {
        setDrawableRes(value);
    }

    /** {@link #setIconTint} under the name the reading plan call to action calls. */
    public final void setFlags(Integer value) {
        setIconTint(value);
    }
}
