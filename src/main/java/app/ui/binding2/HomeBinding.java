/*
 * Binds the main home screen. The constructor resolves eleven view slots, hands most of them to
 * MainContentBinding and keeps a subtitle and a banner itself. executeBindings splits its work by
 * dirty bit: the shared text string goes into both title and subtitle whenever it changes, while
 * fixed styling, tints and the pager's offscreen limit are applied only on a full rebind. setText
 * is the only input, reachable through setVariable with id 42.
 */
package app.ui.binding2;

import iv.dradatia.R;
import binding.BindingRef;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import image.ImageBindingAdapter;
import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class HomeBinding extends MainContentBinding {
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * eleven-entry array built by mapBindings.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit 0: text changed; bit 1: full rebind requested.
    public long dirtyFlags = -1;
    public final TextView subtitle;
    public final ImageView banner;

    static {
        viewsWithIds.put(R.id.pager, 9);
        viewsWithIds.put(R.id.header, 10);
    }

    public HomeBinding(View view) {
        this(view, BindingRef.mapBindings(view, 11, null, viewsWithIds));
    }

    /**
     * Slot order passed to the base: 8 title, 7 icon, 10 and 9 the two action buttons, 6
     * thumbnail, 3 container, 2 content layout, 1 pager. Slots 4 and 5 stay here as subtitle and
     * banner, and slot 0 is the root layout.
     */
    private HomeBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[8], (ImageView) bindings[7], (FloatingActionButton) bindings[10], (FloatingActionButton) bindings[9], (ImageView) bindings[6], (LinearLayoutCompat) bindings[3], (ConstraintLayout) bindings[2], (ViewPager2) bindings[1]);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle = (TextView) bindings[4];
        this.subtitle.setTag(null);
        this.banner = (ImageView) bindings[5];
        this.banner.setTag(null);
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.contentLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The value 36 is boxed once here and passed twice to applyProperties below.
        Integer size = 36;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 3 fires on a text change or a full rebind, while mask 2 fires only on a full
        // rebind. Example: setText("Hi") sets dirty to 1, so textChanged is 1 and staticChanged is
        // 0, and only the two text views are updated.
        long textChanged = 3L & dirty;
        long staticChanged = dirty & 2L;
        int dimenRes;
        int dimenRes2;
        int tintColorRes;
        int dimenRes3;
        int attrRes;
        int colorRes;
        if (staticChanged != 0L) {
            dimenRes = 2131165280;
            dimenRes2 = 2131165305;
            tintColorRes = 2131100493;
            dimenRes3 = 2131166044;
            attrRes = 2130968856;
            colorRes = 2131100489;
        } else {
            // These zeros are never used, because every reader of these values sits behind the
            // same staticChanged test.
            dimenRes = 0;
            dimenRes2 = 0;
            tintColorRes = 0;
            dimenRes3 = 0;
            attrRes = 0;
            colorRes = 0;
        }
        if (textChanged != 0L) {
            // Title and subtitle both receive the same string.
            TextViewBindingAdapter.setText(this.title, text);
            TextViewBindingAdapter.setText(this.subtitle, text);
        }
        if (staticChanged != 0L) {
            TextView titleView = this.title;
            Integer dimenValue = dimenRes;
            // One shared Boolean.TRUE is passed as the enabling flag to each styling call below.
            Boolean enabled = Boolean.TRUE;
            ViewPropertyBinder.applyProperties(titleView, null, null, null, null, size, null, null, null, null, null, null, null, dimenValue, null, null,
                    null, size, null, null, null, null, null, null, null, null, null, null, null, enabled, null, null,
                    null);
            ImageBindingAdapter.setTint(this.banner, tintColorRes);
            // The icon and thumbnail each get the same two steps: a style call, then the shared
            // tint colour.
            AnimationBinder.applyStyle(this.icon, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.icon, tintColorRes);
            AnimationBinder.applyStyle(this.thumbnail, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.thumbnail, tintColorRes);
            AnimationBinder.applyStyle(this.container, null, null, null, enabled, null, null, null, null, dimenRes2, null, null, null, null, null, null, null);
            AnimationBinder.applyStyle(this.contentLayout, null, null, null, null, null, attrRes, null, null, null, null, null, colorRes, dimenRes3, null, null, null);
            // ViewPager2 keeps two pages on each side of the current one created and laid out.
            this.pager.setOffscreenPageLimit(2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending text bit is dropped. Bit 1 alone passes
            // the mask-3 test, so the text is rebound too.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 42 returns false. A non-String value throws ClassCastException.
        if (42 != variableId) {
            return false;
        }
        setText((String) value);
        return true;
    }

    @Override
    public final void setText(String text) {
        // The value is stored in the base field before the bit is set, so the next pass reads it.
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }
}
