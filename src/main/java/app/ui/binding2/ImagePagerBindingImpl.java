/*
 * Shows or hides the pager's start and end images from two boolean inputs, and styles both images
 * once on a full refresh. The setters set bits 1 and 2 and f() sets bit 4. b() applies only the
 * blocks whose bits are set.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import animation.AnimationBinder;
import image.ImageBindingAdapter;

public final class ImagePagerBindingImpl extends ImagePagerBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at 0, and the constructor does not call f(), so b() writes nothing until f() or a
     * setter sets a bit.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362711, 4);
    }

    public ImagePagerBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ViewPager2 viewPager2) {
        super(dataBindingComponent, view, imageView, imageView2, viewPager2);
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean lastVisible = this.isLastVisible;
        boolean firstVisible = this.isFirstVisible;
        // Bit 4 gives both images their style and tint and sets the pager's offscreen page limit
        // to 1.
        long staticFlags = 4L & flags;
        int tintRes;
        if (staticFlags != 0) {
            tintRes = 2131100493;
        } else {
            tintRes = 0;
        }
        long firstVisibleFlags = flags & 6L;
        // Mask 5 fires for bit 1 or a full refresh. setFirstVisible stores into isLastVisible, so
        // true there makes startImage visible; mask 6 likewise ties setLastVisible to endImage.
        if ((5L & flags) != 0) {
            this.startImage.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(lastVisible));
        }
        if (staticFlags != 0) {
            Boolean bool = Boolean.TRUE;
            AnimationBinder.bindStyle(this.startImage, bool, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.startImage, tintRes);
            AnimationBinder.bindStyle(this.endImage, bool, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.endImage, tintRes);
            this.pager.setOffscreenPageLimit(1);
        }
        if (firstVisibleFlags != 0) {
            this.endImage.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(firstVisible));
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // True while any bit is set; this binding has no child bindings to check.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        i();
    }

    @Override
    public final boolean l(int i, Object obj) {
        if (16 == i) {
            setFirstVisible((Boolean) obj);
            return true;
        } else if (18 == i) {
            setLastVisible((Boolean) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setFirstVisible(boolean visible) {
        this.isLastVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(16);
        super.i();
    }

    @Override
    public final void setLastVisible(boolean visible) {
        this.isFirstVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        a(18);
        super.i();
    }
}
