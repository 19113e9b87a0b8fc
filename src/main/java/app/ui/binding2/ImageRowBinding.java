/*
 * Binds an icon row whose only dynamic step is a tint on the image view. It takes no variables:
 * f() sets the single dirty bit 1, and b() binds the tint only when that bit is present, so the
 * tint is written on the first pass and after each full reset.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import image.ImageBindingAdapter;

public final class ImageRowBinding extends SimpleBindingBase {
    public final ImageView iconView;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362684, 2);
    }

    public ImageRowBinding(View root) {
        super(0, root, null);
        // Slot 0 is the root layout and slot 1 the icon, and the one entry in sViewsWithIds is
        // mapped to slot 2.
        Object[] views = BindingRef.h(root, 3, null, sViewsWithIds);
        LinearLayoutCompat layout = (LinearLayoutCompat) views[0];
        layout.setTag(null);
        iconView = (ImageView) views[1];
        iconView.setTag(null);
        k(root);
        f();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean l(int variableId, Object variable) {
        return true;
    }

    @Override
    public void b() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Stays 0 unless bit 1 is set, and it is passed to bindTint only under the same test, so 0
        // never reaches the view.
        int tintColor = 0;
        if ((dirtyFlags & 1L) != 0) {
            tintColor = 2131100492;
        }
        if ((dirtyFlags & 1L) != 0) {
            ImageBindingAdapter.bindTint(iconView, tintColor);
        }
    }
}
