/*
 * Binds a dialog text-entry row: a label from hint, an input field showing query, a clear icon and
 * an included text binding. The setters for hint, query and mode each set a dirty bit and request
 * a rebind. executeBindings swaps the bits out under the lock, derives whether the query has
 * visible text and updates only the views whose inputs changed. Fixed styling, the text watcher
 * and the input length limit are set only on a full rebind from invalidateAll, which the
 * constructor calls after every field is assigned.
 */
package app.ui.binding2;

import androidx.room.util.StringUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.imagepipeline.nativecode.BindingConversions;

import listener.ListenerHolder;
import geometry.MatrixFactory;
import handlers.SeekHandler;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;
import animation.AnimationBinder;
import navigation.NavigationUi;

public final class DialogItemBinding extends AbstractDialogItemBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);

    // views
    public final SeekHandler ctaListener = new SeekHandler(6, this);

    /**
     * Bits: 2 hint, 4 query, 8 mode, 16 full rebind; 0x20 and 0x40 are added during
     * executeBindings for a blank or non-blank query.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayoutCompat mboundView0;

    public final TextView label;

    static {
        // The included layout fills slot 4 inside view 0; slots 2 and 3 go to the superclass as
        // the input field and the clear icon.
        sIncludes.setIncludes(0, new String[] {"dialog_item_cta_text"}, new int[] {4}, new int[] {2131558471});
    }

    public DialogItemBinding(View root) {
        this(root, BindingRef.mapBindings(root, 5, sIncludes, null));
    }

    private DialogItemBinding(View root, Object[] bindings) {
        super(null, root, (SimpleTextBinding) bindings[4]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            );
        BindingRef textView = this.textView;
        if (textView != null) {
            setContainedBinding(textView);
        }
        this.inputField.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String hint = this.hint;
        String query = this.query;
        ListenerHolder mode = this.mode;
        int colorResId = 0;
        int iconTint;
        int textRes;
        int backgroundAttr;
        float[] outlinedIcon;
        // Full-rebind constants: corner radii from MatrixFactory, a tint, a text resource and a
        // background attribute; otherwise zero or null and left unused.
        if ((dirtyFlags & 0x10L) != 0L) {
            outlinedIcon = MatrixFactory.cornerRadii();
            iconTint = 2131100493;
            textRes = 2132017723;
            backgroundAttr = 2130968937;
        } else {
            outlinedIcon = null;
            iconTint = 0;
            textRes = 0;
            backgroundAttr = 0;
        }
        int labelAppearance = (dirtyFlags & 0x12L) != 0L ? 2132017312 : 0;
        long queryDirty = dirtyFlags & 0x14L;
        boolean matches;
        boolean isEmpty;
        // matches and isEmpty are opposites computed with Kotlin's isBlank: null or a query of
        // only spaces gives isEmpty true and adds 0x20, while "ab" gives matches true and adds
        // 0x40.
        if (queryDirty != 0L) {
            matches = query != null && !kotlin.text.StringsKt.isBlank(query);
            isEmpty = query == null || kotlin.text.StringsKt.isBlank(query);
            if (queryDirty != 0L) {
                if (matches) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            isEmpty = false;
            matches = false;
        }
        long modeDirty = dirtyFlags & 0x18L;
        int inactiveColor = (dirtyFlags & 0x20L) != 0L ? 2131100491 : 0;
        int activeColor = (dirtyFlags & 0x40L) != 0L ? 2131100490 : 0;
        long queryChanged = dirtyFlags & 0x14L;
        // The color comes from whichever derived bit was just set, so a blank query gets the
        // inactive color and its clear icon is hidden.
        if (queryChanged != 0L) {
            colorResId = matches ? activeColor : inactiveColor;
        }
        // A query change updates the included text binding, the field text and the clear icon
        // together.
        if (queryChanged != 0L) {
            this.textView.setEmpty(isEmpty);
            this.textView.setStyle(colorResId);
            TextViewBindingAdapter.setText(inputField, query);
            this.clearIcon.setVisibility(BindingConversions.convertBooleanToVisibility(matches));
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.textView.setTextRes(textRes);
            // The watcher and the 20-character LengthFilter are installed only on full rebinds,
            // not on each query change.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, ctaListener);
            NavigationUi.addFilter(inputField, new InputFilter.LengthFilter(20));
            AnimationBinder.bindShape(clearIcon, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null);
            ImageBindingAdapter.setTint(clearIcon, iconTint);
            AnimationBinder.bindShape(mboundView0, null, null, null, null, null, backgroundAttr, null, null, null, null, outlinedIcon, null, null, null, null, null);
        }
        // mode reaches the root row through the last argument of bindProperties whenever the mode
        // or full-rebind bit is set.
        if (modeDirty != 0L) {
            ViewPropertyBinder.bindProperties(mboundView0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, mode);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            NavigationUi.bindText(label, null, labelAppearance, hint, null);
        }
        // The included text binding flushes last so it applies the values set above.
        this.textView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.textView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        textView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
                setHint((String) variable);
        }
        else if (83 == variableId) {
                setQuery((String) variable);
        }
        else if (88 == variableId) {
                setMode((ListenerHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setMode(ListenerHolder mode) {
        this.mode = mode;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.textView.setLifecycleOwner(lifecycleOwner);
    }
}
