/*
 * Binds a switch row: two text views set from resource ids, a subtitle string, an icon, a toggle
 * kept in step with a checked flag, and separate click listeners on the inner and outer
 * containers. Each setter sets one bit (1, 4, 8, 16, 32 or 64) and then calls a(id) and i(). f()
 * sets bit 128, which every mask in b() includes, so a full rebind reapplies everything together
 * with the fixed tint and background. b() copies and clears the flags under the lock and then
 * applies only the parts whose bits are set.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import navigation.NavigationUi;

public final class SwitchItemBinding extends SwitchRowBinding2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * -1 marks every bit until the constructor's call to f() narrows it to 128.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container2;
    public final TextView titleView;

    static {
        VIEW_ID_MAP.put(2131362116, 7);
    }

    public SwitchItemBinding(View view) {
        this(view, BindingRef.h(view, 8, null, VIEW_ID_MAP));
    }

    private SwitchItemBinding(View view, Object[] bindings) {
        // Slot 7 is the only one reached through VIEW_ID_MAP. Slots 0 and 6 fill this class's own
        // fields, and the rest go to the superclass.
        super(null, view, (ConstraintLayout) bindings[4], (View) bindings[7], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (SwitchMaterial) bindings[3]);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.container2 = (ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.icon.setTag(null);
        this.summary.setTag(null);
        this.toggle.setTag(null);
        this.k(view);
        this.f();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        this.i();
    }

    @Override
    public boolean l(int variableId, Object value) {
        // Boolean and Integer values are unboxed, so a null value for id 144, 188, 25 or 169
        // throws a NullPointerException.
        if (144 == variableId) {
            this.setTitleRes((Integer) value);
        } else if (188 == variableId) {
            ((Boolean) value).booleanValue();
        } else if (25 == variableId) {
            this.setChecked((Boolean) value);
        } else if (169 == variableId) {
            this.setIconRes((Integer) value);
        } else if (166 == variableId) {
            this.setSwitchClickListener((View.OnClickListener) value);
        } else if (145 == variableId) {
            this.setRowClickListener((View.OnClickListener) value);
        } else {
            if (165 != variableId) {
                return false;
            }

            this.setSubtitle((String) value);
        }

        return true;
    }

    @Override
    public void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int titleRes = this.mTitleRes;
        boolean checked = this.mChecked;
        int iconRes = this.mIconRes;
        View.OnClickListener switchClickListener = this.mSwitchClickListener;
        View.OnClickListener rowClickListener = this.mRowClickListener;
        String subtitle = this.mSubtitle;
        // Bit 0x80 is only set by a full rebind.
        long fullRebind = dirty & 0x80L;
        int dividerTint;
        int backgroundAttr;
        if (fullRebind != 0L) {
            dividerTint = 2131100493;
            backgroundAttr = 2130968937;
        } else {
            dividerTint = 0;
            backgroundAttr = 0;
        }

        // Each mask is one setter's bit plus 0x80. For example, 0x84 is bit 4 from setChecked plus
        // the full-rebind bit.
        long titleDirty = dirty & 0x81L;
        long checkedDirty = dirty & 0x84L;
        long iconDirty = dirty & 0x88L;
        long rowClickDirty = dirty & 0xa0L;
        long subtitleDirty = dirty & 0xc0L;
        // 0x90 is bit 16 from setSwitchClickListener. That listener goes on container, while the
        // row listener goes on container2.
        if ((dirty & 0x90L) != 0L) {
            this.container.setOnClickListener(switchClickListener);
        }

        if (checkedDirty != 0L) {
            // container is visible only while checked is true.
            this.container.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(checked));
            SwitchMaterial toggle = this.toggle;
            // setChecked is called only when the toggle's state differs from the bound value.
            if (toggle.isChecked() != checked) {
                toggle.setChecked(checked);
            }
        }

        if (fullRebind != 0L) {
            ConstraintLayout row = this.container;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.bind(row, null, null, null, enabled, null, null, null, null, null, null, null, null, null, null, null, null);
            // The tint id loaded on a full rebind is applied to the icon.
            ImageBindingAdapter.setTint(this.icon, dividerTint);
            // backgroundAttr is passed only to container2's binding.
            AnimationBinder.bind(this.container2, null, null, null, enabled, null, backgroundAttr, null, null, null, null, null, null, null, null, null, null);
        }

        if (rowClickDirty != 0L) {
            this.container2.setOnClickListener(rowClickListener);
        }

        if (subtitleDirty != 0L) {
            // The subtitle string goes to titleView, the TextView from slot 6.
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }

        // titleRes is the title's text and iconRes below the summary's text.
        if (titleDirty != 0L) {
            NavigationUi.setText(this.title, null, titleRes, null, null);
        }

        if (iconDirty != 0L) {
            NavigationUi.applyIcon(this.summary, null, iconRes, null, null);
        }

    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.a(25);
        this.i();
    }

    @Override
    public void setIconRes(int iconRes) {
        this.mIconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.a(169);
        this.i();
    }

    @Override
    public void setRowClickListener(View.OnClickListener listener) {
        this.mRowClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.a(145);
        this.i();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.a(165);
        this.i();
    }

    @Override
    public void setSwitchClickListener(View.OnClickListener listener) {
        this.mSwitchClickListener = listener;
        synchronized (this) {
            // Only bit 16 is set; b() tests it with mask 0x90.
            this.dirtyFlags |= 16L;
        }

        this.a(166);
        this.i();
    }

    @Override
    public void setTitleRes(int titleRes) {
        this.mTitleRes = titleRes;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.a(144);
        this.i();
    }
}
