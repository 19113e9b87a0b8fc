package adbinding;

import android.view.View;

/**
 * Binding of ad_admob_native_journal_list (see AdmobNativeBinding for its views).
 */
public final class AdmobNativeJournalListBinding extends AdmobNativeBinding {

   public AdmobNativeJournalListBinding(View root) {
      super(root, 5);
   }
}
