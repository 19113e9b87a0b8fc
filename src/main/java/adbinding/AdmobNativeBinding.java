/*
 * Binds the ad_admob_native_* layouts. The constructor maps the tagged views under the
 * NativeAdView root into fields and then marks everything dirty. setBackgroundAttr sets a dirty
 * bit and asks for a rebind, and b() later resolves the attribute against the root's theme to
 * apply it. Dirty bits are read and cleared only while holding the object's lock.
 */
package adbinding;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BindingRef;

import blueprint.widget.BlueprintImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of the ad_admob_native_* layouts: a NativeAdView root whose tagged children are the icon (binding_1),
 * headline (binding_2), body (binding_3) and call to action (binding_4), and, where the layout shows media, the
 * media container (binding_5), media view (binding_6) and fallback image (binding_7). Its one variable,
 * backgroundAttr, is a theme attribute for the root's background (0 leaves it).
 */
public abstract class AdmobNativeBinding extends BindingRef {
   public long dirtyFlags;
   public int backgroundAttr;
   public final NativeAdView adView;
   public final NativeAdView root;
   public final BlueprintImageView adIconImage;
   public final TextView adHeadline;
   public final TextView adBody;
   public final TextView adCallToAction;
   public final FrameLayout adMediaContainer;
   public final MediaView adMedia;
   public final BlueprintImageView adImage;

   /**
    * numBindings is how many tagged views to map: the subclasses pass 5 for layouts without media
    * and 8 for those with media.
    */
   protected AdmobNativeBinding(View root, int numBindings) {
      this(root, BindingRef.mapBindings(root, numBindings, null, null));
   }

   private AdmobNativeBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.adView = (NativeAdView) bindings[0];
      this.root = this.adView;
      this.adIconImage = (BlueprintImageView) bindings[1];
      this.adHeadline = (TextView) bindings[2];
      this.adBody = (TextView) bindings[3];
      this.adCallToAction = (TextView) bindings[4];
      // With 5 mapped views, each length check fails, so the media container, media view and
      // fallback image stay null, and callers must allow for that.
      this.adMediaContainer = bindings.length > 5 ? (FrameLayout) bindings[5] : null;
      this.adMedia = bindings.length > 6 ? (MediaView) bindings[6] : null;
      this.adImage = bindings.length > 7 ? (BlueprintImageView) bindings[7] : null;
      for (Object view : bindings) {
         ((View) view).setTag(null);
      }
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setBackgroundAttr(int backgroundAttr) {
      this.backgroundAttr = backgroundAttr;
      synchronized (this) {
         this.dirtyFlags |= 1L;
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
         // Bit 2 means full invalidation, so the first b() after construction still takes the
         // background branch through the mask of 3.
         this.dirtyFlags = 2L;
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
      // Bit 1 (variable set) or bit 2 (full invalidation) starts the background step; an attribute
      // of 0 leaves the background untouched.
      if ((dirty & 3L) != 0L && this.backgroundAttr != 0) {
         TypedValue value = new TypedValue();
         if (this.adView.getContext().getTheme().resolveAttribute(this.backgroundAttr, value, true)) {
            // An attribute that points at a resource gives a nonzero resourceId; a literal colour
            // gives 0, with its ARGB value in data.
            if (value.resourceId != 0) {
               this.adView.setBackgroundResource(value.resourceId);
            } else {
               this.adView.setBackgroundColor(value.data);
            }
         }
      }
   }
}
