package adbinding;

import android.view.View;

/**
 * Binding of ad_admob_native_big (see AdmobNativeBinding for its views).
 */
public final class AdmobNativeBigBinding extends AdmobNativeBinding {

   public AdmobNativeBigBinding(View root) {
      super(root, 8);
   }
}
