package adbinding;

import android.view.View;

/**
 * Binding of ad_admob_native_banner (see AdmobNativeBinding for its views).
 */
public final class AdmobNativeBannerBinding extends AdmobNativeBinding {

   public AdmobNativeBannerBinding(View root) {
      super(root, 5);
   }
}
