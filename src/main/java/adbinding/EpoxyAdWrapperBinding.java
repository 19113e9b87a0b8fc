package adbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import binding.BindingRef;

/**
 * Binding of epoxy_ad_wrapper, the frame that the screens include to show an ad: variable adView is the ad's view,
 * put in the frame as its only child; adViewMissing hides the frame.
 */
public final class EpoxyAdWrapperBinding extends BindingRef {
   public long dirtyFlags;
   public View adView;
   public boolean adViewMissing;
   public final FrameLayout root;

   public EpoxyAdWrapperBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 1, null, null);
      this.root = (FrameLayout) bindings[0];
      this.root.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setAdView(View adView) {
      this.adView = adView;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.requestRebind();
   }

   public void setAdViewMissing(boolean adViewMissing) {
      this.adViewMissing = adViewMissing;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void f() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.i();
   }

   @Override
   public final boolean l(int variableId, Object variable) {
      return false;
   }

   @Override
   public final void b() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((dirty & 5L) != 0L) {
         View view = this.adView;
         if (view == null || view.getParent() != this.root) {
            this.root.removeAllViews();
            if (view != null) {
               if (view.getParent() instanceof ViewGroup) {
                  ((ViewGroup) view.getParent()).removeView(view);
               }
               this.root.addView(view);
            }
         }
      }
      if ((dirty & 6L) != 0L) {
         this.root.setVisibility(this.adViewMissing ? View.GONE : View.VISIBLE);
      }
   }

   /** {@link #setAdView} under the names the ad rows call. */
   public void setTargetView(View adView) {
      setAdView(adView);
   }

   /** {@link #setAdView} under the names the ad rows call. */
   public void setAnchor(View adView) {
      setAdView(adView);
   }

   /** {@link #setAdViewMissing} under the name the ad card calls. */
   public void setAnchorMissing(boolean adViewMissing) {
      setAdViewMissing(adViewMissing);
   }

   /** {@link #setAdView} under the names other ad rows call. */
   public void setCardView(View adView) {
      setAdView(adView);
   }

   /** {@link #setAdView} under the names other ad rows call. */
   public void setView(View adView) {
      setAdView(adView);
   }

   /** {@link #setAdViewMissing} under the names other ad rows call. */
   public void setTargetMissing(boolean adViewMissing) {
      setAdViewMissing(adViewMissing);
   }

   /** {@link #setAdViewMissing} under the names other ad rows call. */
   public void setTargetEmpty(boolean adViewMissing) {
      setAdViewMissing(adViewMissing);
   }

   /** {@link #setAdViewMissing} under the names other ad rows call. */
   public void setCardEmpty(boolean adViewMissing) {
      setAdViewMissing(adViewMissing);
   }

   /** {@link #setAdViewMissing} under the names other ad rows call. */
   public void setViewMissing(boolean adViewMissing) {
      setAdViewMissing(adViewMissing);
   }

   /** {@link #setAdViewMissing} under the name the banner row calls. */
   public void setExpanded(boolean adViewMissing) {
      setAdViewMissing(adViewMissing);
   }
}
