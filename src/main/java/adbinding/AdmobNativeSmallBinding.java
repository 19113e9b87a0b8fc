package adbinding;

import android.view.View;

/**
 * Binding of ad_admob_native_small (see AdmobNativeBinding for its views).
 */
public final class AdmobNativeSmallBinding extends AdmobNativeBinding {

   public AdmobNativeSmallBinding(View root) {
      super(root, 5);
   }
}
