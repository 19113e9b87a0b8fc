/*
 * Styles the back-button child of an onboarding screen whose pager, page dots and back button are
 * supplied by the caller. invalidateAll sets bit 4 and cascades to the child. executeBindings then
 * pushes a fixed set of values into the child and flushes it in the same pass. hasPendingBindings
 * and setLifecycleOwner also consult or update the child.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;


public final class OnboardingBinding3 extends OnboardingBaseBinding {

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is applied until
     * invalidateAll sets bit 4.
     */
    public long dirtyFlags;

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);

    public static final SparseIntArray sparseIds;

    static {
        // The single include fills slot 1, and the sparseIds entries fill slots 2 and 3.
        includedLayouts.setIncludes(0, new String[]{"layout_cta"}, new int[]{1}, new int[]{2131558584});
        sparseIds = new SparseIntArray();
        sparseIds.put(2131362726, 2);
        sparseIds.put(2131362259, 3);
    }

    public OnboardingBinding3(
            DataBindingComponent bindingComponent, View root, PageIndicatorView tutorialDots,
            ContentFrameBinding backButton, ViewPager2 tutorialPager) {
        super(bindingComponent, root, tutorialDots, backButton, tutorialPager);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int padding = (dirtyFlags & 4) != 0 ? 2131165288 : 0;
        final int marginTop = (dirtyFlags & 4) != 0 ? 2131165286 : 0;
        final int iconRes = (dirtyFlags & 4) != 0 ? 2132017166 : 0;
        final int textStyle = (dirtyFlags & 4) != 0 ? 2130969904 : 0;
        final int textColor = (dirtyFlags & 4) != 0 ? 2130968889 : 0;

        // On a full rebind every backButton setter gets a fixed value, and the child's pass right
        // after applies them.
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setMarginTop(marginTop);
            this.backButton.setPadding(padding);
            this.backButton.setClickable(true);
            this.backButton.setVisibility(16);
            this.backButton.setIconRes(iconRes);
            this.backButton.setTextStyle(textStyle);
            this.backButton.setTextColor(textColor);
            this.backButton.setIconTint(240);
        }
        backButton.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 178 is accepted and unboxed, so it must be a non-null Boolean, but the value is
        // dropped; every other id returns false.
        if (178 == variableId) {
            // the value itself is not bound by this layout
            ((Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        // The child is invalidated as well, so its own pass redraws all of its views, not only the
        // ones set here.
        backButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backButton.setLifecycleOwner(lifecycleOwner);
    }

}
