package adbinding;

import android.view.View;

/**
 * Binding of ad_admob_native_medium (see AdmobNativeBinding for its views).
 */
public final class AdmobNativeMediumBinding extends AdmobNativeBinding {

   public AdmobNativeMediumBinding(View root) {
      super(root, 8);
   }
}
