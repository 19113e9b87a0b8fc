/*
 * Renders a toggle row whose stroke switches between dashed and solid, and whose indicator and
 * switch fade against each other by progress. Each setter stores a value, raises one bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * derives alphas, visibility, stroke color and the dashed state, and writes only the views whose
 * bits are set. The included stroke binding follows this binding's invalidation, lifecycle owner
 * and pending checks, and it is flushed at the end of every pass.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindings.IncludedStrokeBinding;

public final class DashStrokeBinding extends AbstractToggleBinding2 {

    /**
     * Describes one included layout, "dash_stroke", placed under mapped view 0 and stored at slot
     * 3 of the mapped array.
     */
    public static final IncludedLayouts DASH_INCLUDES;

    public final ConstraintLayout root;

    /**
     * Bit 2 is set by setSelectedState, 4 by setTitle, 8 by setProgress, 16 by setChecked, 32 by
     * setClickListener, 64 by setEnabledState and 128 by invalidateAll; executeBindings adds
     * higher bits for its own branch choices.
     */
    public long dirtyFlags;

    static {
        DASH_INCLUDES = new IncludedLayouts(4);
        DASH_INCLUDES.setIncludes(0, new String[]{"dash_stroke"},
                new int[]{3}, new int[]{2131558446});
    }

    public DashStrokeBinding(View view) {
        // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 the indicator, 2
        // the label and 3 the included stroke binding.
        this(view, mapBindings(view, 4, DASH_INCLUDES, null));
    }

    private DashStrokeBinding(View view, Object[] objects) {
        super(null, view, (View) objects[1],
                (TextView) objects[2], (IncludedStrokeBinding) objects[3]);
        // The -1 is narrowed to 128 by invalidateAll below, and 128 is part of every write mask,
        // so the first pass still writes every view.
        dirtyFlags = -1;
        indicatorView.setTag(null);
        labelView.setTag(null);
        IncludedStrokeBinding includedStrokeBinding = switchView;
        if (includedStrokeBinding != null) {
            // Registers the included stroke binding as contained; this is skipped when its mapped
            // slot is null.
            setContainedBinding(includedStrokeBinding);
        }
        ConstraintLayout root = (ConstraintLayout) objects[0];
        this.root = root;
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshotting and clearing under the lock means a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (DashStrokeBinding.this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean isChecked = checked;
        java.lang.CharSequence titleText = title;
        float progressValue = progress;
        boolean isSelected = selected;
        View.OnClickListener listener = clickListener;
        boolean isEnabled = enabled;
        int indicatorColor = (dirty & 128) != 0 ? 2130968870 : 0;
        boolean dashed = false;
        // Bits above 128 record which branch of a derived value applies.
        if ((dirty & 218) != 0) {
            // Mask 208 covers bits 16, 64 and 128, the inputs to indicator visibility; 256 marks
            // the unselected branch.
            if ((dirty & 208) != 0) {
                if (isSelected) {
                    dirty |= 512;
                } else {
                    dirty |= 256;
                }
            }
            // Mask 152 covers bits 8, 16 and 128, the alpha inputs; the selected branch sets
            // 40960, which includes the 32768 bit that invertedProgress tests.
            if ((dirty & 152) != 0) {
                if (isSelected) {
                    dirty |= 40960;
                } else {
                    dirty |= 20480;
                }
            }
            // Mask 146 covers bits 2, 16 and 128; dashed stays false unless BoolOps.and returns
            // false for the selected and checked pair.
            if ((dirty & 146) != 0) {
                if (!logic.BoolOps.and(new boolean[]{isSelected, isChecked})) {
                    dashed = true;
                }
            }
        }
        // The listener is written whenever bit 32 or 128 is set, but the row is made clickable
        // only when that listener is non-null.
        boolean clickable = (dirty & 160) != 0 && listener != null;

        if ((dirty & 192) != 0
                && (dirty & 192) != 0) {
            if (isEnabled) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // Example: selected with progress 0.25 sets 40960, so this is 0.75; when unselected, 20480
        // shares no bit with 32768 and the value stays 0.
        float invertedProgress = ((dirty & 40960) == 0 || (dirty & 32768) == 0) ? 0.0f : 1.0f - progressValue;

        if ((dirty & 256) != 0
                && (dirty & 192) != 0) {
            if (isEnabled) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }

        long visibilityFlags = dirty & 208;
        // True when selected or enabled, and applied only if bit 16, 64 or 128 is set.
        boolean indicatorVisible = visibilityFlags != 0 ? isSelected ? true : isEnabled : false;
        float indicatorAlpha;
        float switchAlpha;
        // Indicator and switch cross-fade: selected at progress 0.25 gives indicator 0.25 and
        // switch 0.75, while unselected leaves both at 1.
        if ((dirty & 152) != 0) {
            if (!isSelected) {
                indicatorAlpha = 1.0f;
            } else {
                indicatorAlpha = progressValue;
            }
            if (isSelected) {
                switchAlpha = invertedProgress;
            } else {
                switchAlpha = 1.0f;
            }
        } else {
            switchAlpha = 0.0f;
            indicatorAlpha = 0.0f;
        }

        int rec = (dirty & 1024) != 0 ? 2131100491 : 0;
        int sp = (dirty & 2048) != 0 ? 2130968924 : 0;
        // The stroke color takes the 2048 or the 1024 constant according to isEnabled; outside a
        // bit 64 or 128 pass it is 0, and it is then not applied.
        int rotation = (dirty & 192) != 0 ?
                isEnabled ? sp : rec : 0;
        if ((dirty & 152) != 0
                && android.os.Build.VERSION.SDK_INT >= 11) {
            indicatorView.setAlpha(indicatorAlpha);
            switchView.root.setAlpha(switchAlpha);
        }
        if (visibilityFlags != 0) {
            indicatorView.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(indicatorVisible));
        }
        // Fixed styling, meaning the AnimationBinder call and the dash length, gap and stroke
        // width, is applied only on a full rebind, because no setter raises bit 128.
        if ((dirty & 128) != 0) {
            animation.AnimationBinder.bind(
                    indicatorView,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Integer.valueOf(indicatorColor),
                    null,
                    null,
                    null,
                    Integer.valueOf(3),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            switchView.setDashLength(2.0f);
            switchView.setDashGap(2.0f);
            switchView.setStrokeWidth(1.0f);
        }
        if ((dirty & 132) != 0) {
            TextViewBindingAdapter.setText(labelView, titleText);
        }
        if ((dirty & 192) != 0) {
            switchView.setStrokeColor(rotation);
        }
        if ((dirty & 146) != 0) {
            switchView.setDashed(dashed);
        }
        if ((dirty & 160) != 0) {
            root.setOnClickListener(listener);
            root.setClickable(clickable);
        }
        // Flushes the included stroke binding after the setters above so its own pending changes
        // render in the same pass.
        switchView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (DashStrokeBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (switchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (DashStrokeBinding.this) {
            // Sets only bit 128, replacing any pending setter bits; every write mask includes 128,
            // so the next pass still rewrites every view.
            dirtyFlags = 128;
        }
        switchView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        switchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (179 == variableId) {
            setSelectedState((Boolean) variable);
        } else if (148 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        } else if (3 == variableId) {
            setProgress((Float) variable);
        } else if (128 == variableId) {
            setChecked((Boolean) variable);
        } else if (114 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (132 == variableId) {
            setEnabledState((Boolean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setProgress(float progress) {
        super.progress = progress;
        synchronized (DashStrokeBinding.this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
        synchronized (DashStrokeBinding.this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void setChecked(boolean value) {
        selected = value;
        synchronized (DashStrokeBinding.this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final void setEnabledState(boolean value) {
        super.enabled = value;
        synchronized (DashStrokeBinding.this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public final void setTitle(java.lang.CharSequence charSequence) {
        title = charSequence;
        synchronized (DashStrokeBinding.this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void setSelectedState(boolean value) {
        checked = value;
        synchronized (DashStrokeBinding.this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
}
