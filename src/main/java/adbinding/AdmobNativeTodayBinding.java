package adbinding;

import android.view.View;

/**
 * Binding of ad_admob_native_today (see AdmobNativeBinding for its views).
 */
public final class AdmobNativeTodayBinding extends AdmobNativeBinding {

   public AdmobNativeTodayBinding(View root) {
      super(root, 5);
   }
}
