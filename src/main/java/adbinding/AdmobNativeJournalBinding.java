package adbinding;

import android.view.View;

/**
 * Binding of ad_admob_native_journal (see AdmobNativeBinding for its views).
 */
public final class AdmobNativeJournalBinding extends AdmobNativeBinding {

   public AdmobNativeJournalBinding(View root) {
      super(root, 5);
   }
}
